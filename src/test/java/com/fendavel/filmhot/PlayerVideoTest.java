/*
 * Checks PlayerVideo as opened with a Video in the "videoData" extra. It covers the texts the
 * screen shows, the video URI and media controller, playback that starts only once the video is
 * prepared, and the switch between portrait and full-screen landscape. open builds a fresh player
 * on each call. assertPortraitLayout and assertHeight hold the checks for the portrait layout that
 * back and up must restore.
 */
package com.fendavel.filmhot;

import static com.fendavel.filmhot.FlashScreenVideoTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayerVideoTest {

    private static PlayerVideo open() {
        // Author and image URL stay null on this Video.
        Video video = new Video();
        video.setTitle("Sintel");
        video.setDescription("A girl and a dragon");
        video.setVideoUrl("http://127.0.0.1/sintel.mp4");
        // Video is Serializable, so it travels in the intent as a serializable extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerVideo.class).putExtra("videoData", video);
        return Robolectric.buildActivity(PlayerVideo.class, intent).setup().get();
    }

    @Test
    public void showsTheVideoAndPlaysItOncePrepared() {
        PlayerVideo player = open();
        assertEquals("Sintel", player.getSupportActionBar().getTitle());
        assertEquals("Sintel", ((TextView) player.findViewById(R.id.videoTitleHindiPlay)).getText().toString());
        assertEquals("A girl and a dragon", ((TextView) player.findViewById(R.id.videoDescHindiPlay)).getText().toString());
        assertTrue(logged("AdServer", "loaded AdMob banner"));

        VideoView videoView = player.findViewById(R.id.HindiPlayHindiPlay);
        assertEquals("http://127.0.0.1/sintel.mp4", shadowOf(videoView).getVideoURIString());
        // mMediaController is a private field of VideoView; a non-null value means a
        // MediaController was attached.
        assertNotNull(ReflectionHelpers.getField(videoView, "mMediaController"));
        assertFalse(videoView.isPlaying());
        // Fires the registered prepared listener by hand, with a null player; playback must not
        // start before this call.
        shadowOf(videoView).getOnPreparedListener().onPrepared(null);
        assertTrue(videoView.isPlaying());
        assertEquals(View.GONE, player.findViewById(R.id.progressBarHindiPlay).getVisibility());
    }

    @Test
    public void fullscreenIconGoesLandscapeAndFillsTheScreen() {
        PlayerVideo player = open();
        player.findViewById(R.id.fullScreenOpHindiPlay).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(player.getSupportActionBar().isShowing());
        assertEquals(View.GONE, player.findViewById(R.id.fullScreenOpHindiPlay).getVisibility());
        // In full screen, both the frame and the video view use MATCH_PARENT for their height.
        assertHeight(player, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Test
    public void backAndUpLeaveFullscreenAndCloseOnlyFromPortrait() {
        // The first player is built with landscape qualifiers; even so, back and up must only
        // return it to the portrait layout and keep it open.
        RuntimeEnvironment.setQualifiers("+land");
        PlayerVideo player = open();
        // Expected portrait height is 220 dp in pixels, e.g. 220 at density 1.0 or 440 at density
        // 2.0.
        int height = Math.round(220 * player.getResources().getDisplayMetrics().density);
        player.findViewById(R.id.fullScreenOpHindiPlay).performClick();
        player.onBackPressed();
        assertPortraitLayout(player, height);
        assertFalse(player.isFinishing());
        player.findViewById(R.id.fullScreenOpHindiPlay).performClick();
        // The Up item, android.R.id.home, is expected to behave as back does in full screen.
        player.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertPortraitLayout(player, height);
        assertFalse(player.isFinishing());

        // A new player in portrait that never entered full screen must finish on back, with its
        // layout unchanged.
        RuntimeEnvironment.setQualifiers("+port");
        player = open();
        player.onBackPressed();
        assertPortraitLayout(player, height);
        assertTrue(player.isFinishing());
    }

    private static void assertPortraitLayout(PlayerVideo player, int height) {
        // Runs posted work so layout and window changes are applied before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertTrue(player.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, player.findViewById(R.id.fullScreenOpHindiPlay).getVisibility());
        assertHeight(player, height);
    }

    private static void assertHeight(PlayerVideo player, int height) {
        assertEquals(height, player.findViewById(R.id.frameLayoutHindiPlay).getLayoutParams().height);
        assertEquals(height, player.findViewById(R.id.HindiPlayHindiPlay).getLayoutParams().height);
    }
}
