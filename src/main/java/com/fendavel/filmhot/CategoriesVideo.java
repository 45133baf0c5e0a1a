/*
 * Shows a category screen with four buttons, each opening one of the four video list activities.
 * On creation it sets the layout, starts the StartApp SDK with age and gender preferences, and
 * loads an Appnext banner into the bannerHindiPlay view. It then initializes Audience Network and
 * builds an interstitial that is shown from its own load callback. The interstitial is kept in a
 * field so onDestroy can release it.
 */
package com.fendavel.filmhot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class CategoriesVideo extends Activity {
    private final String TAG = CategoriesVideo.class.getSimpleName();
    /**
     * Reassigned for each of the four buttons in turn, so after addListenerOnButton it refers to
     * the fourth.
     */
    Button buttonHindiPlay;
    private StartAppAd startAppAd =new StartAppAd(this);
    /**
     * Created in onCreate and released in onDestroy; its listener calls show on it once loading
     * finishes.
     */
    private InterstitialAd interstitialAdHindiPlay;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls for the banner and buttons, which
        // would otherwise return null.
        setContentView(R.layout.categoriesvideo);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", new SDKAdPreferences().setAge(18).setGender(SDKAdPreferences.Gender.MALE)); /** initialize */


        /** Load Appnext banner */
        BannerView banner = findViewById(R.id.bannerHindiPlay);
        banner.loadAd(new BannerAdRequest());

        // Audience Network is initialized before the interstitial below is constructed and loaded.
        AudienceNetworkAds.initialize(this);

        interstitialAdHindiPlay = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        // Loading is asynchronous; the listener built here receives the outcome later through the
        // callbacks below.
        interstitialAdHindiPlay.loadAd(
                interstitialAdHindiPlay.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                                Log.e(TAG, "ad displayed.");
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Log.e(TAG, "ad dismissed.");

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Ad error callback
                                Log.e(TAG, "ad failed to load: " + adError.getErrorMessage());


                            }
                            @Override
                            public void onAdLoaded(Ad ad) {
                                Log.d(TAG, "ad is loaded");
                                interstitialAdHindiPlay.show();

                            }
                            @Override
                            public void onAdClicked(Ad ad) {
                                // Ad clicked callback
                                Log.d(TAG, "ad clicked!");

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                Log.d(TAG, "ad impression logged!");
                            }
                        })
                        .build());

        addListenerOnButton();
    }

    /**
     * Looks up each button by id and attaches a listener that starts its video activity with an
     * explicit intent; it relies on setContentView having run first.
     */
    public void addListenerOnButton() {

        // The activity is captured as a final local so the anonymous listeners can build intents
        // with it.
        final Context context = this;
        buttonHindiPlay = findViewById(R.id.button1HindiPlay);
        buttonHindiPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, MainActivityFirstVideo.class);
                startActivity(intent);
            }

        });
        buttonHindiPlay = findViewById(R.id.button2HindiPlay);
        buttonHindiPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, MainActivitySecondVideo.class);
                startActivity(intent);
            }

        });
        buttonHindiPlay = findViewById(R.id.button3HindiPlay);
        buttonHindiPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, MainActivityThirdVideo.class);
                startActivity(intent);
            }

        });
        buttonHindiPlay = findViewById(R.id.button4HindiPlay);
        buttonHindiPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, MainActivityFourthVideo.class);
                startActivity(intent);
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Guarded in case the interstitial was never assigned.
        if (interstitialAdHindiPlay != null) {
            interstitialAdHindiPlay.destroy();
        }
        super.onDestroy();
    }
}
