/*
 * Game menu activity. rubik opens the cube puzzle. Each mathN method stores its own name under the
 * key "math" in the "main" preferences and then starts the Math activity, which opens the same
 * preferences file. Every game launch also asks the application to show an interstitial ad. ADS
 * opens a store listing. Back opens an exit confirmation dialog that cannot be cancelled, with Yes
 * and No buttons, instead of leaving straight away.
 */
package com.brirevo.game;

import app.ads.ClickListener;
import app.ads.DismissClickListener;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import compat.CompatActivity;
import compat.DialogParams;

import dialogs.DialogBuilder;

public class games extends CompatActivity {

    public MyApplication MyApplication;
    public SharedPreferences sharedPreferences;
    /**
     * Created once in onCreate and reused by every mathN method, so it must exist before any
     * button is pressed.
     */
    public SharedPreferences.Editor editor;

    /**
     * Restricted to the store package; on a device without it the same page opens in any app that
     * views it, such as a browser.
     */
    public void ADS(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.offline.mindgames"));
        // A store link that is refused by the store package falls back to the handler below.
        intent.setPackage("com.android.vending");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // setPackage(null) removes the package restriction and returns the same intent, so any
            // matching viewer can open the page.
            startActivity(intent.setPackage(null));
        }
    }
    public void rubik(View view) {
        startActivity(new Intent(this, RubikGame.class));
        MyApplication.showInterstitialAd(this);
    }

    public void math1(View view) {
        // For example, math1 stores "math1"; apply updates the in-memory preferences at once and
        // writes to disk in the background, so Math reads the new value.
        editor.putString("math", "math1");
        editor.apply();
        startActivity(new Intent(this, Math.class));
        // The ad is requested after startActivity, while this menu activity is still the host.
        MyApplication.showInterstitialAd(this);
    }

    public void math2(View view) {
        editor.putString("math", "math2");
        editor.apply();
        startActivity(new Intent(this, Math.class));
        MyApplication.showInterstitialAd(this);
    }

    public void math3(View view) {
        editor.putString("math", "math3");
        editor.apply();
        startActivity(new Intent(this, Math.class));
        MyApplication.showInterstitialAd(this);
    }

    public void math4(View view) {
        editor.putString("math", "math4");
        editor.apply();
        startActivity(new Intent(this, Math.class));
        MyApplication.showInterstitialAd(this);
    }

    public void math5(View view) {
        editor.putString("math", "math5");
        editor.apply();
        startActivity(new Intent(this, Math.class));
        MyApplication.showInterstitialAd(this);
    }

    public void math6(View view) {
        editor.putString("math", "math6");
        editor.apply();
        startActivity(new Intent(this, Math.class));
        MyApplication.showInterstitialAd(this);
    }

    public void math7(View view) {
        editor.putString("math", "math7");
        editor.apply();
        startActivity(new Intent(this, Math.class));
        MyApplication.showInterstitialAd(this);
    }

    public void math8(View view) {
        editor.putString("math", "math8");
        editor.apply();
        startActivity(new Intent(this, Math.class));
        MyApplication.showInterstitialAd(this);
    }

    public void math9(View view) {
        editor.putString("math", "math9");
        editor.apply();
        startActivity(new Intent(this, Math.class));
        MyApplication.showInterstitialAd(this);
    }

    public void math10(View view) {
        editor.putString("math", "math10");
        editor.apply();
        startActivity(new Intent(this, Math.class));
        MyApplication.showInterstitialAd(this);
    }

    @Override
    public final void onBackPressed() {
        DialogBuilder alertDialogBuilder =
                new DialogBuilder(games.this);
        // The dialog is set up by filling the builder's shared params object before create.
        DialogParams params = alertDialogBuilder.params;
        params.title = "Exit Confirmation";
        params.message = "Are you sure you want to exit the app?";

        // Set up the "Yes" button
        ClickListener yesListener = new ClickListener(this, 0);
        params.positiveButtonText = "Yes";
        params.positiveButtonListener = yesListener;

        // Set up the "No" button
        DismissClickListener noListener = new DismissClickListener();
        params.negativeButtonText = "No";
        params.negativeButtonListener = noListener;
        // With cancelable false, back and outside touches do not close the dialog; the user must
        // pick Yes or No.
        params.cancelable = false;

        alertDialogBuilder.create().show();
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);

        MyApplication = (MyApplication) getApplicationContext();

        sharedPreferences = getSharedPreferences("main", Context.MODE_PRIVATE);
        // The editor is kept for the mathN methods; each of them calls apply itself.
        editor=sharedPreferences.edit();

        sharedPreferences.getString("math", "math");

    }
}
