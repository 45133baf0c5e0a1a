/*
 * Shows a scrolling list of videos read from a remote JSON feed, and loads a Facebook Audience
 * Network interstitial that shows itself as soon as it loads. onCreate starts the ad load, builds
 * the RecyclerView with an adapter over the empty all_videosHindiPlay list, then calls
 * getJsonData. getJsonData queues a Volley GET, and its response handler appends one Video per
 * feed entry to that same list and refreshes the adapter. onDestroy releases the ad and stops the
 * request queue, which only exists once getJsonData has run, as onCreate ensures.
 */
package com.fendavel.filmhot;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivitySecondVideo extends AppCompatActivity {
    public static final String TAG="TAG";

    /**
     * The adapter stores this same list object, so entries added in onResponse reach the screen
     * once the adapter is notified, without passing a new list.
     */
    List<Video>   all_videosHindiPlay;
    VideoAdapterView  adapterHindiPlay;
    RecyclerView videoListHindiPlay;
    Button button;
    private InterstitialAd interstitialAdHindiPlay;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainvideo);


        interstitialAdHindiPlay = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, " ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, " ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, " failed to load: " + adError.getErrorMessage());
            }

            // Calling show() here displays the interstitial the moment loading finishes, which can
            // be before, during or after the video list fills in.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "ad is loaded and ready ");
                // Show the ad
                interstitialAdHindiPlay.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, " ad impression logged!");
            }
        };

        // The listener is attached through the load config, so every callback above belongs to
        // this one load request.
        interstitialAdHindiPlay.loadAd(
                interstitialAdHindiPlay.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        all_videosHindiPlay=new ArrayList<>();
        videoListHindiPlay=findViewById(R.id.videoListHindiPlay);
        videoListHindiPlay.setLayoutManager(new LinearLayoutManager(this));

        // The list is still empty here, so the first layout shows no rows until the feed arrives.
        adapterHindiPlay=new VideoAdapterView(this,all_videosHindiPlay);
        videoListHindiPlay.setAdapter(adapterHindiPlay);
        getJsonData();

    }
    private void getJsonData() {
        // A fresh queue is created on each call, and the field keeps only the latest one, which
        // onDestroy then stops.
        requestQueue= Volley.newRequestQueue(this);

        JsonObjectRequest objectRequest=new JsonObjectRequest(Request.Method.GET,
                "https://videos.example/feeds/datatwo.json",null, new Response.Listener<JSONObject>(
                )
        {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only the first category is read; an empty "categories" array makes
                    // getJSONObject(0) throw JSONException, caught below, and the list stays
                    // empty.
                    JSONArray categories = response.getJSONArray("categories");
                    JSONObject jsonObject=categories.getJSONObject(0);

                    JSONArray videos=jsonObject.getJSONArray("videos");

                    // Any missing key or wrong type in an entry throws and ends the loop, but
                    // entries already added stay; for example, if the third of five videos lacks
                    // "thumb", only the first two are shown.
                    for(int i=0;i<videos.length();i++)
                    {
                        JSONObject video=videos.getJSONObject(i);
                        Video videoData=new Video();
                        videoData.setTitle(video.getString("title"));
                        videoData.setDescription(video.getString("description"));
                        videoData.setAuthor(video.getString("subtitle"));
                        videoData.setImageUrl(video.getString("thumb"));
                        JSONArray jsonArray=video.getJSONArray("sources");
                        // Only the first URL in "sources" is kept; an empty array throws here.
                        videoData.setVideoUrl(jsonArray.getString(0));

                        all_videosHindiPlay.add(videoData);

                        // Notifying inside the loop redraws the list once per entry, so a feed of
                        // 10 videos triggers 10 full refreshes.
                        adapterHindiPlay.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    // Parse failures are only printed, so the user sees an empty or partly filled
                    // list with no message.
                    e.printStackTrace();
                }

            }


        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors are only logged and nothing is retried.
                        Log.d(TAG, "onErrorResponse: "+error.getMessage());
                    }
                });

        requestQueue.add(objectRequest);

    }

    @Override
    protected void onDestroy() {
        // The ad is destroyed before super.onDestroy so its resources are released while the
        // activity is still valid.
        interstitialAdHindiPlay.destroy();
        requestQueue.stop();
        super.onDestroy();
    }

}
