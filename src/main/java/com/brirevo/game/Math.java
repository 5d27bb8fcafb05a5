/*
 * Activity that shows the math layout and opens the "main" preferences, where the game menu stores
 * the chosen math mode. It starts a background thread running an ActivityRunnable with this
 * activity and the value 3. Back finishes it and then asks the application to show an interstitial
 * ad.
 */
package com.brirevo.game;

import tasks.ActivityRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import compat.CompatActivity;

public class Math extends CompatActivity {
    public MyApplication MyApplication;
    public SharedPreferences pref;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math);

        MyApplication = (MyApplication) getApplicationContext();

        pref = getSharedPreferences("main", Context.MODE_PRIVATE);
        pref.edit();


        Thread thread= new Thread(new ActivityRunnable(this,3));
        thread.start();
    }
    @Override
    public final void onBackPressed() {
        finish();
        MyApplication.showInterstitialAd(this);
    }
}
