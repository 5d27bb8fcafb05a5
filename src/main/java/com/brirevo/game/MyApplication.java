/*
 * Sets up app-wide analytics and ads. onCreate gets the Firebase Analytics instance, logs app
 * information, and starts the Mobile Ads SDK with a listener holding this application. Two load
 * methods request a primary and a fallback interstitial, each with an InterstitialLoadHandler told
 * apart by 0 or 1. showInterstitialAd reads the two ad fields and prefers the primary one. The
 * static log helpers use analytics, so they need onCreate to have run first.
 */
package com.brirevo.game;

import app.ads.InterstitialLoadHandler;
import app.ads.InitCompleteListener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

public class MyApplication extends Application {
    public FirebaseAnalytics analytics;
    public static final int DEFAULT_VALUE = 0;
    public InterstitialAd interstitialAd, fallbackInterstitialAd;

    public static void logAdEvent(MyApplication context, String eventType, String adUnitName) {
        Bundle bundle = new Bundle();
        bundle.putString("event_type", eventType);
        bundle.putString("ad_name", adUnitName);
        // The event name is built from the type; for example, a type of "x" logs as "ad_all_x".
        context.analytics.logEvent("ad_all_".concat(eventType), bundle);
    }

    public static void logAdLoadFailure(MyApplication appInstance, String adUnitName, LoadAdError error) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_name", adUnitName);
        // Code, message and domain are copied from the load error, so failures can be grouped in
        // analytics.
        bundle.putInt("error_code", error.getCode());
        bundle.putString("error_message", error.getMessage());
        bundle.putString("error_domain", error.getDomain());
        appInstance.analytics.logEvent("ad_load_failed", bundle);
    }
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialLoadHandler(this, 0));
    }
    public final void loadFallbackInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_FALLBACK_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialLoadHandler(this, 1));
    }

    public final void showInterstitialAd(Context context) {
        // The context is cast to Activity, so any other context throws ClassCastException. If
        // neither ad has loaded, nothing is shown.
        if (interstitialAd != null) {
            interstitialAd.show((Activity) context);
        } else if (fallbackInterstitialAd != null) {
            fallbackInterstitialAd.show((Activity) context);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Initialize Firebase Analytics
        analytics = FirebaseAnalytics.getInstance(this);

        String language = Locale.getDefault().getLanguage();
        // The version name is a fixed string here and is not read from the package.
        String versionName = "6.7";
        String androidVersion = Build.VERSION.RELEASE;
        Bundle bundle = new Bundle();
        bundle.putString("version_name", versionName);
        bundle.putString("device_language", language);
        bundle.putString("android_version", androidVersion);
        // Logged once per process start, with version, device language and Android release.
        analytics.logEvent("app_information", bundle);

        // Initialize Google Mobile Ads SDK
        MobileAds.initialize(this, new InitCompleteListener(MyApplication.this));
    }
}
