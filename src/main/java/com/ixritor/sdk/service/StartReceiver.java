package com.ixritor.sdk.service;

import IDE.ZK9_2;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.ixritor.sdk.Ixritor;

/**
 * Broadcast receiver that tries to start the service.
 * <p>
 * Below Android 11 the service is always started. From Android 11 on,
 * only user-initiated broadcasts start it, and only if the
 * ``RECORD_AUDIO`` permission has been granted; without the permission
 * a toast with the configured text is shown. Broadcasts that are not
 * user-initiated stop the service instead.
 */
public class StartReceiver extends BroadcastReceiver {

    protected boolean hasRecordAudioPermission(Context context) {
        return ActivityCompat.checkSelfPermission(
                context, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // A missing extra counts as false, so on Android 11 and later such a broadcast stops the
        // service.
        final boolean userInitiated = intent.getBooleanExtra(Ixritor.EXTRA_USER_INITIATED, false);

        ZK9_2.IDE("FZsrr01 (" + userInitiated + ")");

        // Versions before Android 11 (R) start the service whatever the extra says.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (userInitiated) {
                ZK9_2.IDE("FZsrr02 (>= 11, " + userInitiated + ") -> (rn)");

                // Without RECORD_AUDIO the service is not started; the user only gets the toast.
                if (hasRecordAudioPermission(context)) {
                    IxritorService.vtd(context);
                } else {
                    ZK9_2.IDE("FZsrr03! (pd)");

                    String text = Ixritor.getInstance(context).getServiceNeedsPermissionText();
                    // An empty configured text falls back to the bundle value, which may be null
                    // or absent.
                    if (text.length() == 0) {
                        // fall back to the text stored in the service's bundle
                        Bundle meta = IxritorService.GqP_2.GqP(context);
                        if (meta != null) {
                            text = meta.getString("service_needs_permission_text");
                        }
                    }
                    // No toast is shown when neither source yields a non-empty text.
                    if (text != null && text.length() != 0) {
                        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
                    }
                }
            }else{
                ZK9_2.IDE("FZsrr02 (>= 11, " + userInitiated + ") -> (nt)");
                context.stopService(new Intent(context, IxritorService.class));

                IxritorService.GqP_2.Eaw(context.getApplicationContext());
            }
        } else {
            ZK9_2.IDE("FZsrr02 (<= 10)");
            IxritorService.vtd(context);
        }
    }
}
