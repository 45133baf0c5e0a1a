/*
 * Plays a single video passed in the Intent under the key "videoData", showing its title and
 * description under a banner ad. onCreate fills the text, points the VideoView at the video URL
 * with standard media controls, and starts playback only when the player reports it is prepared,
 * then hides the spinner. The full-screen button forces landscape, hides the action bar and
 * stretches the frame and player to fill the window. onBackPressed undoes that, restoring a 220 dp
 * portrait player, and the up arrow goes through the same path.
 */
package com.fendavel.filmhot;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PlayerVideo extends AppCompatActivity {

    VideoView videoPlayerHindiPlay;
    ProgressBar spinnerHindiPlay;
    FrameLayout frameLayoutHindiPlay;
    ImageView fullScreenOpHindiPlay;

    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playervideo);

        mAdView = findViewById(R.id.adviewHindiPlay);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        spinnerHindiPlay=findViewById(R.id.progressBarHindiPlay);
        fullScreenOpHindiPlay=findViewById(R.id.fullScreenOpHindiPlay);
        frameLayoutHindiPlay=findViewById(R.id.frameLayoutHindiPlay);
        // The screen needs a Video stored under "videoData"; if the Intent carries no extras,
        // getExtras() returns null and this line throws.
        Video videoData=(Video) getIntent().getExtras().getSerializable("videoData");
        getSupportActionBar().setTitle(videoData.getTitle());
        TextView videoTitle=findViewById(R.id.videoTitleHindiPlay);
        TextView videoDescription=findViewById(R.id.videoDescHindiPlay);
        videoPlayerHindiPlay=findViewById(R.id.HindiPlayHindiPlay);
        videoTitle.setText(videoData.getTitle());
        videoDescription.setText(videoData.getDescription());
        Uri uri=Uri.parse(videoData.getVideoUrl());
        videoPlayerHindiPlay.setVideoURI(uri);
        MediaController mediaController=new MediaController(this);
        videoPlayerHindiPlay.setMediaController(mediaController);

        // Playback waits for preparation because starting earlier would do nothing useful while
        // the stream is still loading; the spinner stays visible until then.
        videoPlayerHindiPlay.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                videoPlayerHindiPlay.start();
                spinnerHindiPlay.setVisibility(View.GONE);
            }
            });

        fullScreenOpHindiPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Orientation, window flag and action bar are changed together so the player can
                // fill the whole screen; onBackPressed reverses each of these steps.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getSupportActionBar().hide();
                fullScreenOpHindiPlay.setVisibility(View.GONE);
                // Both the frame and the player get MATCH_PARENT in width and height; the frame
                // takes ConstraintLayout params and the player FrameLayout params, matching each
                // view's parent.
                frameLayoutHindiPlay.setLayoutParams(new ConstraintLayout.LayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)));
                videoPlayerHindiPlay.setLayoutParams(new FrameLayout.LayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)));

        }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // The up arrow is sent to onBackPressed so it leaves full screen the same way as the back
        // key.
        if(id==android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        fullScreenOpHindiPlay.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().show();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 220 dp is converted to pixels for this screen; at a density of 2.0 that is 440 px.
        int h = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220,getResources().getDisplayMetrics());
        frameLayoutHindiPlay.setLayoutParams(new ConstraintLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h)));
        videoPlayerHindiPlay.setLayoutParams(new FrameLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h))
        );
        // setRequestedOrientation does not change the current configuration right away, so a back
        // press in landscape only leaves full screen, and a further press in portrait closes the
        // screen.
        if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT)
        super.onBackPressed();
    }
}
