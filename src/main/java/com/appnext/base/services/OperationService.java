/*
 * Handles queued intents one at a time on the IntentService worker thread. An intent marked as an
 * activity-recognition result has its probable activities re-sent as a local broadcast. Any other
 * intent goes to processIntent, which runs the set-up calls, may stop early when k.p is true, and
 * parses a config. It then skips an interval operation repeated within four seconds, and otherwise
 * hands the key, config and extras to com.appnext.base.operations.c.bG().
 */
package com.appnext.base.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appnext.base.a.b.c;
import com.appnext.base.b.d;
import com.appnext.base.b.e;
import com.appnext.base.b.i;
import com.appnext.base.b.k;
import com.appnext.core.g;
import com.google.android.gms.location.ActivityRecognitionResult;

import java.util.ArrayList;

public class OperationService extends IntentService {

    public OperationService() {
        super(OperationService.class.getName());
    }

    private static final String TAG = "OperationService";


    /**
     * True only when the DETECTED_ACTIVITIES string extra holds that same key as its value; a null
     * intent, missing extras or any other value give false.
     */
    private static boolean isDetectedActivities(Intent intent) {
        if (intent == null) return false;
        Bundle extras = intent.getExtras();
        if (extras == null) return false;
        String v = extras.getString("com.appnext.sdk.DETECTED_ACTIVITIES");
        return v != null && v.equals("com.appnext.sdk.DETECTED_ACTIVITIES");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Activity recognition results are forwarded as a local broadcast
        if (isDetectedActivities(intent)) {
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            if (result != null) {
                ArrayList detectedActivities = (ArrayList) result.getProbableActivities();
                // A null result or a null list sends no broadcast.
                if (detectedActivities != null) {
                    Intent localIntent = new Intent("com.appnext.sdk.ACTIVITIES_BROADCAST_ACTION");
                    localIntent.putExtra("com.appnext.sdk.ACTIVITIES_EXTRA", detectedActivities);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);

                }
            }
        } else {
            processIntent(intent);
        }
    }

    private void processIntent(Intent intent) {
        try {
            i.cG().init(getApplicationContext());
            d.init(getApplicationContext());
            com.appnext.base.a.a.a.g(getApplicationContext());
            // When k.p is true the lat flag is stored and no operation runs for this intent.
            if (k.p(getApplicationContext())) {
                i.cG().putBoolean("lat", true);
                return;
            }
            c config = null;
            String key = null;
            Bundle extras = null;

            if (intent != null) {
                String configData = intent.getStringExtra("config_data_obj");
                key = intent.getStringExtra("action");
                extras = intent.getExtras();
                config = e.cz().av(configData);
            }

            // A null intent, or a config string that av turns into null, ends the call with
            // nothing dispatched.
            if (config == null) return;

            // Skip non-monitoring interval operations that ran less than 4 seconds ago
            String configType = config.bf();
            if (configType != null && !configType.equalsIgnoreCase("monitoring")) {
                if ("interval".equalsIgnoreCase(config.bh())) {
                    // Example: a stored time of 10000 and a current time of 13500 give a gap of
                    // 3500, under 4000, so the call returns; at 14000 the gap is 4000 and it runs.
                    // With nothing stored the default 0 makes the gap large, so it runs.
                    if (System.currentTimeMillis() - i.cG().getLong(config.getKey() + "_lastupdate", 0) < 4000)
                        return;
                }
            }

            // The intent's action extra wins; the config's own key is only the fallback.
            if (key == null) key = config.getKey();


            com.appnext.base.operations.c.bG().a(key, config, extras);

        } catch (Throwable e) {
            g.c(e);
        }

    }
}
