/*
 * Runs once per list screen, each parameter row giving the CategoriesVideo button, the screen that
 * button starts and the feed path that screen loads. The test serves three entries at that path
 * and opens the screen through its button. It then checks that the row titles follow feed order
 * and that the first thumbnail is decoded into a bitmap. screens is also read by VideoListTest.
 */
package com.fendavel.filmhot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** Each list screen, opened from its CategoriesVideo button, shows the rows of its own feed. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class VideoListsTest {

    /**
     * "{1}" names each run after the activity class.
     */
    @Parameters(name = "{1}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {R.id.button1HindiPlay, MainActivityFirstVideo.class, "/content/dataone.json"},
                {R.id.button2HindiPlay, MainActivitySecondVideo.class, "/feeds/datatwo.json"},
                {R.id.button3HindiPlay, MainActivityThirdVideo.class, "/feeds/datathree.json"},
                {R.id.button4HindiPlay, MainActivityFourthVideo.class, "/content/datafour.json"}});
    }

    private final int button;
    private final Class<? extends Activity> screen;
    private final String feed;

    public VideoListsTest(int button, Class<? extends Activity> screen, String feed) {
        this.button = button;
        this.screen = screen;
        this.feed = feed;
    }

    /** Opens the screen as its CategoriesVideo button does. */
    static Activity open(int button, Class<? extends Activity> screen) {
        // A real click on CategoriesVideo yields the very intent the screen would be started with,
        // extras included.
        CategoriesVideo categories = Robolectric.buildActivity(CategoriesVideo.class).setup().get();
        categories.findViewById(button).performClick();
        return Robolectric.buildActivity(screen, shadowOf(categories).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheRowsOfItsFeedInOrder() throws Exception {
        String base = FeedServer.start();
        // Takes the text between the last slash and the first dot, e.g. "/feeds/datatwo.json"
        // gives "datatwo".
        String name = feed.substring(feed.lastIndexOf('/') + 1, feed.indexOf('.'));
        FeedServer.serve(feed, FeedServer.feed(FeedServer.video(base, name + "-a"), FeedServer.video(base, name + "-b"),
                FeedServer.video(base, name + "-c")));
        RecyclerView list = open(button, screen).findViewById(R.id.videoListHindiPlay);

        FeedServer.await(() -> list.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.videoTitleHindiPlay);
            // Row i's title ends in the i-th letter of "abc", e.g. "datatwo-b" for row 1.
            assertEquals(name + "-" + "abc".charAt(i), title.getText().toString());
        }
        ImageView thumbnail = list.getChildAt(0).findViewById(R.id.videoThumbnailHindiPlay);
        // Picasso fetches thumb.png from FeedServer in the background, so this waits until the
        // ImageView holds a BitmapDrawable.
        FeedServer.await(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
    }
}
