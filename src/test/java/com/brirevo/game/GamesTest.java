/*
 * Collects the Button views an activity shows by walking its content view depth-first, and checks
 * that the games menu runs under MyApplication with twelve labelled buttons in a fixed order.
 * AppTest and RubikGameTest index into the list that buttons(Activity) returns, so those indexes
 * depend on this traversal order.
 */
package com.brirevo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * Walks in pre-order: a Button is added and not descended into, and a ViewGroup's children are
     * visited by index; any other view, or null, adds nothing.
     */
    static List<Button> buttons(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The buttons an activity shows, in layout order. */
    static List<Button> buttons(Activity activity) {
        return buttons(activity.findViewById(android.R.id.content), new ArrayList<>());
    }

    @Test
    public void menuOpensUnderMyApplicationWithItsButtons() {
        games menu = AppTest.menu();
        assertTrue(menu.getApplication() instanceof MyApplication);
        List<String> words = new ArrayList<>();
        for (Button button : buttons(menu)) {
            words.add(button.getText().toString());
        }
        assertEquals(List.of("Math 1", "Math 2", "Math 3", "Math 4", "Math 5", "Math 6", "Math 7", "Math 8",
                "Math 9", "Math 10", "Rubik's Cube", "More Games"), words);
    }
}
