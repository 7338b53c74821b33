package app.catalog;

import com.garvato.moussa.mathenfant.R;

/** Per-level arrays, each in SubjectTable's group order. */
public final class StringArrays {
    /**
     * Entry stored-1 names the level stored under choixniveau, so stored level 28 reads entry 27.
     */
    public static final int levels = R.array.levels;
    public static final int titles = R.array.titles;
    public static final int rowCounts = R.array.rowCounts;
}
