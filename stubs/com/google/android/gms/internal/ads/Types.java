// Stand-in types for the Google Play services ads SDK, which no registry here serves: only what
// the ad SDK pieces in src/main/java/com/google/android/gms/internal/ads name and call.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

interface H1 {}
interface eC0 {}
interface xZ {}
interface gL0 {}

interface Pz0 {
    Object c();
}

interface Zz0 {
    Object c();
}

interface Wu {
    Gz i();
}

interface EC {
    sC a();
}

interface sC {
    Object l();
}

interface nG {
    RF a();
}

interface RF {}

interface yI {
    wI a();
}

interface wI {}

interface az {
    mE c();
}

interface mE {}
interface dW {}
interface oA {}

interface Gz {
    void o(Object config);
    void p(RF tracker);
    void g(wI handler);
    void j(lX value);
    void l(dA value);
    void a(Yy value);
    void q(nW settings);
    Built i();

    interface Built {
        oA b();
    }
}

final class lX {
    lX(Object value) {}
}

final class dA {
    dA(mE connector, Object value) {}
}

final class Yy {
    Yy(Object value) {}
}

final class Sf {
    static final If S3 = new If(Boolean.TRUE);
    static final If Dc = new If(1000);
}

final class nW {
    static nW b(dW settings) {
        return new nW();
    }
}

final class Yz0 {
    static void b(Object value) {
        Objects.requireNonNull(value);
    }
}

interface fZ {}

interface hZ {
    fZ c();
}

final class j20 {
    j20(fZ timer, long timeout, ScheduledExecutorService executor) {}
}

interface Q90 {}
interface Hl0 {}
interface tV {}
interface QW {}

interface uV {
    tV c();
}

interface RW {
    QW c();
}

final class XW {
    XW(Q90 first, Hl0 second, QW fourth, tV third) {}
}

interface zr {
    void a(Object obj);
}

interface vl {
    void j();
}

/** Holds the engine that ll releases. */
final class ol {
    private final vl engine;

    ol(vl engine) {
        this.engine = engine;
    }

    static vl g(ol holder) {
        return holder.engine;
    }
}

final class Gl implements y0.F_2 {}
final class Hl implements y0.F_2 {}

interface oa0 {}

final class ul {
    ul(Context context, z0.a_2 options, String name, y0.F_2 first, y0.F_2 second, oa0 loader) {}
}

final class Sl {
    Sl(ul value) {}
}

interface yl {}
interface Bl {}
interface Al {}

final class Ml implements yl {
    Ml(ul value, String name, Bl bl, Al al) {}
}

interface a30 {
    void a(Object obj);
    void c(Object obj);
}

final class nC {
    final Bundle a = new Bundle();
}
