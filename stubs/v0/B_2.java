// Stand-in for the Google Play services ads SDK's flag reader: each flag reads its default value.
package v0;

import com.google.android.gms.internal.ads.If;

public final class B_2 {
    private static final B_2 instance = new B_2();

    public static B_2 c() {
        return instance;
    }

    public Object b(If flag) {
        return flag.a;
    }
}
