/*
 * Asks the package manager for the app's launch intent and builds whichever activity it names. The
 * test then checks that this activity is FlashScreenVideo, with three visible labelled buttons and
 * a single Audience Network banner in its banner container.
 */
package com.fendavel.filmhot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android's launcher would: the manifest's MAIN/LAUNCHER entry. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherEntryShowsTheSplashScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the intent, so the manifest decides which screen is built;
        // asSubclass throws ClassCastException if it is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

        assertTrue(activity instanceof FlashScreenVideo);
        int[] buttons = {R.id.button1HindiPlay, R.id.button2HindiPlay, R.id.button3HindiPlay};
        for (int id : buttons) {
            Button button = activity.findViewById(id);
            // isShown also requires every ancestor to be visible and the view to be attached.
            assertTrue(button.isShown() && button.getText().length() > 0);
            System.out.println("Button: " + button.getText());
        }
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(FlashScreenVideoTest.logged("AdServer", "loaded Audience Network banner"));
    }
}
