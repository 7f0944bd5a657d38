package com.lorvitec.nicefluzo.presentation.services

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.preference.PreferenceManager
import com.ixritor.sdk.Ixritor
import com.ixritor.sdk.service.IxritorService
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoDataSourceImpl
import com.lorvitec.nicefluzo.presentation.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppUpdatedBroadcasterReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    private val ixritor = Ixritor.getInstance(app)

    @Before
    fun loggedIn() {
        // What LoginActivity.loginSuccess hands to the SDK.
        ixritor.setCredentials("http://127.0.0.1", "local-test-api-key-es")
    }

    /** Android's broadcast after an update; the manifest's receiver for it gets it. */
    private fun sendPackageReplaced() {
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** migrateCredential runs on the IO dispatcher; it marks the stored credentials as needing the captcha. */
    private fun awaitMigration() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        waitUntil { preferences.getBoolean(UserInfoDataSourceImpl.RE_CAPTCHA_NEEDED_PREFERENCE, false) }
    }

    @Test
    fun packageReplacedStartsTheMeteringServiceAndMigratesTheCredential() {
        // The manifest's receiver is made anew for each broadcast; this one lets the test see its pending result.
        val receiver = AppUpdatedBroadcasterReceiver()
        app.registerReceiver(receiver, IntentFilter(Intent.ACTION_MY_PACKAGE_REPLACED), Context.RECEIVER_NOT_EXPORTED)
        sendPackageReplaced()

        val started = shadowOf(app).nextStartedService
        assertEquals(IxritorService::class.java.name, started.component!!.className)
        assertFalse(started.getBooleanExtra(Ixritor.EXTRA_USER_INITIATED, true))
        assertTrue(ixritor.isRunning)
        assertTrue(ShadowLog.getLogsForTag("DEVLOG").any { it.msg == "ixritorWasInitialized" })
        awaitMigration()
        // The broadcast is kept pending while the migration runs, and finished after it.
        assertTrue(shadowOf(receiver).wentAsync())
        waitUntil { shadowOf(shadowOf(receiver).originalPendingResult).future.isDone }
    }

    @Test
    fun whenTheMeteringServiceAlreadyRunsItIsNotStartedAgain() {
        ixritor.startService()
        shadowOf(app).clearStartedServices()

        sendPackageReplaced()

        assertNull(shadowOf(app).nextStartedService)
        assertTrue(ixritor.isRunning)
        awaitMigration()
    }
}
