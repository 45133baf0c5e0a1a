/*
 * Acts as the start screen, setting up three ad SDKs and three buttons for the category list, the
 * policy page and exit. Google Mobile Ads is initialized with an empty completion listener.
 * StartApp is initialized and given auto-interstitial spacing, and the shared startAppAd instance
 * is asked for offerwall, automatic and rewarded-video ads. An Audience Network rectangle banner
 * is added to banner_container, and the adView field lets onDestroy release it.
 */
package com.fendavel.filmhot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class FlashScreenVideo  extends Activity {
    Button button;

    /**
     * Shared by the load calls in onCreate and by the policy button, which calls showAd on it
     * after starting WebPolicyVideo.
     */
    private StartAppAd startAppAd =new StartAppAd(this);
    private AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.flash_layoutvideo);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true); /** initialize */
        /** Set seconds between ads */
        StartAppAd.setAutoInterstitialPreferences(
                new AutoInterstitialPreferences()
                        .setSecondsBetweenAds(20)
                        /** Set activities between ads */
                        .setActivitiesBetweenAds(3));

        startAppAd.loadAd(StartAppAd.AdMode.OFFERWALL);
        // showAd needs a loaded ad on this instance, so it is called once this load is received.
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
            }
        });
        // Auto interstitials are enabled only after the preference call above, so its settings
        // are in place when they start.
        StartAppAd.enableAutoInterstitial();
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);


           AudienceNetworkAds.initialize(this);

        // The banner is a rectangle of height 250; it is added to banner_container before loading
        // so it has a parent to appear in.
        adView = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        AdListener adListener = new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {

                // Load errors are shown to the user as a long toast with the SDK's message; the
                // other callbacks do nothing.
                Toast.makeText(FlashScreenVideo.this,
                        "Error: " + adError.getErrorMessage(),
                        Toast.LENGTH_LONG).show();

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // This load carries the listener, so its outcome is the one that reaches onError above.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        addListenerOnButton();
    }

    /**
     * Binds ids button1HindiPlay to button3HindiPlay from flash_layoutvideo; the field button is
     * reassigned for each, so it ends on the exit button.
     */
    public void addListenerOnButton() {

        final Context context = this;
        button = findViewById(R.id.button1HindiPlay);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, CategoriesVideo.class);
                startActivity(intent);
            }

        });
        button = findViewById(R.id.button2HindiPlay);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, WebPolicyVideo.class);
                startActivity(intent);
                // showAd is called after the policy activity is started, using whatever ad
                // startAppAd has loaded.
                startAppAd.showAd();
            }

        });
        button = findViewById(R.id.button3HindiPlay);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // finish closes this activity and System.exit then ends the whole process,
                // including any other activities in the stack.
                finish();
                System.exit(0);
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Releases the banner; the null check covers a destroy before the view was created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
