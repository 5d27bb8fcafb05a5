/*
 * Receives the load result for one interstitial slot, chosen by adIndex as in FullScreenCallback:
 * 0 writes MyApplication.interstitialAd and any other value writes fallbackInterstitialAd. A
 * loaded ad is stored, logged and given a FullScreenCallback with the matching index, 0 or 1,
 * which later clears and reloads the slot after use. A failed load clears the slot, schedules a
 * LoadRetryTask on the main thread and logs the error.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import app.common.LoadRetryTask;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brirevo.game.MyApplication;

public final class InterstitialLoadHandler extends InterstitialAdLoadCallback {
    public final int adIndex;
    public final MyApplication application;

    public InterstitialLoadHandler(MyApplication application, int adIndex) {
        this.adIndex = adIndex;
        this.application = application;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        MyApplication app;
        switch (adIndex) {
            case 0:
                app = this.application;
                app.interstitialAd = ad;
                MyApplication.logAdEvent(app, "ad_loaded", "Ad 1");
                // The slot is read back after the assignment and the callback is attached only if
                // it is non-null, so a null ad is stored and logged without a callback.
                InterstitialAd ad1 = app.interstitialAd;
                if (ad1 != null) {
                    ad1.setFullScreenContentCallback(new FullScreenCallback(app, 0));
                    return;
                }
                break;
            default:
                app = this.application;
                app.fallbackInterstitialAd = ad;
                MyApplication.logAdEvent(app, "ad_loaded", "Ad 2");
                InterstitialAd ad2 = app.fallbackInterstitialAd;
                if (ad2 != null) {
                    ad2.setFullScreenContentCallback(new FullScreenCallback(app, 1));
                }
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (adIndex) {
            case 0:
                MyApplication app = this.application;
                app.interstitialAd = null;
                // The task is posted to run 5000 ms later on the main looper; it receives this
                // handler and 2 here, or 3 in the fallback branch.
                new Handler(Looper.getMainLooper()).postDelayed(new LoadRetryTask(this, 2), 5000);
                MyApplication.logAdLoadFailure(app, "Ad 1", adError);
                break;
            default:
                app = this.application;
                app.fallbackInterstitialAd = null;
                new Handler(Looper.getMainLooper()).postDelayed(new LoadRetryTask(this, 3), 5000);
                MyApplication.logAdLoadFailure(app, "Ad 2", adError);
                break;
        }
    }
}
