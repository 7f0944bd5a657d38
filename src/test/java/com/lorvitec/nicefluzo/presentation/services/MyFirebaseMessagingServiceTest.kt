/*
 * Checks the Firebase messaging service that the manifest declares. The test resolves it from the
 * messaging-event intent, creates it and feeds it RemoteMessages built from string bundles. A
 * message with a notification payload must post one auto-cancelling notification on the "Orpheus"
 * channel that opens the dashboard, and a data-only message must post nothing.
 */
package com.lorvitec.nicefluzo.presentation.services

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The service the manifest declares for Firebase's messaging event, created as Android does. */
    private fun messagingService(): FirebaseMessagingService {
        // single() fails if the manifest declares no handler or more than one for the event.
        val resolved = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single()
        @Suppress("UNCHECKED_CAST")
        val serviceClass = Class.forName(resolved.serviceInfo.name) as Class<out Service>
        // create() runs onCreate before a message is delivered, as the system does.
        return Robolectric.buildService(serviceClass).create().get() as FirebaseMessagingService
    }

    private fun message(vararg entries: Pair<String, String>) =
        RemoteMessage(Bundle().apply { entries.forEach { (key, value) -> putString(key, value) } })

    @Test
    fun notificationMessagePostsAnOrpheusNotificationThatOpensTheDashboard() {
        // The "gcm.notification.e" flag set to "1" is what makes RemoteMessage treat the entries
        // as a notification payload.
        messagingService().onMessageReceived(message(
            "gcm.notification.e" to "1",
            "gcm.notification.title" to "New survey",
            "gcm.notification.body" to "A new survey is waiting for you"))

        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("Orpheus", notification.channelId)
        // The service creates the channel with its name equal to its id.
        assertEquals("Orpheus", notificationManager.getNotificationChannel("Orpheus").name)
        assertEquals("New survey", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A new survey is waiting for you", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(R.drawable.ic_notification, notification.smallIcon.resId)
        // The auto-cancel flag removes the notification once it is tapped.
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        // The shadow exposes the intent wrapped in the PendingIntent, which is what a tap would
        // open.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DashboardActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun dataOnlyMessagePostsNothing() {
        // Carries only a data entry, with no notification keys.
        messagingService().onMessageReceived(message("survey" to "42"))

        assertEquals(0, shadowOf(notificationManager).size())
    }
}
