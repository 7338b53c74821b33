// Stand-in for the Google Play services ads SDK, which no registry here serves: no ad service is
// rebuilt, so the banner only draws a grey placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * The SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    /** There is no ad to show here; the placeholder stays. */
    public void loadAd(AdRequest request) {
    }
}
