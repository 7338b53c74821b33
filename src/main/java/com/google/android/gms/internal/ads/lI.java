/*
 * Each call to c() builds a new XW from its four providers' values, passing the d provider's value
 * before the c provider's, so XW's argument order differs from field order.
 */
package com.google.android.gms.internal.ads;

public final class lI implements Pz0 {
    private final Zz0 a;
    private final Zz0 b;
    private final Zz0 c;
    private final Zz0 d;

    @Override
    public final Object c() {
        Q90 first = (Q90) this.a.c();
        Hl0 second = (Hl0) this.b.c();
        tV third = ((uV) this.c).c();
        QW fourth = ((RW) this.d).c();
        return new XW(first, second, fourth, third);
    }

    public lI(Zz0 qProvider, Zz0 hlProvider, Zz0 tvProvider, Zz0 qwProvider) {
        this.a = qProvider;
        this.b = hlProvider;
        this.c = tvProvider;
        this.d = qwProvider;
    }
}
