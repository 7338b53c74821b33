/*
 * Builds a new oA on each call to c(). It reads a component and five other values from its six
 * providers, each once per call and in a fixed order. Those values are fed into the builder
 * returned by component.i(), and the nW.b(settings) entry is added only when the Sf.S3 flag reads
 * true. The built result is passed to Yz0.b before being returned; the constructor only stores the
 * providers.
 */
package com.google.android.gms.internal.ads;

public final class II implements Pz0 {
    private final Zz0 a;
    private final Zz0 b;
    private final Zz0 c;
    private final Zz0 d;
    private final Zz0 e;
    private final Zz0 f;

    @Override
    public final Object c() {
        Wu component = (Wu) this.a.c();
        sC config = ((EC) this.b).a();
        RF rf = ((nG) this.c).a();
        wI handler = ((yI) this.d).a();
        mE connector = ((az) this.e).c();
        dW settings = (dW) this.f.c();
        Gz builder = component.i();
        builder.o(config.l());
        builder.p(rf);
        builder.g(handler);
        builder.j(new lX(null));
        builder.l(new dA(connector, null));
        builder.a(new Yy(null));
        if (((Boolean) v0.B_2.c().b(Sf.S3)).booleanValue()) {
            builder.q(nW.b(settings));
        }
        oA result = builder.i().b();
        Yz0.b(result);
        return result;
    }

    public II(Zz0 builderProvider, Zz0 configProvider, Zz0 trackerProvider, Zz0 handlerProvider, Zz0 connectorProvider, Zz0 settingsProvider) {
        this.a = builderProvider;
        this.b = configProvider;
        this.c = trackerProvider;
        this.d = handlerProvider;
        this.e = connectorProvider;
        this.f = settingsProvider;
    }
}
