// Stand-in for the Google Play services ads SDK's ad request and its builder a_2.
package n0;

public final class g_2 {
    private g_2() {
    }

    public static final class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
