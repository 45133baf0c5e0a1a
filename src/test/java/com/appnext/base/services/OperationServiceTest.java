/*
 * Drives OperationService by calling onStartCommand directly under Robolectric, then reads the
 * results from three places: the local broadcast the service sends, the shared preferences store,
 * and the "appnext" log tag. The helper start hands an intent to the service and runs the
 * service's own looper until it is idle, so each start's work is done before the next assertion
 * runs. The second test's steps depend on their order, because the "report_lastupdate" and
 * "sync_lastupdate" keys written by earlier starts decide whether later starts run again.
 */
package com.appnext.base.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OperationServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final OperationService service = Robolectric.buildService(OperationService.class).create().get();
    /**
     * The preferences file the assertions read, where "lat" and each "<key>_lastupdate" are
     * expected to appear.
     */
    private final SharedPreferences store = context.getSharedPreferences("com.fendavel.filmhot_preferences", 0);

    /** Starts the service with the intent, as Android does, and waits for its worker thread. */
    private void start(Intent intent) {
        service.onStartCommand(intent, 0, 1);
        // Reads the private field mServiceLooper by reflection and idles that looper, so the work
        // posted to the service's background handler runs here, in step; without this the logs and
        // preferences would not yet show it.
        shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
    }

    /**
     * Counts log lines of the exact form "operation <key> ran", e.g. runs("report") matches
     * "operation report ran"; the log is not cleared between starts, so counts add up over a test.
     */
    private long runs(String key) {
        return ShadowLog.getLogsForTag("appnext").stream().filter(l -> l.msg.equals("operation " + key + " ran")).count();
    }

    /**
     * config("watch", "monitoring") gives {"key":"watch","type":"monitoring","cycle":"interval"};
     * the values are not escaped, so key and type must not hold quotes.
     */
    private static Intent config(String key, String type) {
        return new Intent().putExtra("config_data_obj", "{\"key\":\"" + key + "\",\"type\":\"" + type + "\",\"cycle\":\"interval\"}");
    }

    @Test
    public void detectedActivitiesAreBroadcastLocally() {
        // resolveService returns null unless the service is declared in the manifest.
        assertNotNull(context.getPackageManager().resolveService(new Intent(context, OperationService.class), 0));
        List<DetectedActivity> activities = new ArrayList<>(Arrays.asList(
                new DetectedActivity(DetectedActivity.WALKING, 70), new DetectedActivity(DetectedActivity.STILL, 30)));
        // A one-element array lets the anonymous receiver hand back the intent it gets.
        Intent[] received = new Intent[1];
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0] = intent;
            }
        }, new IntentFilter("com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION"));

        start(new Intent().putExtra("com.appnext.sdk.DETECTED_ACTIVITIES", "com.appnext.sdk.DETECTED_ACTIVITIES")
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", new ActivityRecognitionResult(activities, 1L, 1L)));
        // Local broadcasts are delivered on the main looper, so received[0] stays null until that
        // looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals(activities, received[0].getSerializableExtra("com.appnext.sdk.ACTIVITIES_EXTRA"));
    }

    @Test
    public void configOperationsFollowTheirRules() {
        // With ad tracking limited, the service is expected to store "lat" as true and not run the
        // report.
        Settings.Secure.putInt(context.getContentResolver(), "limit_ad_tracking", 1);
        start(config("report", "report"));
        assertTrue(store.getBoolean("lat", false));
        assertEquals(0, runs("report"));
        Settings.Secure.putInt(context.getContentResolver(), "limit_ad_tracking", 0);

        // A null intent and an extra that is not JSON must both pass without a single "appnext"
        // log line, error lines included.
        start(null);
        start(new Intent().putExtra("config_data_obj", "not json"));
        assertTrue(ShadowLog.getLogsForTag("appnext").isEmpty());

        // The first run logs once and stamps report_lastupdate; an immediate second start does not
        // run again, but backdating the stamp by 4000 ms lets the third start run, making the
        // count 2.
        start(config("report", "report"));
        assertEquals(1, runs("report"));
        assertTrue(store.contains("report_lastupdate"));
        start(config("report", "report"));
        assertEquals(1, runs("report"));
        store.edit().putLong("report_lastupdate", System.currentTimeMillis() - 4000).commit();
        start(config("report", "report"));
        assertEquals(2, runs("report"));

        // A monitoring operation is expected to run on every start, timestamp or not.
        start(config("watch", "monitoring"));
        start(config("watch", "monitoring"));
        assertEquals(2, runs("watch"));

        // With an "action" extra, the action name ("refresh") is what runs, not the key, yet the
        // key's timestamp is still written.
        start(config("sync", "monitoring").putExtra("action", "refresh"));
        assertEquals(1, runs("refresh"));
        assertEquals(0, runs("sync"));
        assertTrue(store.contains("sync_lastupdate"));
        assertFalse(ShadowLog.getLogsForTag("appnext").stream().anyMatch(l -> l.throwable != null));
    }
}
