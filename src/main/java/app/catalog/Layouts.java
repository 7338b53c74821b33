package app.catalog;

import com.garvato.moussa.mathenfant.R;

/** The layouts that the activities set as their content. */
public final class Layouts {
    /**
     * This shares its name with Ids.main and Menus.main, but each is a separate resource type.
     */
    public static final int main = R.layout.main;
    public static final int bulletin = R.layout.bulletin;
}
