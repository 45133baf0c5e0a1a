/*
 * Checks the four list screens against feeds that FeedServer serves on the loopback address. It
 * covers four cases: a row click passes that row's Video to PlayerVideo; a malformed entry ends
 * parsing but keeps the rows parsed before it; an empty or missing feed leaves an empty list
 * without closing the screen; and the ad calls each screen makes, seen through log tags. Screens
 * come from VideoListsTest.screens as {button, activity class, feed path}. FeedServer.await pumps
 * the main looper until a condition holds, for up to ten seconds.
 */
package com.fendavel.filmhot;

import static com.fendavel.filmhot.FeedServer.feed;
import static com.fendavel.filmhot.FeedServer.video;
import static com.fendavel.filmhot.FlashScreenVideoTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.core.callbacks.OnAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    private final List<Object[]> screens = VideoListsTest.screens();

    @Test
    public void rowClickOpensPlayerWithThatRowsVideo() throws Exception {
        String base = FeedServer.start();
        FeedServer.serve("/content/dataone.json", feed(video(base, "first"), video(base, "second")));
        Activity activity = Robolectric.buildActivity(MainActivityFirstVideo.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.videoListHindiPlay);
        FeedServer.await(() -> list.getChildCount() == 2);

        // Clicks the second row, so the player intent must carry the entry titled "second".
        list.getChildAt(1).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerVideo.class.getName(), player.getComponent().getClassName());
        Video video = (Video) player.getSerializableExtra("videoData");
        assertEquals("second", video.getTitle());
        assertEquals("About second", video.getDescription());
        assertEquals(base + "/second.mp4", video.getVideoUrl());
    }

    @Test
    public void parseErrorsKeepEarlierRowsAndFailuresLeaveTheListEmpty() throws Exception {
        String base = FeedServer.start();
        // Renames the "thumb" key to "image", so this entry has no thumb.
        String noThumb = video(base, "x").replace("\"thumb\"", "\"image\"");
        // The greedy "\[.*]" runs from the first "[" to the last "]" in the entry, which is the
        // sources array, leaving "sources":[].
        String noSources = video(base, "y").replaceAll("\\[.*]", "[]");
        for (Object[] screen : screens) {
            String path = (String) screen[2];
            // Each body is a valid "a", then a broken entry, then a valid "b"; only "a" may become
            // a row, so parsing stops at the broken entry and "b" is dropped.
            for (String body : new String[] {feed(video(base, "a"), noThumb, video(base, "b")),
                    feed(video(base, "a"), noSources, video(base, "b"))}) {
                FeedServer.serve(path, body);
                RecyclerView list = open(screen).findViewById(R.id.videoListHindiPlay);
                FeedServer.await(() -> list.getChildCount() > 0);
                assertEquals(1, list.getAdapter().getItemCount());
            }
            // An empty categories array, then null, which removes the path so FeedServer answers
            // 404.
            for (String body : new String[] {"{\"categories\":[]}", null}) {
                FeedServer.serve(path, body);
                // Cleared so the onErrorResponse check sees only this screen's log.
                ShadowLog.clear();
                Activity activity = open(screen);
                // Waits until the server has answered the path, then pumps 500 ms more of wall
                // time so the response has been handled before counting rows.
                FeedServer.await(() -> FeedServer.SERVED.contains(path));
                long settled = System.currentTimeMillis() + 500;
                FeedServer.await(() -> System.currentTimeMillis() > settled);
                assertEquals(0, ((RecyclerView) activity.findViewById(R.id.videoListHindiPlay)).getAdapter().getItemCount());
                assertFalse(activity.isFinishing());
                // onErrorResponse must be logged under "TAG" exactly when the feed is missing, not
                // for the empty categories array.
                assertEquals(body == null, ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.startsWith("onErrorResponse")));
            }
        }
    }

    private static Activity open(Object[] screen) {
        // Unchecked cast from the table's Object column.
        return Robolectric.buildActivity((Class<? extends Activity>) screen[1]).setup().get();
    }

    @Test
    public void adsRunThroughTheirSdks() throws Exception {
        // Opening screens 0 and 2 must each initialise StartApp, so the line appears twice.
        Activity first = open(screens.get(0));
        assertTrue(logged("AdServer", "StartApp initialised for age 18, FEMALE"));
        Activity third = open(screens.get(2));
        assertEquals(2, ShadowLog.getLogsForTag("AdServer").stream().filter(l -> l.msg.equals("StartApp initialised for age 18, FEMALE")).count());

        String admob = "loaded AdMob interstitial ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        assertTrue(logged("AdServer", admob));
        // Reads the third screen's interstitial and its listener by reflection; after the log is
        // cleared, calling onAdClosed must log the AdMob interstitial load again.
        Object interstitial = ReflectionHelpers.getField(third, "mInterstitialAdHindiPlay");
        ShadowLog.clear();
        ReflectionHelpers.<com.google.android.gms.ads.AdListener>getField(interstitial, "listener").onAdClosed();
        assertTrue(logged("AdServer", admob));

        open(screens.get(1));
        assertTrue(logged("TAG", "ad is loaded and ready "));
        assertTrue(logged("TAG", " ad displayed."));

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the Appnext loads on screens 3 and 0 are expected to log
        // "network problem" and "connection error".
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity fourth = open(screens.get(3));
        assertTrue(logged("appnext", "network problem"));
        open(screens.get(0));
        assertTrue(logged("appnext", "connection error"));
        // Each row gives an error code, then the two messages that must be logged once both
        // screens' callbacks receive it, e.g. "Timeout" leads to "restart app" and "other error".
        String[][] messages = {{"No Ads", "no ads", "no ads"}, {"Timeout", "restart app", "other error"}};
        for (String[] message : messages) {
            ((OnAdError) MainActivityFirstVideo.class.getClassLoader().loadClass(MainActivityFirstVideo.class.getName() + "$1")
                    .getDeclaredConstructors()[0].newInstance(first)).adError(message[0]);
            ((OnAdError) MainActivityFourthVideo.class.getClassLoader().loadClass(MainActivityFourthVideo.class.getName() + "$1")
                    .getDeclaredConstructors()[0].newInstance(fourth)).adError(message[0]);
            assertTrue(logged("appnext", message[1]) && logged("appnext", message[2]));
        }
    }
}
