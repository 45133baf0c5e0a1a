/*
 * Stand-in: what the ad SDK stand-ins of stubs/ share in place of an ad server, which there is
 * none of here. A load is answered later on the main thread, with a blank ad when the device has
 * an active network and with the SDK's connection error when it has none.
 */
package standin;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public final class AdServer {
    public static final String TAG = "AdServer";

    private AdServer() {
    }

    /** Logs the load of the named ad and answers it later with loaded or failed; either may be null. */
    public static void load(Context context, String ad, Runnable loaded, Runnable failed) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        Log.i(TAG, (online ? "loaded " : "failed to load ") + ad);
        later(online ? loaded : failed);
    }

    public static void later(Runnable answer) {
        if (answer != null) {
            new Handler(Looper.getMainLooper()).post(answer);
        }
    }

    /** Makes a banner stand-in a plain placeholder that shows: the word "Ad" on the given colour. */
    public static void placeholder(TextView banner, int color) {
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(color);
    }
}
