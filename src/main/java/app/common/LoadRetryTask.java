/*
 * Owner and mode are fixed at construction, so one class can serve both retry actions. The
 * application is looked up through owner.application when the task runs, not when it is posted.
 */
package app.common;

import app.ads.InterstitialLoadHandler;

/**
 * Posted by InterstitialLoadHandler after a failed load: mode 2 reloads the primary interstitial
 * slot of the owner's application, mode 3 the fallback slot.
 */
public final class LoadRetryTask implements Runnable {
    public final InterstitialLoadHandler owner;
    public final int mode;

    public LoadRetryTask(InterstitialLoadHandler owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Any mode other than 2 or 3 falls through and does nothing.
        switch (mode) {
            case 2:
                owner.application.loadInterstitialAd();
                return;
            case 3:
                owner.application.loadFallbackInterstitialAd();
                return;
        }
    }
}
