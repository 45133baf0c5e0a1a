/*
 * Checks the splash screen FlashScreenVideo: where each of its three buttons leads, the StartApp
 * ad requested on the policy button, the process exit on the third button, and the toast shown
 * when its banner cannot load. Each test gets a freshly set-up activity from the field. logged is
 * also used by the other tests in this package to search Robolectric's captured log by tag.
 */
package com.fendavel.filmhot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class FlashScreenVideoTest {

    private final FlashScreenVideo activity = Robolectric.buildActivity(FlashScreenVideo.class).setup().get();

    /**
     * Matches the whole message exactly, not a prefix.
     */
    static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void firstButtonOpensCategories() {
        activity.findViewById(R.id.button1HindiPlay).performClick();
        assertEquals(CategoriesVideo.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void policyButtonOpensPolicyPageThenAsksStartAppForItsAd() {
        // Idles first so the set-up messages are already logged, then clears the log, so the
        // StartApp line found below can only come from the click.
        ShadowLooper.idleMainLooper();
        ShadowLog.clear();
        activity.findViewById(R.id.button2HindiPlay).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertTrue(logged("AdServer", "StartApp showAd: shown"));

        // The policy screen is built from the very intent the click started.
        WebPolicyVideo policyScreen = Robolectric.buildActivity(WebPolicyVideo.class, policy).setup().get();
        WebView webView = policyScreen.findViewById(R.id.webView1HindiPlay);
        assertEquals("https://policy.example/privacy", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void exitButtonFinishesAndEndsTheProcess() {
        // -1 shows that checkExit was never reached.
        int[] status = {-1};
        // checkExit records the code and throws, so System.exit aborts the click instead of ending
        // the test JVM; the empty checkPermission allows every other check, including installing
        // this manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            activity.findViewById(R.id.button3HindiPlay).performClick();
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            // finish must already have been called when exit is reached.
            assertTrue(activity.isFinishing());
            assertEquals(0, status[0]);
        } finally {
            // Restores the default so later tests can exit normally.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void bannerThatFailsToLoadShowsTheErrorToast() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowToast.shownToastCount() > 0);

        // With no active network, the next splash screen's banner is expected to fail and show
        // "Error: Network Error".
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(FlashScreenVideo.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals("Error: Network Error", ShadowToast.getTextOfLatestToast());
    }
}
