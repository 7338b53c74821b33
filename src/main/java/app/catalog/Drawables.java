package app.catalog;

import com.garvato.moussa.mathenfant.R;

/** Dialog icons and the backgrounds of the report card's rows. */
public final class Drawables {
    public static final int dialogIcon = R.drawable.dialog_icon;
    public static final int icon = R.drawable.icon;
    /**
     * A row whose input is locked shows disabledBackground and an open one enabledBackground;
     * tests compare these ids.
     */
    public static final int disabledBackground = R.drawable.disabled_background;
    public static final int enabledBackground = R.drawable.enabled_background;
    public static final int neutralBackground = R.drawable.neutral_background;
}
