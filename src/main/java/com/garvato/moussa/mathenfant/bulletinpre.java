/*
 * Shows a grade sheet for the level chosen by the caller. Each visible row pairs a typed value
 * with a value prefilled from SubjectTable and shows their product, and the footer shows the two
 * column sums and their ratio as the average. onCreate binds the views and reads the level from
 * the launching Intent, then populateRows lays out the rows and attaches input filters and a
 * RecalculatingTextWatcher to both input cells of each visible row. Every change in those cells
 * reruns recalculate, which rebuilds all products, sums and each row's enabled or greyed state
 * from the current text. The clear button opens a confirmation dialog that blanks the typed cells,
 * and the watchers then recalculate.
 */
package com.garvato.moussa.mathenfant;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.catalog.Drawables;
import app.catalog.Layouts;
import app.catalog.StringArrays;
import app.catalog.SubjectTable;
import app.catalog.Texts;
import app.catalog.ViewIds;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

public class bulletinpre extends AppCompatActivity {

    /**
     * Attached to both input cells of each visible row, so any edit reruns recalculate over all
     * rows, not just the edited one.
     */
    private class RecalculatingTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void afterTextChanged(Editable s) {
            // Normalise a typed comma to a decimal point
            if (s != null) {
                String text = s.toString();
                if (text.contains(",")) {
                    String updatedText = text.replace(",", ".");
                    // Replacing the whole text fires this watcher again, but that pass finds no
                    // comma and stops. The replacement also goes through the field's input filter,
                    // which already treats a comma as a point, so a value accepted with a comma is
                    // also accepted with the point.
                    s.replace(0, s.length(), updatedText);
                }
            }
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every change, including setText calls from populateRows and the clear
            // dialog, so those calls also refresh the totals.
            recalculate();
        }
    }

    TextView titleView;
    Button clearButton;
    /**
     * Sized 20, but onCreate binds slots 0 to 18 only, so rowCount and the SubjectTable row count
     * must stay at or below 19 for the row loops.
     */
    TextView[] rowLabels = new TextView[20];
    /**
     * Only slots 1 to 3 are bound and used; slot 0 stays null.
     */
    TextView[] summaryLabels = new TextView[4];
    EditText[] coefficientInputs = new EditText[20];
    /**
     * Prefilled from the second column of the level's SubjectTable entry and summed into
     * coefficientSum by recalculate.
     */
    EditText[] markInputs = new EditText[20];
    EditText[] productOutputs = new EditText[20];
    EditText[] summaryOutputs = new EditText[4];
    
    DecimalFormat decimalFormat;
    DecimalFormatSymbols decimalFormatSymbols;
    /**
     * Holds the running product sum during recalculate, then that sum divided by the sum of the
     * markInputs values.
     */
    double average = 0.0;
    /**
     * Number of visible rows, replaced in onCreate by the level's entry in rowCounts.
     */
    int rowCount = 7;
    String[] titles = new String[40];
    String[] rowCounts = new String[40];
    /**
     * One-based level from the launching Intent; every lookup uses level - 1.
     */
    int level = 0;
    String formattedAverage;
    TextWatcher textWatcher;

    // Accepts values from 0 to 10 with at most two decimals
    InputFilter markFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Builds the text the field would hold after the edit, with commas turned into
                // points, and judges that whole string rather than the inserted piece. Returning
                // null keeps the edit, and returning an empty string discards it.
                String resultingTxt = (dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length()))
                        .replace(",", ".");
                // Emptying the field or typing a lone point would not parse, so a zero is put in
                // front; this lets the field be cleared and lets a value start with a point.
                if (resultingTxt.equals(".") || resultingTxt.equals("")) {
                    resultingTxt = "0" + resultingTxt;
                }
                double mark = Double.parseDouble(resultingTxt);
                if (mark >= 0 && mark <= 10) {
                    int decimalIndex = resultingTxt.indexOf(".");
                    if (decimalIndex != -1) {
                        // Counts characters after the point. For 9.555 the point is at index 1, so
                        // 5 - 1 - 1 = 3 decimals and the keystroke is dropped, while 9.55 gives 2
                        // and is kept.
                        int decimals = resultingTxt.length() - decimalIndex - 1;
                        if (decimals > 2) {
                            return "";
                        }
                    }
                    return null;
                }
            } catch (NumberFormatException e) {}
            // Reached for values outside 0 to 10, such as 10.5, and for text that does not parse,
            // such as a second point.
            return "";
        }
    };

    // Accepts values from 0 to 20 with at most two decimals
    InputFilter coefficientFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Same rules as markFilter but with an upper bound of 20, so 20 is accepted and
                // 20.01 is rejected.
                String resultingTxt = (dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length()))
                        .replace(",", ".");
                if (resultingTxt.equals(".") || resultingTxt.equals("")) {
                    resultingTxt = "0" + resultingTxt;
                }
                double coef = Double.parseDouble(resultingTxt);
                if (coef >= 0 && coef <= 20) {
                    int decimalIndex = resultingTxt.indexOf(".");
                    if (decimalIndex != -1) {
                        int decimals = resultingTxt.length() - decimalIndex - 1;
                        if (decimals > 2) {
                            return "";
                        }
                    }
                    return null;
                }
            } catch (NumberFormatException e) {}
            return "";
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.bulletin);

        // From API 30 the window draws behind the system bars with a transparent navigation bar.
        // Clearing the light-navigation appearance flag gives the bar light-coloured icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);
            WindowInsetsController controller = getWindow().getInsetsController();
            Objects.requireNonNull(controller).setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            );
        }

        // Pads the root view by the system bar insets so content is not drawn under the bars now
        // that the window no longer fits them. The insets are returned unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ViewIds.rootView), (v,
                                                          windowInsets) -> {
            Insets insets = windowInsets
                    .getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(
                    insets.left,
                    insets.top,
                    insets.right,
                    insets.bottom
            );
            return windowInsets;
        });
        // Sets the process-wide default locale, which affects the getString formatting that
        // recalculate uses for the footer sums.
        Locale.setDefault(Locale.ENGLISH);

        titles = getResources().getStringArray(StringArrays.titles);
        rowCounts = getResources().getStringArray(StringArrays.rowCounts);

        clearButton = findViewById(ViewIds.clearButton);
        titleView = findViewById(ViewIds.titleView);
        // The pattern always prints two decimals. The separator below is forced to a point to
        // match the text the filters accept, and HALF_UP rounds 7.125 to 7.13.
        decimalFormat = new DecimalFormat("0.00");

        decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

        // Views are bound before the level is read because populateRows and recalculate index
        // these arrays directly.
        rowLabels[0] = findViewById(ViewIds.rowLabel0);
        rowLabels[1] = findViewById(ViewIds.rowLabel1);
        rowLabels[2] = findViewById(ViewIds.rowLabel2);
        rowLabels[3] = findViewById(ViewIds.rowLabel3);
        rowLabels[4] = findViewById(ViewIds.rowLabel4);
        rowLabels[5] = findViewById(ViewIds.rowLabel5);
        rowLabels[6] = findViewById(ViewIds.rowLabel6);
        rowLabels[7] = findViewById(ViewIds.rowLabel7);
        rowLabels[8] = findViewById(ViewIds.rowLabel8);
        rowLabels[9] = findViewById(ViewIds.rowLabel9);
        rowLabels[10] = findViewById(ViewIds.rowLabel10);
        rowLabels[11] = findViewById(ViewIds.rowLabel11);
        rowLabels[12] = findViewById(ViewIds.rowLabel12);
        rowLabels[13] = findViewById(ViewIds.rowLabel13);
        rowLabels[14] = findViewById(ViewIds.rowLabel14);
        rowLabels[15] = findViewById(ViewIds.rowLabel15);
        rowLabels[16] = findViewById(ViewIds.rowLabel16);
        rowLabels[17] = findViewById(ViewIds.rowLabel17);
        rowLabels[18] = findViewById(ViewIds.rowLabel18);

        coefficientInputs[0] = findViewById(ViewIds.coefficientInput0);
        coefficientInputs[1] = findViewById(ViewIds.coefficientInput1);
        coefficientInputs[2] = findViewById(ViewIds.coefficientInput2);
        coefficientInputs[3] = findViewById(ViewIds.coefficientInput3);
        coefficientInputs[4] = findViewById(ViewIds.coefficientInput4);
        coefficientInputs[5] = findViewById(ViewIds.coefficientInput5);
        coefficientInputs[6] = findViewById(ViewIds.coefficientInput6);
        coefficientInputs[7] = findViewById(ViewIds.coefficientInput7);
        coefficientInputs[8] = findViewById(ViewIds.coefficientInput8);
        coefficientInputs[9] = findViewById(ViewIds.coefficientInput9);
        coefficientInputs[10] = findViewById(ViewIds.coefficientInput10);
        coefficientInputs[11] = findViewById(ViewIds.coefficientInput11);
        coefficientInputs[12] = findViewById(ViewIds.coefficientInput12);
        coefficientInputs[13] = findViewById(ViewIds.coefficientInput13);
        coefficientInputs[14] = findViewById(ViewIds.coefficientInput14);
        coefficientInputs[15] = findViewById(ViewIds.coefficientInput15);
        coefficientInputs[16] = findViewById(ViewIds.coefficientInput16);
        coefficientInputs[17] = findViewById(ViewIds.coefficientInput17);
        coefficientInputs[18] = findViewById(ViewIds.coefficientInput18);

        markInputs[0] = findViewById(ViewIds.markInput0);
        markInputs[1] = findViewById(ViewIds.markInput1);
        markInputs[2] = findViewById(ViewIds.markInput2);
        markInputs[3] = findViewById(ViewIds.markInput3);
        markInputs[4] = findViewById(ViewIds.markInput4);
        markInputs[5] = findViewById(ViewIds.markInput5);
        markInputs[6] = findViewById(ViewIds.markInput6);
        markInputs[7] = findViewById(ViewIds.markInput7);
        markInputs[8] = findViewById(ViewIds.markInput8);
        markInputs[9] = findViewById(ViewIds.markInput9);
        markInputs[10] = findViewById(ViewIds.markInput10);
        markInputs[11] = findViewById(ViewIds.markInput11);
        markInputs[12] = findViewById(ViewIds.markInput12);
        markInputs[13] = findViewById(ViewIds.markInput13);
        markInputs[14] = findViewById(ViewIds.markInput14);
        markInputs[15] = findViewById(ViewIds.markInput15);
        markInputs[16] = findViewById(ViewIds.markInput16);
        markInputs[17] = findViewById(ViewIds.markInput17);
        markInputs[18] = findViewById(ViewIds.markInput18);

        productOutputs[0] = findViewById(ViewIds.productOutput0);
        productOutputs[1] = findViewById(ViewIds.productOutput1);
        productOutputs[2] = findViewById(ViewIds.productOutput2);
        productOutputs[3] = findViewById(ViewIds.productOutput3);
        productOutputs[4] = findViewById(ViewIds.productOutput4);
        productOutputs[5] = findViewById(ViewIds.productOutput5);
        productOutputs[6] = findViewById(ViewIds.productOutput6);
        productOutputs[7] = findViewById(ViewIds.productOutput7);
        productOutputs[8] = findViewById(ViewIds.productOutput8);
        productOutputs[9] = findViewById(ViewIds.productOutput9);
        productOutputs[10] = findViewById(ViewIds.productOutput10);
        productOutputs[11] = findViewById(ViewIds.productOutput11);
        productOutputs[12] = findViewById(ViewIds.productOutput12);
        productOutputs[13] = findViewById(ViewIds.productOutput13);
        productOutputs[14] = findViewById(ViewIds.productOutput14);
        productOutputs[15] = findViewById(ViewIds.productOutput15);
        productOutputs[16] = findViewById(ViewIds.productOutput16);
        productOutputs[17] = findViewById(ViewIds.productOutput17);
        productOutputs[18] = findViewById(ViewIds.productOutput18);

        summaryOutputs[1] = findViewById(ViewIds.summaryOutput1);
        summaryOutputs[2] = findViewById(ViewIds.summaryOutput2);
        summaryOutputs[3] = findViewById(ViewIds.summaryOutput3);

        summaryLabels[1] = findViewById(ViewIds.summaryLabel1);
        summaryLabels[2] = findViewById(ViewIds.summaryLabel2);
        summaryLabels[3] = findViewById(ViewIds.summaryLabel3);

        textWatcher = new RecalculatingTextWatcher();

        final Intent intent = getIntent();
        // Defaults to level 1 when the extra is absent. A level of 0, or one beyond the resource
        // arrays, makes the titles lookup throw.
        level = intent.getIntExtra("choixniveau1", 1);
        titleView.setText(titles[level - 1]);
        // The level's row count string must parse as an integer, or onCreate throws
        // NumberFormatException.
        rowCount = Integer.parseInt(rowCounts[level - 1]);

        // Initial populate
        populateRows();
        // Recomputes once more so every visible row gets its enabled state and background,
        // including rows past the table that populateRows never filled.
        recalculate();

        coefficientInputs[0].requestFocus();

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClearConfirmation("تذكير", "هل تريد افراغ الخانات ؟");
            }
        });
    }

    /**
     * Builds a cancelable dialog with the given title and message; only the positive button
     * changes any cell.
     */
    public void showClearConfirmation(String titleText, String messageText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(bulletinpre.this);
        builder.setCancelable(true);
        builder.setTitle(titleText);
        builder.setIcon(ResourcesCompat.getDrawable(getResources(), Drawables.icon, null));
        builder.setPositiveButton("نعم", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only enabled cells are blanked, so rows locked because their prefilled value is
                // zero keep their state, and markInputs are never cleared. Each blanked
                // coefficient cell fires its watcher, so recalculate reruns and the footer
                // follows.
                for (int j = 0; j < rowCount; j++) {
                    if (coefficientInputs[j].isEnabled()) {
                        coefficientInputs[j].setText("");
                    }
                    if (productOutputs[j].isEnabled()) {
                        productOutputs[j].setText("");
                    }
                }
                // Returns focus to the first typed cell, as onCreate does.
                coefficientInputs[0].requestFocus();
            }
        });
        builder.setMessage(messageText);
        builder.setNegativeButton("لا", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Recomputes every visible row and the footer from the current text. Nothing carries over
     * between calls, so it can run after any edit.
     */
    public void recalculate() {
        average = 0.0;
        double coefficientSum = 0.0;
        double productSum = 0.0;

        for (int k = 0; k < rowCount; k++) {
            double coef = 0.0;
            // A blank or unparsable cell counts as zero, so a half-typed value such as a lone
            // point does not stop the pass.
            if (!coefficientInputs[k].getText().toString().trim().isEmpty()) {
                try {
                    coef = Double.parseDouble(coefficientInputs[k].getText().toString().trim());
                } catch (NumberFormatException e) {
                    coef = 0.0;
                }
            }
            double mark = 0.0;
            if (!markInputs[k].getText().toString().trim().isEmpty()) {
                try {
                    mark = Double.parseDouble(markInputs[k].getText().toString().trim());
                } catch (NumberFormatException e) {
                    mark = 0.0;
                }
            }
            // Example: a typed 14 with a prefilled 3 gives product 42, and a row with 12 and 2
            // gives 24. The footer then shows sums of 5 and 66 and an average of 66 / 5 = 13.20.
            double product = coef * mark;
            productSum += product;
            average += product;
            coefficientSum += mark;
            
            // The product is shown only when the typed cell has text. An empty cell leaves the
            // product blank even though it still added zero to both sums.
            if (!coefficientInputs[k].getText().toString().equals("")) {
                String formattedProduct = decimalFormat.format(product);
                productOutputs[k].setText(formattedProduct);
            } else {
                productOutputs[k].setText("");
            }

            // A zero prefilled value locks the row: its product is blanked and its typed cell is
            // disabled and greyed, overriding the text set just above. The else branch re-enables
            // only the typed cell, so product cells keep whatever enabled state they had.
            if (mark == 0) {
                productOutputs[k].setText("");
                coefficientInputs[k].setEnabled(false);
                productOutputs[k].setEnabled(false);
                coefficientInputs[k].setBackgroundResource(Drawables.disabledBackground);
                productOutputs[k].setBackgroundResource(Drawables.disabledBackground);
                markInputs[k].setBackgroundResource(Drawables.disabledBackground);
                rowLabels[k].setBackgroundResource(Drawables.disabledBackground);
            } else {
                coefficientInputs[k].setEnabled(true);
                coefficientInputs[k].setBackgroundResource(Drawables.enabledBackground);
                productOutputs[k].setBackgroundResource(Drawables.neutralBackground);
                markInputs[k].setBackgroundResource(Drawables.neutralBackground);
                rowLabels[k].setBackgroundResource(Drawables.neutralBackground);
            }
        }

        // When every visible prefilled value is zero, both sums are zero and the division yields
        // NaN, which DecimalFormat prints with its NaN symbol.
        average /= coefficientSum;
        formattedAverage = decimalFormat.format(average);
        summaryOutputs[3].setText(formattedAverage);
        // Slot 1 shows the sum of the markInputs values and slot 2 the sum of products, both
        // through the Texts.valueFormat string.
        summaryOutputs[1].setText(getString(Texts.valueFormat, coefficientSum));
        summaryOutputs[2].setText(getString(Texts.valueFormat, productSum));
    }

    /**
     * Must run after rowCount and level are set. It shows the visible rows, wires their filters
     * and watchers, labels the footer, then fills rows from SubjectTable for the current level.
     */
    public void populateRows() {
        for (int n = 0; n < rowCount; n++) {
            rowLabels[n].setVisibility(View.VISIBLE);
            coefficientInputs[n].setVisibility(View.VISIBLE);
            markInputs[n].setVisibility(View.VISIBLE);
            productOutputs[n].setVisibility(View.VISIBLE);
            // setFilters replaces any earlier filters, but addTextChangedListener adds one more
            // watcher on each call, so onCreate calls this method once.
            coefficientInputs[n].setFilters(new InputFilter[]{coefficientFilter});
            coefficientInputs[n].addTextChangedListener(new RecalculatingTextWatcher());
            markInputs[n].setFilters(new InputFilter[]{markFilter});
            markInputs[n].addTextChangedListener(new RecalculatingTextWatcher());
        }

        // Starts at 1 because slot 0 of the summary arrays is never bound.
        for (int p = 1; p < 4; p++) {
            summaryLabels[p].setVisibility(View.VISIBLE);
            summaryLabels[p].setTextColor(android.graphics.Color.BLUE);
            summaryLabels[p].setBackgroundResource(Drawables.neutralBackground);
            summaryOutputs[p].setVisibility(View.VISIBLE);
            summaryOutputs[p].setText("");
            summaryOutputs[p].setBackgroundResource(Drawables.neutralBackground);
        }

        summaryLabels[1].setText("مجموع المعاملات");
        summaryLabels[2].setText("مجموع(العلامة*المعامل)");
        summaryLabels[3].setText("المعدل :");

        summaryLabels[1].setVisibility(View.VISIBLE);
        summaryLabels[2].setVisibility(View.VISIBLE);
        summaryLabels[3].setVisibility(View.VISIBLE);

        // Each table row holds a name and a numeric string. The table's length sets how many rows
        // are filled and may be below rowCount, which leaves the other visible rows unnamed and
        // empty.
        String[][] currentTable = SubjectTable.table[level - 1];
        for (int q = 0; q < currentTable.length; q++) {
            String name = currentTable[q][0];
            double coef = Double.parseDouble(currentTable[q][1]);
            rowLabels[q].setText(name);
            // The text is the double's string form, such as 2.0, and passes through markFilter, so
            // table values must lie within 0 to 10 with at most two decimals to appear. The
            // watcher fires here and recalculates.
            markInputs[q].setText("" + coef);
            markInputs[q].setTextColor(android.graphics.Color.BLUE);
            // Product cells are display-only, and the typed cell is locked for rows whose table
            // value is zero.
            productOutputs[q].setEnabled(false);
            productOutputs[q].setTextColor(android.graphics.Color.BLUE);
            coefficientInputs[q].setEnabled(coef != 0);
        }
    }
}
