/*
 * Drives the app under Robolectric and reads analytics back from log lines tagged
 * FirebaseAnalytics, which events() clears on every read. Each test first drains the main looper
 * so that work posted during application start has run. A test usually calls events() once before
 * an action to drop older lines, and once after it to see only that action's events. The tests
 * cover the two interstitial slots (0 primary, 1 fallback) as they load, fail, retry after five
 * seconds, show and reload. They then cover the menu buttons of games, the exit dialog and the
 * Math screen's back handling.
 */
package com.brirevo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.Button;

import app.ads.FullScreenCallback;
import app.ads.InterstitialLoadHandler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Set afresh before every test; the tests read and compare its interstitialAd and
     * fallbackInterstitialAd fields directly.
     */
    MyApplication app;

    @Before
    public void start() {
        // The cast throws ClassCastException unless the manifest names MyApplication as the
        // application class.
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // Runs the main-looper tasks queued while the application started, such as the ad loads
        // that the first test expects to have completed.
        idle();
    }

    static void idle() {
        // Runs every task due at the current clock time on the paused main looper; tasks posted
        // with a delay stay queued until the clock is moved, which is why the retry test uses
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The analytics events logged since the last call, one "name Bundle[...]" line each. */
    static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        // Clearing the log makes each call return only the lines written since the previous call,
        // so a bare events() call discards stale events.
        ShadowLog.clear();
        return events;
    }

    static boolean logged(List<String> events, String name, String part) {
        // Requiring the name plus a space stops one event name from matching a longer name it
        // prefixes; part is any substring of the bundle text, for example error_code=3.
        return events.stream().anyMatch(e -> e.startsWith(name + " ") && e.contains(part));
    }

    /** The ad in slot 0 (primary) or 1 (fallback). */
    InterstitialAd slot(int slot) {
        // Any slot number other than 0 maps to the fallback field.
        return slot == 0 ? app.interstitialAd : app.fallbackInterstitialAd;
    }

    static games menu() {
        // setup() runs create, start, post-create, resume and visible, so the layout and its
        // buttons exist before a test clicks them.
        return Robolectric.buildActivity(games.class).setup().get();
    }

    @Test
    public void startLogsAppInformationThenLoadsPrimaryThenFallback() {
        // The order is fixed: app_information first, then the load of Ad 1 (slot 0), then Ad 2
        // (slot 1).
        List<String> events = events();
        assertTrue(events.get(0).startsWith("app_information "));
        assertTrue(events.get(0).contains("version_name=6.7"));
        assertTrue(events.get(0).contains("device_language=") && events.get(0).contains("android_version="));
        // ad_name is the slot number plus one: slot 0 reports as Ad 1 and slot 1 as Ad 2.
        assertTrue(events.get(1).startsWith("ad_all_ad_loaded ") && events.get(1).contains("ad_name=Ad 1"));
        assertTrue(events.get(2).startsWith("ad_all_ad_loaded ") && events.get(2).contains("ad_name=Ad 2"));
        assertNotNull(app.interstitialAd);
        assertNotNull(app.fallbackInterstitialAd);
    }

    @Test
    public void loadedAdFillsItsSlotAndReportsShowsUnderIt() {
        InterstitialAd ad = new InterstitialAd();
        // Calls the load handler directly with a fresh ad instead of going through
        // InterstitialAd.load, so only onAdLoaded can have filled slot 1.
        new InterstitialLoadHandler(app, 1).onAdLoaded(ad);
        assertSame(ad, app.fallbackInterstitialAd);
        assertTrue(logged(events(), "ad_all_ad_loaded", "ad_name=Ad 2"));
        // InterstitialAd.show reports nothing unless a callback was set, so these events prove
        // that onAdLoaded registered one; shown, impression and dismissed arrive synchronously
        // within show.
        ad.show(menu());
        List<String> events = events();
        assertTrue(logged(events, "ad_all_ad_shown", "ad_name=Ad 2"));
        assertTrue(logged(events, "ad_all_ad_dismissed", "ad_name=Ad 2"));
    }

    @Test
    public void failedLoadClearsTheSlotAndRetriesThatSlotAfterFiveSeconds() {
        for (int slot = 0; slot < 2; slot++) {
            // The other slot's ad is kept so the test can check that the failure and the retry
            // leave it untouched.
            InterstitialAd other = slot(1 - slot);
            events();
            // Code 3 with its message and domain; each is checked below as its own bundle field.
            new InterstitialLoadHandler(app, slot).onAdFailedToLoad(new LoadAdError(3, "No fill", "ads.domain"));
            assertNull(slot(slot));
            List<String> events = events();
            assertTrue(logged(events, "ad_load_failed", "ad_name=Ad " + (slot + 1)));
            assertTrue(logged(events, "ad_load_failed", "error_code=3"));
            assertTrue(logged(events, "ad_load_failed", "error_message=No fill"));
            assertTrue(logged(events, "ad_load_failed", "error_domain=ads.domain"));
            // At 4999 ms the retry has not fired. The next millisecond reaches 5000 ms, so the
            // delay is exactly five seconds, and the retried load completes inside that same
            // idleFor call.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
            assertNull(slot(slot));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertNotNull(slot(slot));
            assertSame(other, slot(1 - slot));
        }
    }

    @Test
    public void showPrefersThePrimaryFallsBackAndShowsNothingWithoutAds() {
        games menu = menu();
        // Kept to show that consuming the primary ad leaves the fallback ad in place.
        InterstitialAd fallback = app.fallbackInterstitialAd;
        events();
        app.showInterstitialAd(menu);
        List<String> events = events();
        // Exactly three events, all for Ad 1, means showing stops at the first slot that holds an
        // ad.
        assertEquals(3, events.size());
        assertTrue(logged(events, "ad_all_ad_shown", "ad_name=Ad 1"));
        assertTrue(logged(events, "ad_all_ad_impression", "ad_name=Ad 1"));
        assertTrue(logged(events, "ad_all_ad_dismissed", "ad_name=Ad 1"));
        // A shown ad is removed from its slot straight away; the slot stays empty until the looper
        // runs.
        assertNull(app.interstitialAd);
        assertSame(fallback, app.fallbackInterstitialAd);

        // Slot 0 is now empty, so this call falls through to the fallback.
        app.showInterstitialAd(menu);
        assertTrue(logged(events(), "ad_all_ad_shown", "ad_name=Ad 2"));
        assertNull(app.fallbackInterstitialAd);
        // With both slots empty, nothing is shown and no event is logged.
        app.showInterstitialAd(menu);
        assertTrue(events().isEmpty());

        // The loads requested during the shows post their ads to the main looper, so both slots
        // refill only once it runs.
        idle();
        assertNotNull(app.interstitialAd);
        assertNotNull(app.fallbackInterstitialAd);
    }

    @Test
    public void clickAndShowFailuresAreLoggedAndAFailedSlotReloads() {
        // Clicks are logged under the shared ad_all_ad_clicked name, with the slot in ad_name.
        new FullScreenCallback(app, 0).onAdClicked();
        assertTrue(logged(events(), "ad_all_ad_clicked", "ad_name=Ad 1"));
        for (int slot = 0; slot < 2; slot++) {
            InterstitialAd old = slot(slot);
            // Show failures use a per-slot event name, ad_1_failed_to_show or ad_2_failed_to_show,
            // rather than the shared ad_all_ prefix.
            new FullScreenCallback(app, slot).onAdFailedToShowFullScreenContent(new AdError(1, "Busy", "ads.domain"));
            List<String> events = events();
            assertTrue(logged(events, "ad_" + (slot + 1) + "_failed_to_show", "error_code=1"));
            assertTrue(logged(events, "ad_" + (slot + 1) + "_failed_to_show", "error_message=Busy"));
            // The failed slot is cleared at once; its reload completes only after the looper runs.
            assertNull(slot(slot));
            idle();
            assertNotNull(slot(slot));
            // A different instance proves that the slot was reloaded rather than given its old ad
            // back.
            assertNotSame(old, slot(slot));
        }
    }

    @Test
    public void eachMathEntryStoresItsKeyOpensMathAndShowsAnAd() {
        games menu = menu();
        // Buttons come in layout order: indexes 0 to 9 are Math 1 to Math 10, 10 is the cube and
        // 11 opens the store page.
        List<Button> buttons = GamesTest.buttons(menu);
        for (int i = 1; i <= 10; i++) {
            // Each click uses up the primary ad, so slot 0 is refilled directly before every click
            // instead of waiting for a reload.
            new InterstitialLoadHandler(app, 0).onAdLoaded(new InterstitialAd());
            events();
            buttons.get(i - 1).performClick();
            // Button i stores the string math followed by i (the third button stores math3) under
            // key math in the private preferences file main.
            assertEquals("math" + i, app.getSharedPreferences("main", Context.MODE_PRIVATE).getString("math", null));
            // Math resolves to com.brirevo.game.Math, because a class in the same package hides
            // java.lang.Math; getNextStartedActivity also removes the intent it returns.
            assertEquals(Math.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertTrue(logged(events(), "ad_all_ad_shown", "ad_name=Ad 1"));
        }
    }

    @Test
    public void rubikOpensTheCubeWithAnAdAndAdsOpensTheStorePage() {
        games menu = menu();
        List<Button> buttons = GamesTest.buttons(menu);
        // The primary ad loaded at start is still in place, so opening the cube shows Ad 1.
        buttons.get(10).performClick();
        assertEquals(RubikGame.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logged(events(), "ad_all_ad_shown", "ad_name=Ad 1"));
        // Expects a view intent aimed at the store app through setPackage.
        buttons.get(11).performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.offline.mindgames", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void adsWithoutTheStoreOpensThePageInABrowser() {
        games menu = menu();
        // With activity checking on, an intent that no registered activity can handle throws
        // ActivityNotFoundException, so an intent aimed at the absent store app would fail.
        shadowOf(app).checkActivities(true);
        // Registers a browser that accepts https VIEW intents in the default category, making it
        // the only handler for the page.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        GamesTest.buttons(menu).get(11).performClick();
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.offline.mindgames", page.getDataString());
        // Without a package the system may pick any handler, here the registered browser.
        assertNull(page.getPackage());
    }

    @Test
    public void backAsksToExitYesFinishesNoOnlyCloses() {
        games menu = menu();
        menu.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit Confirmation", shadowOf(dialog).getTitle().toString());
        assertEquals("Are you sure you want to exit the app?", shadowOf(dialog).getMessage().toString());
        // Back and outside touches can't dismiss the dialog; only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button click reaches the dialog through a message on the main looper, so isShowing
        // changes only after the looper runs.
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void mathShowsTheKeyTheMenuStoredAndBackFinishesWithAnAd() throws InterruptedException {
        games menu = menu();
        // The click method is called directly with a null View, so it must not depend on its
        // argument.
        menu.math7(null);
        // Math is built from the intent the menu started, so whatever the menu passed along
        // reaches it.
        Math math = Robolectric.buildActivity(Math.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // The title appears only after asynchronous work, so the loop polls up to 200 times,
        // sleeping 10 ms and draining the looper each time (about two seconds).
        for (int i = 0; i < 200 && !"math7".contentEquals(math.getTitle()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("math7", math.getTitle().toString());
        // The math7 call already used the primary ad, as every math entry shows one, so slot 0 is
        // refilled before back is pressed.
        new InterstitialLoadHandler(app, 0).onAdLoaded(new InterstitialAd());
        events();
        math.onBackPressed();
        assertTrue(math.isFinishing());
        assertTrue(logged(events(), "ad_all_ad_shown", "ad_name=Ad 1"));
    }
}
