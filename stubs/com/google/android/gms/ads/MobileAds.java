// Stand-in for the Google Mobile Ads SDK class of this name: no ad service, ads load and show at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    /** Reports completion on the main looper, as the SDK does once it has started. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Ignores context and starts nothing; it only posts completion.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }
}
