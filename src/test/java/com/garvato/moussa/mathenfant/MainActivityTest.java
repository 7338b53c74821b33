/*
 * Runs MainActivity under Robolectric and checks the main screen from outside: the school-year
 * label, and how the cycle, level and section spinners become a level number stored in Prefs. It
 * also checks the start button's intent to bulletinpre, its interstitial handling, and the menu
 * items, whose intents depend on whether the active network counts as online. Choices go through
 * select, which idles the main looper so selection listeners have run before anything is read
 * back.
 */
package com.garvato.moussa.mathenfant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.catalog.Ids;
import app.catalog.Prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Field;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void select(MainActivity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Stored levels count from 1, so level n is entry n - 1 of the levels array; level 28 reads
     * entry 27.
     */
    private static String level(MainActivity activity, int stored) {
        return activity.getResources().getStringArray(R.array.levels)[stored - 1];
    }

    /**
     * Reads the key the activity writes, giving 1 when nothing has been stored yet.
     */
    private static int stored(MainActivity activity) {
        return Prefs.getInt(activity, "choixniveau", 1);
    }

    @Test
    public void startsWithSchoolYearAndFirstLevel() {
        MainActivity activity = start();
        LocalDate today = LocalDate.now();
        int year = today.getYear();
        // The school year turns in August: in months 1 to 7 of year Y the label reads (Y-1)/Y, and
        // from month 8 on it reads Y/(Y+1).
        String expected = today.getMonthValue() < 8 ? (year - 1) + "/" + year : year + "/" + (year + 1);
        assertEquals(expected, text(activity, Ids.yearText));
        assertEquals("التحضيري", text(activity, Ids.levelText));
        assertEquals(View.INVISIBLE, activity.findViewById(Ids.sectionSpinner).getVisibility());
    }

    @Test
    public void primaryAndMiddleLevelsAreStoredAtOnce() {
        MainActivity activity = start();
        // Cycle 1 offers 8 levels and cycle 2 offers 6. Position 3 in cycle 1 stores 3, position 2
        // in cycle 2 stores 9, and neither cycle shows the section spinner.
        select(activity, Ids.cycleSpinner, 1);
        assertEquals(8, ((Spinner) activity.findViewById(Ids.levelSpinner)).getCount());
        select(activity, Ids.levelSpinner, 3);
        assertEquals(3, stored(activity));
        assertEquals(level(activity, 3), text(activity, Ids.levelText));

        select(activity, Ids.cycleSpinner, 2);
        assertEquals(6, ((Spinner) activity.findViewById(Ids.levelSpinner)).getCount());
        select(activity, Ids.levelSpinner, 2);
        assertEquals(9, stored(activity));
        assertEquals(View.INVISIBLE, activity.findViewById(Ids.sectionSpinner).getVisibility());
    }

    @Test
    public void secondarySectionsAreStoredWithTheirYearsOffsetAndSurviveARestart() {
        MainActivity activity = start();
        select(activity, Ids.cycleSpinner, 3);
        // Cycle 3 shows the section spinner for each year. Section position 2 stores 14, 16, 22
        // and 28 for years 1 to 4, so the step between years is not constant.
        int[] secondSection = {14, 16, 22, 28};
        for (int year = 1; year <= 4; year++) {
            select(activity, Ids.levelSpinner, year);
            assertEquals(View.VISIBLE, activity.findViewById(Ids.sectionSpinner).getVisibility());
            select(activity, Ids.sectionSpinner, 2);
            assertEquals(secondSection[year - 1], stored(activity));
            assertEquals(level(activity, secondSection[year - 1]), text(activity, Ids.levelText));
        }
        // A freshly started activity reads 28 back from Prefs and shows that level, so the choice
        // outlives the first activity.
        assertEquals(level(activity, 28), text(start(), Ids.levelText));
    }

    @Test
    public void startButtonOpensTheReportCardForTheStoredLevelWhenNoAdFills() {
        MainActivity activity = start();
        select(activity, Ids.cycleSpinner, 1);
        select(activity, Ids.levelSpinner, 7);
        // Clearing the log first means the AdMob entries checked below come from this click alone.
        ShadowLog.clear();
        activity.findViewById(Ids.startButton).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(bulletinpre.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("choixniveau1", 0));
        // The report card opened with that intent shows three rows for level 7.
        bulletinpre card = Robolectric.buildActivity(bulletinpre.class, intent).setup().get();
        assertEquals(3, card.rowCount);
        // showInterstitial found no ad and asked for another, which the stand-in answers with no fill.
        assertFalse(ShadowLog.getLogsForTag("AdMob").isEmpty());
    }

    @Test
    public void aShownInterstitialIsNotShownAgain() throws Exception {
        MainActivity activity = start();
        int[] shows = {0};
        // Sets the private interstitialAd field by reflection to an ad that counts its shows,
        // because InterstitialAd.load here always reports no fill. The two clicks must reach show
        // only once.
        Field field = MainActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        field.set(activity, new InterstitialAd() {
            @Override
            public void show(Activity shownOn) {
                shows[0]++;
            }
        });
        activity.findViewById(Ids.startButton).performClick();
        activity.findViewById(Ids.startButton).performClick();
        assertEquals(1, shows[0]);
    }

    /**
     * Gives the active network a single transport type: WIFI serves as online, and ETHERNET as a
     * case the activity handles as offline.
     */
    private static MainActivity startWithTransport(int transport) {
        MainActivity activity = start();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        return activity;
    }

    /**
     * getNextStartedActivity gives null when the click started nothing, which the offline test
     * relies on.
     */
    private static Intent click(MainActivity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void onlineMenuItemsStartTheirIntents() {
        MainActivity activity = startWithTransport(NetworkCapabilities.TRANSPORT_WIFI);
        // Share and contact come wrapped in a chooser, so their inner intents are read from
        // EXTRA_INTENT; website and rate are checked only by their data URI.
        String page = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        Intent share = click(activity, Ids.share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", shared.getType());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(page));

        Intent contact = click(activity, Ids.contact);
        assertEquals(Intent.ACTION_CHOOSER, contact.getAction());
        Intent mail = contact.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("contact@feedback.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        assertEquals(Uri.parse(page), click(activity, Ids.website).getData());
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
                click(activity, Ids.rate).getData());

        // With no store app, rating falls back to the store's web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
        assertEquals(Uri.parse(page), click(activity, Ids.rate).getData());
    }

    @Test
    public void offlineMenuItemsAskToConnectAndStartNothing() {
        MainActivity activity = startWithTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        // None of the four items starts an activity; each shows an alert titled تنبيه instead, and
        // that alert is dismissed before the next item is clicked.
        for (int itemId : new int[]{Ids.share, Ids.website, Ids.rate, Ids.contact}) {
            assertNull(click(activity, itemId));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("تنبيه", shadowOf(dialog).getTitle().toString());
            dialog.dismiss();
        }
    }
}
