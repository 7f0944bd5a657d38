// Stand-in for the metering SDK's background service (declared in the app manifest). It records
// nothing: it only runs until it is stopped. Start it through Ixritor.startService.
package com.ixritor.sdk.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;

import com.ixritor.sdk.Ixritor;

public class IxritorService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Starts the service the same way Ixritor.startService() does. */
    public static void vtd(Context context) {
        Ixritor.getInstance(context).startService();
    }

    public static void stopService(Context context) {
        Ixritor.getInstance(context).stopService();
    }

    /**
     * Cancels any alarm set with the service's PendingIntent. The stand-in sets no alarm itself, so
     * this finds none unless someone else scheduled one.
     */
    public static void cancelAllAlarms(Context context) {
        PendingIntent pendingIntent = PendingIntent.getService(context, 0,
                new Intent(context, IxritorService.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent.cancel();
    }

    public static final class GqP_2 {

        private GqP_2() {
        }

        /** The service's meta-data from the manifest, or null when it has none. */
        public static Bundle GqP(Context context) {
            try {
                return context.getPackageManager().getServiceInfo(
                        new ComponentName(context, IxritorService.class),
                        PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        /** Same as cancelAllAlarms. */
        public static void Eaw(Context context) {
            cancelAllAlarms(context);
        }
    }
}
