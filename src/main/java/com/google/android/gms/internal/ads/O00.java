/*
 * Each call to c() builds a new j20 from the timer provider, the executor provider and the Sf.Dc
 * setting, which is read as an Integer and widened to long.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class O00 implements Pz0 {
    private final Zz0 a;
    private final Zz0 b;

    @Override
    public final Object c() {
        fZ timer = ((hZ) this.a).c();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.b.c();
        long timeout = ((Integer) v0.B_2.c().b(Sf.Dc)).intValue();
        return new j20(timer, timeout, scheduledExecutorService);
    }

    public O00(Zz0 timerProvider, Zz0 executorProvider) {
        this.a = timerProvider;
        this.b = executorProvider;
    }
}
