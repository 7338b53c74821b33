package app.catalog;

import com.garvato.moussa.mathenfant.R;

/** The menus that the activities inflate. */
public final class Menus {
    /**
     * Its items are the share, website, rate and contact ids listed in Ids.
     */
    public static final int main = R.menu.main;
}
