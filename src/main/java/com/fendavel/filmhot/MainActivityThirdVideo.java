/*
 * Shows a scrolling list of videos read from a remote JSON feed, with Google Mobile Ads and
 * StartApp set up as the screen opens. onCreate starts Mobile Ads initialization, loads an
 * interstitial and registers a listener that loads a new one after each close, initializes
 * StartApp, builds the RecyclerView over the empty all_videosHindiPlay list, then calls
 * getJsonData. getJsonData queues a Volley GET whose response handler appends one Video per feed
 * entry to that list, which the adapter shares, and refreshes it. onDestroy stops the request
 * queue created in getJsonData.
 */
package com.fendavel.filmhot;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityThirdVideo extends AppCompatActivity {
    public static final String TAG="TAG";

    List<Video> all_videosHindiPlay;
    VideoAdapterView adapterHindiPlay;
    RecyclerView videoListHindiPlay;
    private InterstitialAd mInterstitialAdHindiPlay;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainvideo);

        // The completion callback is empty and nothing waits for it, so the interstitial load
        // below starts straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mInterstitialAdHindiPlay = new InterstitialAd(this);
        mInterstitialAdHindiPlay.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAdHindiPlay.loadAd(new AdRequest.Builder().build());

        mInterstitialAdHindiPlay.setAdListener(new AdListener() {
            // Loading again after each close keeps a fresh ad in the InterstitialAd object for the
            // next time one is shown.
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAdHindiPlay.loadAd(new AdRequest.Builder().build());
            }

        });



        // StartApp is initialized with the app ID and a preferences object holding an age of 18
        // and a gender, built by chaining the setters.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", new SDKAdPreferences().setAge(18).setGender(SDKAdPreferences.Gender.FEMALE));

        all_videosHindiPlay=new ArrayList<>();
        videoListHindiPlay=findViewById(R.id.videoListHindiPlay);
        videoListHindiPlay.setLayoutManager(new LinearLayoutManager(this));

        // The adapter keeps this list object, so later additions appear once it is notified.
        adapterHindiPlay=new VideoAdapterView(this,all_videosHindiPlay);
        videoListHindiPlay.setAdapter(adapterHindiPlay);
        getJsonData();

    }
    private void getJsonData() {
        // Each call creates a new queue and the field keeps only the latest, which onDestroy
        // stops.
        requestQueue= Volley.newRequestQueue(this);

        JsonObjectRequest objectRequest=new JsonObjectRequest(Request.Method.GET,
                "https://videos.example/feeds/datathree.json",null, new Response.Listener<JSONObject>(
                )
        {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray categories = response.getJSONArray("categories");
                    // Only the first category is used; if "categories" is empty this throws
                    // JSONException and no videos are added.
                    JSONObject jsonObject=categories.getJSONObject(0);

                    JSONArray videos=jsonObject.getJSONArray("videos");

                    // A bad entry throws and stops the loop, leaving earlier entries in the list;
                    // with five entries and a missing "subtitle" in the fourth, three rows appear.
                    for(int i=0;i<videos.length();i++)
                    {
                        JSONObject video=videos.getJSONObject(i);
                        Video videoData=new Video();
                        videoData.setTitle(video.getString("title"));
                        videoData.setDescription(video.getString("description"));
                        videoData.setAuthor(video.getString("subtitle"));
                        videoData.setImageUrl(video.getString("thumb"));
                        JSONArray jsonArray=video.getJSONArray("sources");
                        // Only the first source URL is kept; an empty "sources" array throws here.
                        videoData.setVideoUrl(jsonArray.getString(0));

                        all_videosHindiPlay.add(videoData);

                        // The refresh runs once per entry rather than once after the loop.
                        adapterHindiPlay.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failed requests are only logged, leaving the list empty.
                        Log.d(TAG, "onErrorResponse: "+error.getMessage());
                    }
                });

        requestQueue.add(objectRequest);

    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

}
