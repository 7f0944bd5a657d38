// Stand-in for the metering SDK's log helper, called by com.ixritor.sdk.service.StartReceiver.
// Writes each message to the Android log.
package IDE;

import android.util.Log;

public final class ZK9_2 {

    private static final String TAG = "IxritorSDK";

    private ZK9_2() {
    }

    public static void IDE(String message) {
        Log.d(TAG, message);
    }
}
