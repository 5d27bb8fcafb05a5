/*
 * Robolectric tests for MaterialButtonHelper's layered ripple background and for how shape, stroke
 * and inset updates reach it. They also cover ShapeBackgroundDrawable's per-state colours,
 * SavedState parcelling and several small pieces. These are an activity result contract, a click
 * listener that opens a help page, an escape pattern and PriorityRunnable. The helper method
 * builds a themed button with a blue stroke of width 3 and a background tint that is red when
 * pressed and green otherwise. Each test can therefore check colours against known values.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Parcel;
import android.os.Process;
import android.view.AbsSavedState;
import android.view.ContextThemeWrapper;

import app.activityresult.ActivityResultContract;
import app.activityresult.ReferenceHolder;
import app.ads.ClickListener;
import app.concurrent.PriorityRunnable;
import app.materialbutton.MaterialButtonHelper;
import app.materialbutton.SavedState;
import app.text.UnicodeEscapeHolder;

import com.brirevo.game.R;
import com.google.android.gms.ads.internal.util.b_2;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shapes.ShapeBackgroundDrawable;
import shapes.ShapeModel;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Single-entry state set meaning pressed, used both as a ColorStateList row and as a drawable
     * state.
     */
    static final int[] PRESSED = {android.R.attr.state_pressed};
    final Application app = RuntimeEnvironment.getApplication();

    MaterialButtonHelper helper(boolean useDefaultStroke) {
        // The themed wrapper supplies the app theme so the button can resolve its attributes.
        MaterialButton button = new MaterialButton(new ContextThemeWrapper(app, R.style.AppTheme));
        MaterialButtonHelper helper = new MaterialButtonHelper(button, new ShapeModel());
        helper.useDefaultStroke = useDefaultStroke;
        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.BLUE);
        // Rows are tried in order, so the empty row after PRESSED matches every other state: red
        // when pressed, green otherwise.
        helper.backgroundTint = new ColorStateList(new int[][] {PRESSED, {}}, new int[] {Color.RED, Color.GREEN});
        return helper;
    }

    @Test
    public void backgroundIsARippleOverInsetStrokeAndFillWithAMask() {
        MaterialButtonHelper helper = helper(false);
        helper.insetTop = 5;
        helper.updateBackground();
        // The helper both installs the ripple as the button's background and keeps it in
        // rippleDrawable.
        RippleDrawable ripple = (RippleDrawable) helper.button.getBackground();
        assertSame(helper.rippleDrawable, ripple);
        // Layer 0 of the ripple is an inset around two shape layers: the true variant sits under
        // the false variant, which carries the helper's stroke colour.
        LayerDrawable layers = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        assertSame(helper.getShapeDrawable(true), layers.getDrawable(0));
        assertSame(helper.getShapeDrawable(false), layers.getDrawable(1));
        // Layer 1 is the ripple mask, which getSecondaryShape also returns.
        assertSame(helper.rippleMask, ripple.getDrawable(1));
        assertSame(helper.rippleMask, helper.getSecondaryShape());

        ShapeBackgroundDrawable fill = helper.getShapeDrawable(false);
        assertSame(helper.strokeColor, fill.drawableState.strokeColor);
        assertEquals(3f, fill.drawableState.strokeWidth, 0f);
        // The true layer keeps the same width but has a transparent stroke unless useDefaultStroke
        // is set, when the stroke becomes opaque white.
        assertEquals(Color.TRANSPARENT, helper.getShapeDrawable(true).drawableState.strokeColor.getDefaultColor());
        assertEquals(3f, helper.getShapeDrawable(true).drawableState.strokeWidth, 0f);
        helper = helper(true);
        helper.updateBackground();
        assertEquals(0xFFFFFFFF, helper.getShapeDrawable(true).drawableState.strokeColor.getDefaultColor());
    }

    @Test
    public void shapeStrokeAndInsetUpdatesFollowTheBackground() {
        MaterialButtonHelper helper = helper(false);
        ShapeModel round = new ShapeModel();
        // Called before any background exists, these calls only store the shape and must not build
        // the ripple.
        helper.updateShape(round);
        helper.updateStrokeColors();
        assertSame(round, helper.shapeAppearance);
        assertNull(helper.rippleDrawable);

        helper.updateBackground();
        ShapeModel square = new ShapeModel();
        // Once the background is built, a shape change reaches both shape layers and the ripple
        // mask.
        helper.updateShape(square);
        assertSame(square, helper.getShapeDrawable(false).shapeModel);
        assertSame(square, helper.getShapeDrawable(true).shapeModel);
        assertSame(square, helper.rippleMask.shapeModel);

        helper.strokeWidth = 7;
        helper.strokeColor = ColorStateList.valueOf(Color.BLACK);
        helper.useDefaultStroke = true;
        // Stroke colour and width are read from the helper's fields when updateStrokeColors runs,
        // not when they are assigned.
        helper.updateStrokeColors();
        assertSame(helper.strokeColor, helper.getShapeDrawable(false).drawableState.strokeColor);
        assertEquals(7f, helper.getShapeDrawable(false).drawableState.strokeWidth, 0f);
        assertEquals(0xFFFFFFFF, helper.getShapeDrawable(true).drawableState.strokeColor.getDefaultColor());

        helper.button.setPaddingRelative(1, 10, 2, 20);
        helper.insetTop = 6;
        helper.insetBottom = 6;
        RippleDrawable before = helper.rippleDrawable;
        // Padding shifts by the new inset minus the old one: top 10 + 4 − 6 = 8, bottom 20 + 9 − 6
        // = 23, start unchanged.
        helper.updateInsets(4, 9);
        assertEquals(8, helper.button.getPaddingTop());
        assertEquals(23, helper.button.getPaddingBottom());
        assertEquals(1, helper.button.getPaddingStart());
        // While initialized is false, an inset change rebuilds the ripple background.
        assertNotEquals(before, helper.rippleDrawable);
        helper.initialized = true;
        before = helper.rippleDrawable;
        // The stored top inset is now 4, so top padding becomes 8 + 2 − 4 = 6, and with
        // initialized set the ripple is reused.
        helper.updateInsets(2, 9);
        assertEquals(6, helper.button.getPaddingTop());
        assertSame(before, helper.rippleDrawable);
    }

    @Test
    public void shapeDrawableFillsAndStrokesInTheColoursOfItsState() {
        MaterialButtonHelper helper = helper(false);
        helper.alpha = 255;
        helper.strokeColor = new ColorStateList(new int[][] {PRESSED, {}}, new int[] {Color.YELLOW, Color.BLUE});
        helper.updateBackground();
        ShapeBackgroundDrawable fill = helper.getShapeDrawable(false);
        fill.setBounds(0, 0, 40, 20);
        List<Integer> colors = new ArrayList<>();
        // The canvas records each paint colour and checks that both rectangles cover the
        // drawable's bounds.
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(Rect rect, Paint paint) {
                assertEquals(new Rect(0, 0, 40, 20), rect);
                colors.add(paint.getColor());
            }
        };
        fill.draw(canvas);
        // setState returns true because pressing changes both colours.
        assertTrue(fill.setState(PRESSED));
        fill.draw(canvas);
        fill.applyAlpha(0);
        fill.draw(canvas);
        // Each draw adds the fill colour and then the stroke colour. They are green and blue by
        // default, and red and yellow when pressed. After applyAlpha(0) the fill is red with zero
        // alpha while the stroke stays yellow.
        assertEquals(List.of(Color.GREEN, Color.BLUE, Color.RED, Color.YELLOW, Color.RED & 0x00FFFFFF, Color.YELLOW), colors);
    }

    @Test
    public void savedStateKeepsCheckedAndItsSuperStateThroughAParcel() {
        SavedState inner = new SavedState(AbsSavedState.EMPTY_STATE);
        inner.checked = true;
        // The outer state wraps the inner one, so the parcel holds two nested states with
        // different checked flags.
        SavedState outer = new SavedState(inner);
        Parcel parcel = Parcel.obtain();
        outer.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SavedState read = SavedState.CREATOR.createFromParcel(parcel);
        // checked belongs to each level: the outer state reads false and the restored super state
        // keeps true.
        assertFalse(read.checked);
        assertTrue(((SavedState) read.getSuperState()).checked);
        parcel.recycle();
    }

    @Test
    public void smallPiecesDoTheirCallersPart() {
        ActivityResultContract<String, String> contract = new ActivityResultContract<String, String>() {
            @Override
            public Intent createIntent(Context context, String input) {
                return new Intent(input);
            }

            @Override
            public String parseResult(int resultCode, Intent intent) {
                return null;
            }
        };
        // The contract gives no synchronous result unless overridden, so null comes back.
        assertNull(contract.parseSynchronousResult(app, "input"));
        assertEquals("value", new ReferenceHolder("value").value);

        // Mode 1 of the click listener starts a view intent for a fixed help page; the view
        // argument may be null.
        new ClickListener(new b_2(app), 1).onClick(null, 0);
        Intent help = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push", help.getDataString());

        // The pattern needs a backslash, a u and hex digits, so the g breaks the match.
        assertTrue(UnicodeEscapeHolder.pattern.matcher("caf\\u00e9").find());
        assertFalse(UnicodeEscapeHolder.pattern.matcher("caf\\u00g9").find());
    }

    @Test
    public void priorityRunnableResetsPriorityInModeZeroAndNamesItsDelegateInModeOne() {
        int[] runs = {0};
        Runnable delegate = new Runnable() {
            @Override
            public void run() {
                runs[0]++;
            }

            @Override
            public String toString() {
                return "delegate";
            }
        };
        // Priority 10 is set first so that a reset to 0 can be observed.
        Process.setThreadPriority(10);
        // Mode 1 runs the delegate and leaves the thread priority alone.
        new PriorityRunnable(1, delegate).run();
        assertEquals(10, Process.getThreadPriority(Process.myTid()));
        // Mode 0 leaves the thread at priority 0 after running the delegate.
        new PriorityRunnable(0, delegate).run();
        assertEquals(0, Process.getThreadPriority(Process.myTid()));
        assertEquals(2, runs[0]);
        // Only mode 1 reports the delegate's toString as its own.
        assertEquals("delegate", new PriorityRunnable(1, delegate).toString());
        assertNotEquals("delegate", new PriorityRunnable(0, delegate).toString());
    }
}
