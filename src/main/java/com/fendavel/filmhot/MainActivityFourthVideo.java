/*
 * Fourth video list screen, built like the first but without StartApp set-up. It requests an
 * Appnext interstitial, binds a VideoAdapterView to an empty list, and fills it from the
 * datafour.json feed fetched with Volley. Each video object in the first category becomes a Video
 * row, and onDestroy stops the request queue.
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityFourthVideo extends AppCompatActivity {

    RecyclerView videoListHindiPlay;
    VideoAdapterView adapterHindiPlay;
    /**
     * Created empty in onCreate and passed to the adapter; getJsonData appends to this exact
     * instance.
     */
    List<Video>all_videosHindiPlay;
    RequestQueue requestQueue;
    public static final String TAG="TAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainvideo);


        Interstitial interstitial = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
        interstitial.loadAd();
        interstitial.showAd();
        // Error strings are matched exactly; anything other than No Ads or Connection Error is
        // logged as other error.
        interstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String s) {
                switch (s){
                    case "No Ads":
                        Log.v("appnext","no ads");
                        break;
                    case "Connection Error":
                        Log.v("appnext","network problem");
                        break;
                    default:
                        Log.v("appnext","other error");
                        break;
                }
            }
        });

        all_videosHindiPlay=new ArrayList<>();

        videoListHindiPlay=findViewById(R.id.videoListHindiPlay);

        videoListHindiPlay.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list that getJsonData later appends to, so notifyDataSetChanged
        // shows the new rows.
        adapterHindiPlay=new VideoAdapterView(this,all_videosHindiPlay);
        videoListHindiPlay.setAdapter(adapterHindiPlay);

        getJsonData();
    }

    private void getJsonData() {
        requestQueue = Volley.newRequestQueue(this);

        // A GET with no body; Volley runs the listeners on the main thread, so the UI objects are
        // updated directly.
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, "https://feed.example/content/datafour.json", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Reads the first category's videos only; a missing or empty categories array
                    // throws JSONException and nothing is added.
                    JSONArray videosArray= response.getJSONArray("categories").getJSONObject(0).getJSONArray("videos");

                    for (int i=0; i<videosArray.length(); i++){
                        JSONObject videoObj=videosArray.getJSONObject(i);

                        Video v =new Video();
                        v.setTitle(videoObj.getString("title"));
                        v.setDescription(videoObj.getString("description"));
                        // subtitle maps to author, thumb to the image URL, and the first entry of
                        // sources to the video URL.
                        v.setAuthor(videoObj.getString("subtitle"));
                        v.setImageUrl(videoObj.getString("thumb"));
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
                // Request failures are only logged and the list is left as it was.
                Log.d(TAG, "onErrorResponse: " + error.getMessage());
            }
        });

        requestQueue.add(objectRequest);

    }

    @Override
    protected void onDestroy() {
        // requestQueue is set by getJsonData during onCreate, so it is non-null here; stopping it
        // halts the queue's dispatch.
        requestQueue.stop();
        super.onDestroy();
    }

}
