package com.brirevo.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as its host would and prints what the menu shows; run by name (see README). */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        games menu = Robolectric.buildActivity(games.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + menu.getTitle());
        for (Button button : GamesTest.buttons(menu)) {
            System.out.println("  [" + button.getText() + "]");
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            System.out.println("Analytics: " + item.msg);
        }
    }
}
