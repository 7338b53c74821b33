/*
 * Lets the user pick a cycle, a level and, for secondary years, a section, then opens the next
 * screen with that choice. The three spinners drive each other. The cycle spinner sets cycle and
 * refills the level spinner through updateLevels. The level spinner either saves the level through
 * showLevel or fills the section spinner through showSections. The section spinner saves an offset
 * index through applySection. The choice is a 1-based index into tabNiveau, kept in choiceLevel1
 * and in the choixniveau preference, and the same screen loads banner and interstitial ads and
 * offers share, rate, website and feedback actions.
 */
package com.garvato.moussa.mathenfant;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.catalog.Drawables;
import app.catalog.Ids;
import app.catalog.Layouts;
import app.catalog.Menus;
import app.catalog.Prefs;
import app.catalog.StringArrays;
import app.catalog.Strings;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    /**
     * 1-based index into tabNiveau of the current choice; it is re-read from the choixniveau
     * preference after each save and is the value sent to the next screen.
     */
    int choiceLevel1 = 0;
    AdView adView;
    private InterstitialAd interstitialAd;
    TextView yearTextView;
    TextView sectionLabel;
    TextView selectYourSectionLabel;
    TextView levelTypeTextView;
    Button startButton;
    String year;
    /**
     * Display text of the last picked level or section, written to levelTypeTextView by showLevel
     * and applySection.
     */
    String selectedLevelName = "";
    Spinner levelSpinner;
    Spinner cycleSpinner;
    Spinner subLevelSpinner;
    List listNiveau;
    List listCycle;
    List listSousNiveau;
    ArrayAdapter adapterNiveau;
    ArrayAdapter adapterCycle;
    ArrayAdapter adapterSousNiveau;
    /**
     * Level spinner position after the cycle offset: 1 to 7 for cycle 0, 8 to 12 for cycle 1, and
     * the secondary year 1 to 4 for cycle 2.
     */
    int numNiveau = 1;
    /**
     * Section spinner position, from 1; applySection adds a per-year offset to it.
     */
    int numSousNiveau = 1;
    /**
     * Current cycle, 0 to 2; updateLevels and the level listener branch on it.
     */
    int cycle = 1;
    /**
     * Replaced in onCreate by the levels string array; saved choices index it as value minus 1 and
     * showSections reads up to index 31, so that array needs at least 32 entries.
     */
    String[] tabNiveau = new String[40];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.main);

        // Pour Android 11 et plus
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the window draws behind the system bars, and the insets listener below
            // pads mainView so content stays clear of them.
            getWindow().setDecorFitsSystemWindows(false);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);  // couleur transparente
            WindowInsetsController controller = getWindow().getInsetsController();
            // Passing 0 under the light-navigation-bars mask clears that flag; requireNonNull
            // throws if the window has no insets controller.
            Objects.requireNonNull(controller).setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            );
        }
        View mainView = findViewById(Ids.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding equals the system bar insets on each side; the insets are returned
            // unconsumed so child views still receive them.
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom);
            return insets;
        });

        //   lang
        Locale language = new Locale("en");
        // Changes only the JVM default locale used by Locale-dependent formatting, not the
        // Activity's resource configuration.
        Locale.setDefault(language);

        // Must run before the saved choice is displayed, since that lookup indexes this array.
        tabNiveau = this.getResources().getStringArray(StringArrays.levels);
        // Any exception while starting ads is caught here so the rest of the screen setup still
        // runs; a toast is the only sign of it.
        try {
            MobileAds.initialize(this, initializationStatus -> {
            });

            // Ad
            adView = findViewById(Ids.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            // The same request object serves the first interstitial load.
            loadInterstitial(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "حدث خطأ في تحميل الإعلانات، لا تقلق", Toast.LENGTH_SHORT).show();
        }

        yearTextView = findViewById(Ids.yearText);
        sectionLabel = findViewById(Ids.sectionLabel);
        selectYourSectionLabel = findViewById(Ids.sectionPrompt);
        levelTypeTextView = findViewById(Ids.levelText);
        startButton = findViewById(Ids.startButton);

        //-- choisir choixniveau

        Prefs.init(MainActivity.this);
        choiceLevel1 = 1;
        // Default 1 selects the first level when nothing was saved; Prefs.init has to run before
        // this read.
        choiceLevel1 = Prefs.getInt(MainActivity.this, "choixniveau", 1);
        // A saved value outside 1 to tabNiveau.length makes this index out of bounds, for example
        // 0 reads index -1.
        levelTypeTextView.setText(tabNiveau[choiceLevel1 - 1]);

        setSchoolYear();

        //@@@   cycles  @@@
        cycleSpinner = findViewById(Ids.cycleSpinner);
        listCycle = new ArrayList<>();
        listCycle.add("طور  ");
        listCycle.add("التعليم الابتدائي");
        listCycle.add("التعليم المتوسط");
        listCycle.add("التعليم الثانوي");

        adapterCycle = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listCycle);
        adapterCycle.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cycleSpinner.setAdapter(adapterCycle);

        cycleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView adapter, View v, int position, long lng) {
                // Position 0 is the prompt entry, which is also what the spinner reports when its
                // adapter is first set, so it changes nothing. Position 1 gives cycle 0, 2 gives
                // cycle 1 and 3 gives cycle 2.
                if (position > 0) {
                    if (position == 2) {
                        MainActivity.this.cycle = 1;
                        sectionLabel.setVisibility(View.INVISIBLE);
                        selectYourSectionLabel.setVisibility(View.INVISIBLE);
                        subLevelSpinner.setVisibility(View.INVISIBLE);
                    } else {
                        // Cycle 2 leaves the section controls as they are; only showSections makes
                        // them visible.
                        if (position == 3) {
                            MainActivity.this.cycle = 2;
                        } else {
                            MainActivity.this.cycle = 0;
                            sectionLabel.setVisibility(View.INVISIBLE);
                            selectYourSectionLabel.setVisibility(View.INVISIBLE);
                            subLevelSpinner.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Installs a new level list, so the level spinner falls back to its prompt at
                    // position 0.
                    updateLevels();
                }
            }

            public void onNothingSelected(AdapterView adapter) {

            }
        });

        //@@@   Niveau  @@@

        levelSpinner = findViewById(Ids.levelSpinner);
        listNiveau = new ArrayList();

        listNiveau.add("المستوى   ");
        adapterNiveau = new ArrayAdapter(MainActivity.this, android.R.layout.simple_spinner_item, listNiveau);
        adapterNiveau.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        levelSpinner.setAdapter(adapterNiveau);

        levelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView adapter, View v, int position, long lng) {

                String choixNiv = (String) levelSpinner.getItemAtPosition(position);
                if (position > 0) {
                    // When choiceLevel1 is 0 only a reminder dialog appears and no level is saved.
                    if (choiceLevel1 == 0) {
                        showMessage("تذكير", "المرجو اختيار المستوى");
                    }else{

                            // For cycle 0 the position already is the 1-based index: position 3
                            // saves 3, which later reads tabNiveau[2].
                            if (MainActivity.this.cycle == 0) {
                                MainActivity.this.numNiveau = position;
                                selectedLevelName = choixNiv;
                                showLevel();
                            }
                            if (MainActivity.this.cycle == 1) {
                                // Cycle 1 lists tabNiveau[7..11], so position 1 becomes 8, which
                                // reads back as tabNiveau[7], the entry the user saw.
                                MainActivity.this.numNiveau = position + 7;
                                selectedLevelName = choixNiv;
                                showLevel();
                            }
                            if (MainActivity.this.cycle == 2) {
                                // For cycle 2 the position is the secondary year; nothing is saved
                                // until a section is picked.
                                MainActivity.this.numNiveau = position;
                                selectedLevelName = choixNiv;
                                showSections();
                            }

                    }
                }
            }

            public void onNothingSelected(AdapterView adapter) {

            }
        });

        //@@@   SousNiveau  @@@

        subLevelSpinner = findViewById(Ids.sectionSpinner);
        listSousNiveau = new ArrayList();
        listSousNiveau.add("الشعبة   ");
        adapterSousNiveau = new ArrayAdapter(MainActivity.this, android.R.layout.simple_spinner_item, listSousNiveau);
        adapterSousNiveau.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subLevelSpinner.setAdapter(adapterSousNiveau);
        subLevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView adapter, View v, int position, long lng) {
                String chixSousNiv = (String) subLevelSpinner.getItemAtPosition(position);
                // Position 0 is the section prompt; from 1 on, the picked entry's text becomes the
                // shown name and applySection saves the index.
                if (position > 0) {
                    MainActivity.this.numSousNiveau = position;
                    selectedLevelName = chixSousNiv;
                    applySection();
                }
            }

            public void onNothingSelected(AdapterView adapter) {
            }
        });

        // The section controls start hidden and appear only through showSections.
        sectionLabel.setVisibility(View.INVISIBLE);
        subLevelSpinner.setVisibility(View.INVISIBLE);
        selectYourSectionLabel.setVisibility(View.INVISIBLE);
        startButton.setOnClickListener(v -> {
            // The next screen is started first and the ad step follows; if the class is missing
            // only the start is skipped and the ad step still runs.
            startLevelActivity("bulletinpre");
            showInterstitial();
        });


    }



    /**
     * Hides the section controls, shows the picked name and saves numNiveau as the level;
     * re-reading the preference keeps choiceLevel1 equal to what was saved.
     */
    private void showLevel() {

        sectionLabel.setVisibility(View.INVISIBLE);
        selectYourSectionLabel.setVisibility(View.INVISIBLE);
        subLevelSpinner.setVisibility(View.INVISIBLE);
        levelTypeTextView.setText(selectedLevelName);
        Prefs.putInt(MainActivity.this, "choixniveau", numNiveau);
        choiceLevel1 = Prefs.getInt(MainActivity.this, "choixniveau", 1);
    }

    /**
     * Each branch bounds numSousNiveau by that year's list length (2 entries for year 1, 6 for
     * years 2 to 4). Example: year 3, section 2 saves 2 + 20 = 22, which reads back as
     * tabNiveau[21], the second entry showSections listed from tabNiveau[20..25]. A combination no
     * branch matches saves nothing but still changes the shown text.
     */
    private void applySection() {
        levelTypeTextView.setText(selectedLevelName);
        // sections are stored after the base levels, at an offset per secondary year
        if (numNiveau == 1 && numSousNiveau > 0 && numSousNiveau < 3) {
            // Year 1: sections 1 and 2 save 13 and 14.
            Prefs.putInt(MainActivity.this, "choixniveau", numSousNiveau + 12);
            choiceLevel1 = Prefs.getInt(MainActivity.this, "choixniveau", 1);
        }
        if (numNiveau == 2 && numSousNiveau > 0 && numSousNiveau < 7) {
            // Year 2: sections 1 to 6 save 15 to 20.
            Prefs.putInt(MainActivity.this, "choixniveau", numSousNiveau + 14);
            choiceLevel1 = Prefs.getInt(MainActivity.this, "choixniveau", 1);
        }

        if (numNiveau == 3 && numSousNiveau > 0 && numSousNiveau < 7) {
            Prefs.putInt(MainActivity.this, "choixniveau", numSousNiveau + 20);
            choiceLevel1 = Prefs.getInt(MainActivity.this, "choixniveau", 1);
        }

        if (numNiveau == 4 && numSousNiveau > 0 && numSousNiveau < 7) {
            Prefs.putInt(MainActivity.this, "choixniveau", numSousNiveau + 26);
            choiceLevel1 = Prefs.getInt(MainActivity.this, "choixniveau", 1);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(Menus.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each of the four menu ids is handled and returns true; any other item goes to the
        // superclass.
        int itemx = item.getItemId();

        if (itemx == Ids.share) {
            shareApp();
            return true;
        }else if (itemx == Ids.website) {
            openWebsite();
            return true;
        }else if (itemx == Ids.rate) {
            rateApp();
            return true;
        }else if (itemx == Ids.contact) {
            sendFeedbackEmail();
            return true;
        }else {
            return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Builds the school-year label from today's date. Months 1 to 7 count as the second half of a
     * year that began the previous calendar year, so year N gives (N-1)/N. From month 8 on it
     * gives N/(N+1).
     */
    public void setSchoolYear() {

        LocalDate currentDate = LocalDate.now();
        int month = currentDate.getMonthValue();
        int currentYear = currentDate.getYear();

        if (month < 8) {
            year = (currentYear - 1) + "/" + currentYear;

            yearTextView.setText(year);
        } else {
            // String concatenation runs left to right, so the post-increment prints N first and
            // the second operand then reads N+1.
            year = currentYear++ + "/" + currentYear;
            yearTextView.setText(year);
        }


    }

    private void shareApp() {
        // Share, rate, feedback and website each show a dialog instead of acting when isOnline is
        // false.
        if (isOnline()) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            String packageName = getPackageName();
            // The shared text ends with the store page URL built from this app's package name.
            String email = "تطبيق حساب المعدلات لجميع الاطوار" + " : "+"https://play.google.com/store/apps/details?id="+packageName;

            // EXTRA_SUBJECT et sTEXT sont des clés, les données sont les deux paramètres suivants
            share.putExtra(Intent.EXTRA_SUBJECT, "Sujet ici");
            share.putExtra(Intent.EXTRA_TEXT, email);

            // On affiche l'invite ( Ou DialogBox )
            startActivity(Intent.createChooser(share, "Partager via"));
        } else showMessage("تنبيه", "المرجو الاتصال بالانترنيت");
    }

    private void rateApp() {
        if (isOnline()) {
            try {
                // j'ouvre Google Play et j'attire à l'évaluation sur la page
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                // Si pas d'application Google Play, je navigue à l'onglet à la page d'application de la page Web
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else showMessage("تنبيه", "المرجو الاتصال بالانترنيت");
    }

    private void sendFeedbackEmail() {
        // إرسال رسالة بالبريد الإلكتروني
        if (isOnline()) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);

            // Définir le type dans message/rfc822
            emailIntent.setType("message/rfc822");

            // Paramètres de transfert ( * EXTRA_EMAIL, EXTRA_SUBJECT, EXTRA_TEXT )
            emailIntent.putExtra(
                    Intent.EXTRA_EMAIL, new String[]{"contact@feedback.example"}
            );
            emailIntent.putExtra(
                    Intent.EXTRA_SUBJECT, "مستعمل تطبيق حساب معدلات جميع الاطوار"
            );
            emailIntent.putExtra(Intent.EXTRA_TEXT, "السلام عليكم :");
            // An ActivityNotFoundException from starting the chooser is reported with a toast.
            try {
                startActivity(Intent.createChooser(emailIntent, "Envoyer un e-mail"));
            } catch (ActivityNotFoundException ex) {

                Toast.makeText(MainActivity.this, "Aucune application de messagerie n'est disponible.", Toast.LENGTH_SHORT).show();
            }
        } else showMessage("تنبيه", "المرجو الاتصال بالانترنيت");

    }

    /**
     * Keeps the loaded ad in interstitialAd; a load failure, like a show, sets the field to null
     * so showInterstitial will request another.
     */
    private void loadInterstitial(AdRequest adRequest) {
        // The ad unit id comes from a string resource; the callback runs later, so interstitialAd
        // stays null until a load succeeds.
        InterstitialAd.load(MainActivity.this, getString(Strings.interstitialAdUnit), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
                Log.e("AdMob", "Erreur de chargement de l'interstitiel : " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitial) {
                interstitialAd = interstitial;
                Log.d("AdMob", "L'annonce interstitielle a été chargée avec succès.");
            }
        });
    }
    public void showInterstitial() {
        // The field is cleared right after show, so each loaded ad is shown at most once.
        if (interstitialAd != null) {
            interstitialAd.show(MainActivity.this);
            interstitialAd = null;
        } else {
            Log.d("TAG", "L'annonce interstitielle n'est pas prête.");
            // A shown ad is dropped, so the next click after a show starts a new load here.
            loadInterstitial(
                    new AdRequest.Builder().build()
            );
        }
    }

    /**
     * Returns true only when the active network reports a cellular or Wi-Fi transport. A missing
     * service, no active network, no capabilities or any other transport, such as Ethernet, gives
     * false. It checks the transport only, not whether the internet can actually be reached.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network network = cm.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities != null) {
                    // Vérifie si le réseau actuel a une connexion WIFI ou bien LTE
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                }
            }
        }
        return false;
    }

    public void showMessage(String titre, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(titre);
        builder.setMessage(message);
        // A null listener means the button only dismisses the dialog.
        builder.setPositiveButton("نعم", null);
        builder.setIcon(getResources().getDrawable(Drawables.dialogIcon));
        builder.show();
    }

    public void openWebsite() {
        if (isOnline()) {
            String packageName = getPackageName();
            // Opens the same store page as the share text; if no app handles the URL the exception
            // is only logged.
            String url = "https://play.google.com/store/apps/details?id=" + packageName;
            try {
                Intent implicit = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                startActivity(implicit);

            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            showMessage("تنبيه", "المرجو الاتصال بالانترنيت");
        }
    }

    /**
     * Builds a fresh level list for the current cycle and a new adapter around it, since the old
     * adapter still holds the previous list.
     */
    public void updateLevels() {

        listNiveau = new ArrayList();
        // With cycle 0 the list holds the prompt plus tabNiveau[0..6], so a list position equals a
        // 1-based stored level.
        if (cycle == 0) {
            listNiveau.add("المستوى");
            for (int b = 0; b < 7; b++) {
                listNiveau.add(tabNiveau[b]);
            }
        }
        if (cycle == 1) {
            // Cycle 1 lists tabNiveau[7..11]; the level listener adds 7 to the position to get
            // back the 1-based index.
            listNiveau.add("المستوى");
            for (int b = 7; b < 12; b++) {
                listNiveau.add(tabNiveau[b]);
            }
        }
        if (cycle == 2) {
            // Cycle 2 shows four fixed year names instead of tabNiveau entries; the picked
            // position is the year number that showSections uses.
            listNiveau.clear();
            listNiveau.add("المستوى");
            listNiveau.add(" الاولى ثانوي ");
            listNiveau.add("الثانية ثانوي");
            listNiveau.add("الثالثة ثانوي");
            listNiveau.add("شهادة البكالوريا");
        }
        adapterNiveau = new ArrayAdapter(MainActivity.this, android.R.layout.simple_spinner_item, listNiveau);
        adapterNiveau.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        levelSpinner.setAdapter(adapterNiveau);
    }

    /**
     * Shows the section controls and fills the section list for secondary year numNiveau. Each
     * list starts with a prompt, then the tabNiveau slice whose 1-based indexes applySection
     * saves. Example: year 2 lists tabNiveau[14..19], so section 1 saves 15. A numNiveau outside 1
     * to 4 leaves the list empty.
     */
    public void showSections() {
        sectionLabel.setVisibility(View.VISIBLE);
        selectYourSectionLabel.setVisibility(View.VISIBLE);
        subLevelSpinner.setVisibility(View.VISIBLE);
        listSousNiveau = new ArrayList();

        // Year 1 is matched only when cycle is 2, but years 2 to 4 check numNiveau alone.
        if (cycle == 2 && numNiveau == 1) {
            listSousNiveau.clear();
            listSousNiveau.add("الأولى ثانوي : ");
            // Year 1 has two sections, matching applySection's bound of numSousNiveau below 3.
            for (int b = 12; b < 14; b++) {
                listSousNiveau.add(tabNiveau[b]);
            }
            sectionLabel.setText("اختيار الشعبة");
        }
        if (numNiveau == 2) {
            listSousNiveau.clear();
            listSousNiveau.add("شعبة  : ");
            for (int b = 14; b < 20; b++) {
                listSousNiveau.add(tabNiveau[b]);
            }
            sectionLabel.setText("اختيار الشعبة");
        }
        if (numNiveau == 3) {
            listSousNiveau.clear();
            listSousNiveau.add("شعبة  :");
            for (int b = 20; b < 26; b++) {
                listSousNiveau.add(tabNiveau[b]);
            }
            sectionLabel.setText("اختيار الشعبة");
        }
        if (numNiveau == 4) {
            listSousNiveau.clear();
            listSousNiveau.add("شعبة  :");
            for (int b = 26; b < 32; b++) {
                listSousNiveau.add(tabNiveau[b]);
            }
            sectionLabel.setText("اختيار الشعبة");
        }
        adapterSousNiveau = new ArrayAdapter(MainActivity.this, android.R.layout.simple_spinner_item, listSousNiveau);
        adapterSousNiveau.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subLevelSpinner.setAdapter(adapterSousNiveau);
    }


    /**
     * The class name joins the application package name and the given simple name, so the screen's
     * class must carry that exact name. A missing class is only logged and nothing starts. The
     * choice travels under the extra key choixniveau1.
     */
    public void startLevelActivity(String name) {
        try {
            Class<?> activity = Class.forName(getPackageName()+"."+name);

            Intent intent = new Intent(getApplicationContext(), activity);
            intent.putExtra("choixniveau1", choiceLevel1);
            Log.d("startNewActivity", "choixniveau: " + choiceLevel1);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
