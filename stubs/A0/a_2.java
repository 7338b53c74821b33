// Stand-in for the Google Play services ads SDK's interstitial ad, which no registry here serves:
// every load answers as an ad network with no fill, so no ad is ever made.
package A0;

import android.app.Activity;
import android.content.Context;

public abstract class a_2 {
    public static void b(Context context, String adUnitId, n0.g_2 request, b_2 callback) {
        callback.a(new n0.l_2("No fill: no ad service for " + adUnitId));
    }

    public abstract void e(Activity activity);
}
