/*
 * Lists videos from a remote JSON feed in a vertical RecyclerView. onCreate sets the layout,
 * starts StartApp with age and gender preferences, and requests an Appnext interstitial. It then
 * binds an adapter to the still-empty all_videosHindiPlay list and calls getJsonData. The Volley
 * response fills that same list and notifies the adapter, so rows appear once the feed arrives;
 * onDestroy stops the queue.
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
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdError;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityFirstVideo extends AppCompatActivity {

    RecyclerView videoListHindiPlay;
    VideoAdapterView adapterHindiPlay;
    /**
     * Created empty in onCreate and passed to the adapter; getJsonData appends to this exact
     * instance.
     */
    List<Video>all_videosHindiPlay;
    /**
     * Assigned in getJsonData, which onCreate always calls, so onDestroy finds it set.
     */
    RequestQueue requestQueue;
    public static final String TAG="TAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainvideo);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", new SDKAdPreferences().setAge(18).setGender(SDKAdPreferences.Gender.FEMALE)); /** initialize */

        Interstitial interstitial = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
        interstitial.loadAd();
        interstitial.showAd();
        // The error callback only logs: No Ads and Connection Error get their own messages, and
        // any other string falls to the default.
        interstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String s) {
                switch (s){
                    case "No Ads":
                        Log.v("appnext","no ads");
                        break;
                    case "Connection Error":
                        Log.v("appnext","connection error");
                        break;
                    default:
                        Log.v("appnext","restart app");
                        break;
                }
            }
        });

        all_videosHindiPlay=new ArrayList<>();

        videoListHindiPlay=findViewById(R.id.videoListHindiPlay);

        // A LinearLayoutManager with no orientation given lays rows out vertically.
        videoListHindiPlay.setLayoutManager(new LinearLayoutManager(this));
        adapterHindiPlay=new VideoAdapterView(this,all_videosHindiPlay);
        videoListHindiPlay.setAdapter(adapterHindiPlay);

        getJsonData();

    }


    private void getJsonData() {
        requestQueue = Volley.newRequestQueue(this);

        // A null body makes this a plain GET; Volley runs the listeners on the main thread, so the
        // list and adapter are touched directly.
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, "https://feed.example/content/dataone.json", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Only the videos of the first category are read; a missing categories array,
                    // an empty one or a missing videos key throws JSONException.
                    JSONArray videosArray= response.getJSONArray("categories").getJSONObject(0).getJSONArray("videos");

                    for (int i=0; i<videosArray.length(); i++){
                        JSONObject videoObj=videosArray.getJSONObject(i);

                        Video v =new Video();
                        v.setTitle(videoObj.getString("title"));
                        v.setDescription(videoObj.getString("description"));
                        // The feed's subtitle field is stored as the author.
                        v.setAuthor(videoObj.getString("subtitle"));
                        v.setImageUrl(videoObj.getString("thumb"));
                        // Only the first entry of sources is used as the video URL.
                        v.setVideoUrl(videoObj.getJSONArray("sources").getString(0));

                        all_videosHindiPlay.add(v);
                        adapterHindiPlay.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "onErrorResponse: " + error.getMessage());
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
