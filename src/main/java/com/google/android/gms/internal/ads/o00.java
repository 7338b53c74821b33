/*
 * Holds one long; c() stores it under the key cldut through putLong on the given nC's a field, and
 * a() does nothing.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements a30 {
    private final long a;

    @Override
    public final void a(Object obj) {
    }

    @Override
    public final void c(Object obj) {
        ((nC) obj).a.putLong("cldut", this.a);
    }

    public o00(long loadDuration) {
        this.a = loadDuration;
    }
}
