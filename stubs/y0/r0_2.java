// Stand-in for the Google Play services ads SDK's logger.
package y0;

import android.util.Log;

public final class r0_2 {
    public static void k(String message) {
        Log.i("Ads", message);
    }
}
