/*
 * Drives the report card activity bulletinpre under Robolectric, opening it for one level and then
 * reading and typing into its public view arrays. The tests check which rows a level shows, and
 * how typed values become products, sums and an average. They also check which values the input
 * filters refuse, and that clearing only happens once its dialog is confirmed.
 */
package com.garvato.moussa.mathenfant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.catalog.Drawables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BulletinpreTest {

    /**
     * Passes the level under choixniveau1, the key MainActivity's start intent also carries. setup
     * runs the activity through create and resume so its views are built and filled.
     */
    private static bulletinpre open(int level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), bulletinpre.class);
        intent.putExtra("choixniveau1", level);
        return Robolectric.buildActivity(bulletinpre.class, intent).setup().get();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTheLevelsRowsAndComputesProductsSumsAndAverage() {
        // Level 7 has three rows: index 2 is the last visible label and index 3 is hidden, and row
        // 2's markInputs field starts at 1.0.
        bulletinpre card = open(7);
        assertEquals(card.getResources().getStringArray(R.array.titles)[6], text(card.titleView));
        assertEquals(View.VISIBLE, card.rowLabels[2].getVisibility());
        assertEquals(View.GONE, card.rowLabels[3].getVisibility());
        assertEquals("اللغة الفرنسية", text(card.rowLabels[2]));
        assertEquals("1.0", text(card.markInputs[2]));
        assertEquals("مجموع المعاملات", text(card.summaryLabels[1]));

        // productOutputs[1] = 31.00 means markInputs[1] holds 2 (15.5 × 2). summaryOutputs[1] =
        // 5.00 sums markInputs, so with row 2 at 1, row 0 holds 2. The products 20 + 31 + 12 give
        // 63.00, and 63 / 5 gives 12.60. The outputs update on each setText, with no button.
        card.coefficientInputs[0].setText("10");
        card.coefficientInputs[1].setText("15.5");
        card.coefficientInputs[2].setText("12");
        assertEquals("31.00", text(card.productOutputs[1]));
        assertEquals("5.00", text(card.summaryOutputs[1]));
        assertEquals("63.00", text(card.summaryOutputs[2]));
        assertEquals("12.60", text(card.summaryOutputs[3]));
    }

    @Test
    public void aZeroCoefficientRowIsLockedAndGreyed() {
        // Level 1 shows eleven rows (index 10 visible, 11 hidden). Row 10's coefficientInputs
        // field is disabled and drawn from disabledBackground, while row 9 stays enabled with
        // enabledBackground.
        bulletinpre card = open(1);
        assertEquals(View.VISIBLE, card.rowLabels[10].getVisibility());
        assertEquals(View.GONE, card.rowLabels[11].getVisibility());
        assertFalse(card.coefficientInputs[10].isEnabled());
        assertTrue(card.coefficientInputs[9].isEnabled());
        assertEquals(Drawables.disabledBackground,
                shadowOf(card.coefficientInputs[10].getBackground()).getCreatedFromResId());
        assertEquals(Drawables.enabledBackground,
                shadowOf(card.coefficientInputs[9].getBackground()).getCreatedFromResId());
    }

    @Test
    public void filtersRefuseOutOfRangeValuesAndAThirdDecimal() {
        bulletinpre card = open(7);
        // The test calls coefficientInputs[0] mark and markInputs[0] coefficient. The first takes
        // values up to 20 with two decimals, a lone point or nothing; the second takes 10 but
        // refuses 10.5.
        android.widget.EditText mark = card.coefficientInputs[0];
        android.widget.EditText coefficient = card.markInputs[0];
        for (String accepted : new String[]{"20", "19.75", ".", ""}) {
            mark.setText(accepted);
            assertEquals(accepted, text(mark));
        }
        // Appending a third decimal leaves the text unchanged, whereas setting a value above 20
        // leaves the field empty.
        mark.setText("3.12");
        mark.append("5");
        assertEquals("3.12", text(mark));
        mark.setText("20.01");
        assertEquals("", text(mark));

        coefficient.setText("10");
        assertEquals("10", text(coefficient));
        coefficient.setText("10.5");
        assertEquals("", text(coefficient));
    }

    @Test
    public void clearEmptiesTheMarksOnlyWhenConfirmed() {
        bulletinpre card = open(7);
        card.coefficientInputs[0].setText("10");

        // The negative button must keep the 10, and the positive one empties the field and resets
        // the product sum to 0.00. idle runs the work the clicks posted to the main looper before
        // each check.
        card.clearButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10", text(card.coefficientInputs[0]));

        card.clearButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(card.coefficientInputs[0]));
        assertEquals("0.00", text(card.summaryOutputs[2]));
    }
}
