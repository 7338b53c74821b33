package app.catalog;

import com.garvato.moussa.mathenfant.R;

/** Strings of the report card. */
public final class Texts {
    public static final int valueFormat = R.string.valueFormat;
}
