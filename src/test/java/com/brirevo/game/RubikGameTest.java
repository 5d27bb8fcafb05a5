/*
 * Checks that RubikGame loads a cube page from assets into a JavaScript-enabled WebView and drives
 * it by loading javascript: URLs. The first button toggles between the 3*3 page index.html and the
 * 2*2 page index2.html, updating sizeText each time. The next five buttons each call one method on
 * the element virtualcube_0. Opening each asset through the AssetManager proves the file is
 * packaged, since the WebView here only records the URL.
 */
package com.brirevo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RubikGameTest {
    @Test
    public void cubePageSwitchesSizeAndEachButtonSendsItsCall() throws Exception {
        RubikGame rubik = Robolectric.buildActivity(RubikGame.class).setup().get();
        assertTrue(rubik.webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/rrr/index.html", shadowOf(rubik.webView).getLastLoadedUrl());
        assertEquals("3*3", rubik.sizeText.getText().toString());
        RuntimeEnvironment.getApplication().getAssets().open("rrr/index.html").close();

        List<Button> buttons = GamesTest.buttons(rubik);
        buttons.get(0).performClick();
        assertEquals("file:///android_asset/rrr/index2.html", shadowOf(rubik.webView).getLastLoadedUrl());
        assertEquals("2*2", rubik.sizeText.getText().toString());
        RuntimeEnvironment.getApplication().getAssets().open("rrr/index2.html").close();
        buttons.get(0).performClick();
        assertEquals("file:///android_asset/rrr/index.html", shadowOf(rubik.webView).getLastLoadedUrl());
        assertEquals("3*3", rubik.sizeText.getText().toString());

        String[] calls = {"scramble() ", "reset()", "undo()", "redo()", "solveStep()"};
        for (int i = 0; i < calls.length; i++) {
            // Index 0 is the size toggle, so buttons 1 to 5 map in order onto the calls array.
            buttons.get(i + 1).performClick();
            assertEquals("javascript:document.getElementById('virtualcube_0').virtualcube." + calls[i] + ";",
                    shadowOf(rubik.webView).getLastLoadedUrl());
        }
    }
}
