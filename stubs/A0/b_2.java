// Stand-in for the Google Play services ads SDK's interstitial load callback.
package A0;

public interface b_2 {
    void a(n0.l_2 loadAdError);

    void b(Object interstitial);
}
