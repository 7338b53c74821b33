// Stand-in for the Google Play services ads SDK, which no registry here serves: start-up has
// nothing to start and reports itself done, with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    public interface InitializationListener {
        void a(Map<String, Object> adapterStatus);
    }

    public static void a(Context context, InitializationListener listener) {
        listener.a(Collections.emptyMap());
    }
}
