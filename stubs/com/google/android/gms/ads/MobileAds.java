// Stand-in for the Google Play services ads SDK, which no registry here serves: start-up has
// nothing to start and reports itself done, with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Map<String, Object> adapterStatusMap);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called synchronously, unlike the SDK.
        listener.onInitializationComplete(Collections.emptyMap());
    }
}
