// Stand-in for the Google Play services ads SDK's flag: it holds the default value that
// v0.B_2.c().b(flag) returns.
package com.google.android.gms.internal.ads;

public final class If {
    public final Object a;

    If(Object defaultValue) {
        this.a = defaultValue;
    }
}
