/*
 * Names the main screen's view ids and menu item ids from the generated R.id, so activity code and
 * tests look them up in one place.
 */
package app.catalog;

import com.garvato.moussa.mathenfant.R;

/** View and menu item ids of the main screen. */
public final class Ids {
    public static final int main = R.id.main;
    public static final int adView = R.id.adView;
    public static final int yearText = R.id.yearText;
    public static final int sectionLabel = R.id.sectionLabel;
    public static final int sectionPrompt = R.id.sectionPrompt;
    public static final int levelText = R.id.levelText;
    public static final int startButton = R.id.startButton;
    public static final int cycleSpinner = R.id.cycleSpinner;
    public static final int levelSpinner = R.id.levelSpinner;
    public static final int sectionSpinner = R.id.sectionSpinner;
    /**
     * These four are menu item ids: MainActivityTest clicks them through the options menu rather
     * than finding them as views.
     */
    public static final int share = R.id.share;
    public static final int website = R.id.website;
    public static final int rate = R.id.rate;
    public static final int contact = R.id.contact;
}
