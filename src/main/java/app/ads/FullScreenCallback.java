/*
 * Reports the lifecycle of a shown full-screen interstitial to MyApplication for one of two ad
 * slots chosen by adIndex. Index 0 maps to the "Ad 1" label and the application's interstitialAd
 * field, and every other index maps to "Ad 2" and fallbackInterstitialAd. Show, impression and
 * click events are only logged. Dismissal and show failure clear the slot and immediately request
 * a new load, so the slot is refilled after each use.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.brirevo.game.MyApplication;

public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * 0 selects the primary slot; any other value, such as the 1 passed by
     * InterstitialLoadHandler, selects the fallback slot.
     */
    public final int adIndex;
    public final MyApplication application;

    public FullScreenCallback(MyApplication application, int adIndex) {
        this.adIndex = adIndex;
        this.application = application;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (adIndex) {
            case 0:
                MyApplication.logAdEvent(application, "ad_shown", "Ad 1");
                return;
        }
        MyApplication.logAdEvent(application, "ad_shown", "Ad 2");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MyApplication app;
        switch (adIndex) {
            case 0:
                app = this.application;
                MyApplication.logAdEvent(app, "ad_dismissed", "Ad 1");
                // Clearing the slot before the reload keeps the used ad out of it while the
                // replacement is still loading.
                app.interstitialAd = null;
                app.loadInterstitialAd();
                return;
            default:
                app = this.application;
                MyApplication.logAdEvent(app, "ad_dismissed", "Ad 2");
                app.fallbackInterstitialAd = null;
                app.loadFallbackInterstitialAd();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Bundle bundle;
        switch (adIndex) {
            case 0:
                bundle = new Bundle();
                bundle.putString("error_code", String.valueOf(adError.getCode()));
                bundle.putString("error_message", adError.getMessage());
                MyApplication app = this.application;
                // Failures log the error code as a string and the message under a slot-specific
                // event name instead of going through logAdEvent, then clear and reload the slot
                // as a dismissal does.
                app.analytics.logEvent("ad_1_failed_to_show", bundle);
                app.interstitialAd = null;
                app.loadInterstitialAd();
                return;
        }
        bundle = new Bundle();
        bundle.putString("error_code", String.valueOf(adError.getCode()));
        bundle.putString("error_message", adError.getMessage());
        MyApplication app = this.application;
        app.analytics.logEvent("ad_2_failed_to_show", bundle);
        app.fallbackInterstitialAd = null;
        app.loadFallbackInterstitialAd();
    }

    @Override
    public final void onAdImpression() {
        switch (adIndex) {
            case 0:
                MyApplication.logAdEvent(application, "ad_impression", "Ad 1");
                return;
        }
        MyApplication.logAdEvent(application, "ad_impression", "Ad 2");
    }

    @Override
    public final void onAdClicked() {
        switch (adIndex) {
            case 0:
                MyApplication.logAdEvent(application, "ad_clicked", "Ad 1");
                return;
        }
        MyApplication.logAdEvent(application, "ad_clicked", "Ad 2");
    }
}
