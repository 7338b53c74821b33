package com.google.android.gms.internal.ads;

public final class o00 implements a30 {
    private final long a;

    @Override // com.google.android.gms.internal.ads.a30
    public final void a(Object obj) {
    }

    @Override // com.google.android.gms.internal.ads.a30
    public final void c(Object obj) {
        ((nC) obj).a.putLong("cldut", this.a);
    }

    public o00(long loadDuration) {
        this.a = loadDuration;
    }
}
