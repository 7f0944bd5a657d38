// Stand-in for the metering SDK's boot receiver (declared in the app manifest for
// BOOT_COMPLETED; the app's logout disables it through PackageManager). It does nothing.
package com.ixritor.sdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
