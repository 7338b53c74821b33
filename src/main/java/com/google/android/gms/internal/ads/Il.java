/*
 * Holds one ul built from the constructor arguments plus two static shared helpers; b() and a()
 * each wrap that same ul in a new object.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Il {

    static final y0.F_2 b = new Gl();

    static final y0.F_2 c = new Hl();
    private final ul a;

    public Il(Context context, z0.a_2 options, String name, oa0 loader) {
        this.a = new ul(context, options, name, b, c, loader);
    }

    public final Sl b() {
        return new Sl(this.a);
    }

    public final yl a(String name, Bl bl, Al al) {
        return new Ml(this.a, name, bl, al);
    }
}
