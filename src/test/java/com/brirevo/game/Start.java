/*
 * Prints the menu title, each button label and the analytics events logged during start, using the
 * same helpers as the tests; it asserts nothing, so it fails only if startup throws.
 */
package com.brirevo.game;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its host would and prints what the menu shows; run by name (see README). */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        games menu = AppTest.menu();
        AppTest.idle();
        System.out.println("Screen: " + menu.getTitle());
        for (Button button : GamesTest.buttons(menu)) {
            System.out.println("  [" + button.getText() + "]");
        }
        for (String event : AppTest.events()) {
            System.out.println("Analytics: " + event);
        }
    }
}
