package app.catalog;

import com.garvato.moussa.mathenfant.R;

/** Strings of the main screen. */
public final class Strings {
    public static final int interstitialAdUnit = R.string.interstitialAdUnit;
}
