/*
 * Activity and mode are fixed at construction; any mode but 3 does nothing.
 */
package tasks;

import com.brirevo.game.Math;

/**
 * Runs on Math's own thread. Mode 3 reads the "math" key that games stored and shows it as the
 * screen's title on the UI thread.
 */
public final class ActivityRunnable implements Runnable {
    public final Math activity;
    public final int mode;

    public ActivityRunnable(Math activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 3:
                // The default equals the key name, so the title reads math until a value is
                // stored.
                String key = activity.pref.getString("math", "math");
                // setTitle must run on the UI thread, so the read happens here and only the title
                // change is posted.
                activity.runOnUiThread(() -> activity.setTitle(key));
                return;
        }
    }
}
