/*
 * Activity that hosts a cube puzzle in a WebView loaded from bundled HTML assets. The button
 * handlers run JavaScript on the page's virtualcube_0 element to undo, redo, scramble, reset or
 * solve a step. gameMode records which page is loaded, and back1 switches between them and updates
 * the size label.
 */
package com.brirevo.game;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import compat.CompatActivity;

public class RubikGame extends CompatActivity {

    public WebView webView;
    public int gameMode;
    public MyApplication MyApplication;
    public TextView sizeText;

    /**
     * Each action loads a javascript: URL, which runs against the current page. This needs the
     * JavaScript setting enabled in onCreate.
     */
    public void undoMove(View view) {
        webView.loadUrl("javascript:document.getElementById('virtualcube_0').virtualcube.undo();");
    }

    public void Play(View view) {
        webView.loadUrl("javascript:document.getElementById('virtualcube_0').virtualcube.scramble() ;");
    }

    public void Reset(View view) {
        webView.loadUrl("javascript:document.getElementById('virtualcube_0').virtualcube.reset();");
    }

    public void back1(View view) {
        // Switching pages: mode 0 (3*3 page) moves to mode 1 and loads index2.html labelled 2*2;
        // mode 1 goes back. Any other value does nothing.
        if (gameMode ==0) {
            webView.loadUrl("file:///android_asset/rrr/index2.html");
            sizeText.setText("2*2") ;
            gameMode = 1;
        } else if (gameMode ==1) {
            webView.loadUrl("file:///android_asset/rrr/index.html");
            sizeText.setText("3*3") ;
            gameMode = 0;
        }
    }

    public void redo(View view) {
        webView.loadUrl("javascript:document.getElementById('virtualcube_0').virtualcube.redo();");
    }

    public void solve(View view) {
        webView.loadUrl("javascript:document.getElementById('virtualcube_0').virtualcube.solveStep();");
    }

    @Override
    public final void onBackPressed() {
        finish();
        // The ad is shown after finish, with this activity as its host.
        MyApplication.showInterstitialAd(this);
    }

    @SuppressLint({"SetJavaScriptEnabled", "setJavaScriptEnabled"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rubik_game);

        MyApplication = (MyApplication) getApplicationContext();

        // Matches index.html, which is loaded below as the starting page.
        gameMode = 0;

        sizeText = findViewById(R.id.sizeText);

        webView = findViewById(R.id.loadURL);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        // Required for the javascript: URLs in the action methods.
        webSettings.setJavaScriptEnabled(true);
        // This overrides the earlier call, so zoom controls end up off.
        webView.getSettings().setBuiltInZoomControls(false);
        webView.loadUrl("file:///android_asset/rrr/index.html");
    }
}
