/*
 * Once ad initialization completes, requests loads for both the primary and fallback interstitial
 * slots on the shared MyApplication; the initialization status is not inspected, so loading starts
 * whatever it reports.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.brirevo.game.MyApplication;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final MyApplication application;

    public InitCompleteListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        MyApplication app = this.application;
        app.loadInterstitialAd();
        app.loadFallbackInterstitialAd();
    }
}
