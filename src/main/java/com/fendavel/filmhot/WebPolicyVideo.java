/*
 * Opens a privacy policy page in a WebView that fills the screen.
 */
package com.fendavel.filmhot;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebPolicyVideo extends Activity {
    private WebView webViewHindiPlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webviewpolicyvideo);

        webViewHindiPlay = findViewById(R.id.webView1HindiPlay);
        WebSettings webSettings = webViewHindiPlay.getSettings();
        // WebView runs no JavaScript unless it is enabled, so it is switched on here for pages
        // that need scripts.
        webSettings.setJavaScriptEnabled(true);
        webViewHindiPlay.loadUrl("https://policy.example/privacy");

    }
}
