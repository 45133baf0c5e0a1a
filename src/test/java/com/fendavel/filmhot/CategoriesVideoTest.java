/*
 * Checks CategoriesVideo: its banner and interstitial, seen through the "AdServer" and
 * "CategoriesVideo" log tags, and which list screen each of its four buttons starts.
 */
package com.fendavel.filmhot;

import static com.fendavel.filmhot.FlashScreenVideoTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CategoriesVideoTest {

    private final ActivityController<CategoriesVideo> controller = Robolectric.buildActivity(CategoriesVideo.class);

    @Test
    public void bannerLoadsAndInterstitialIsShownOnceLoaded() {
        controller.setup();
        // Ad answers arrive on the main looper, so it is idled before the logs are searched.
        ShadowLooper.idleMainLooper();
        assertTrue(logged("AdServer", "loaded Appnext banner"));
        assertTrue(logged("CategoriesVideo", "ad is loaded"));
        assertTrue(logged("CategoriesVideo", "ad displayed."));
    }

    @Test
    public void eachButtonOpensItsOwnList() {
        controller.setup();
        // Buttons and screens are paired by index; getNextStartedActivity removes the intent it
        // returns, so each check sees only the intent from that click.
        int[] buttons = {R.id.button1HindiPlay, R.id.button2HindiPlay, R.id.button3HindiPlay, R.id.button4HindiPlay};
        Class<?>[] lists = {MainActivityFirstVideo.class, MainActivitySecondVideo.class, MainActivityThirdVideo.class, MainActivityFourthVideo.class};
        for (int i = 0; i < buttons.length; i++) {
            controller.get().findViewById(buttons[i]).performClick();
            assertEquals(lists[i].getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void destroyedInterstitialIsNeverShown() {
        // Destroyed before the looper is idled: the pending ad answer that arrives afterwards must
        // log neither the load nor the display.
        Robolectric.buildActivity(CategoriesVideo.class).create().destroy();
        ShadowLooper.idleMainLooper();
        assertFalse(logged("CategoriesVideo", "ad is loaded"));
        assertFalse(logged("CategoriesVideo", "ad displayed."));
    }
}
