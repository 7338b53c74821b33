/*
 * Each call to a() logs a release message and then calls j() on what ol.g returns for the held ol.
 */
package com.google.android.gms.internal.ads;

final class ll implements zr {
    final ol a;

    ll(ol engineHolder) {
        this.a = engineHolder;
    }

    @Override
    public final void a(Object obj) {
        vl engine = (vl) obj;
        y0.r0_2.k("Releasing engine reference.");
        ol.g(this.a).j();
    }
}
