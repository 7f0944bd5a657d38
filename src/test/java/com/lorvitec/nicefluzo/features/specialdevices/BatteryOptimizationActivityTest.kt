/*
 * Drives BatteryOptimizationActivity under Robolectric to check how it gets the app exempted from
 * battery optimisation. It first starts the system's direct exemption request, falls back to a
 * dialog that opens alternative settings screens, and closes once the package is ignoring
 * optimisations. Tests share the default preferences' "batteryIntentFails" set, which records the
 * intents that could not start: failed() seeds it and failList() reads it back. setIgnoring
 * changes what the shadow PowerManager reports, and pause().resume() makes the activity check
 * again, as returning from another screen would.
 */
package com.lorvitec.nicefluzo.features.specialdevices

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.preference.PreferenceManager
import com.lorvitec.nicefluzo.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryOptimizationActivityTest {

    /**
     * Both are getters, so each use reads the current test's application and preferences rather
     * than values captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun permissionRequestIsStartedAndTheScreenClosesOnReturn() {
        // setup() runs create, start and resume, so the activity has already made its first
        // decision when get() returns.
        val controller = launch()
        val battery = controller.get()

        // Popping the started intent shows that the request names this package through a
        // "package:" URI, while the screen itself stays open and waits.
        val request = shadowOf(battery).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:${app.packageName}", request.dataString)
        assertFalse(battery.isFinishing)

        // The screen stays open until the shadow PowerManager reports the exemption; the re-check
        // on resume then finishes it.
        setIgnoring(true)
        controller.pause().resume()
        assertTrue(battery.isFinishing)
    }

    @Test
    fun finishesAtOnceWhenAlreadyIgnoringOrWithoutAnyAction() {
        setIgnoring(true)
        assertTrue(launch().get().isFinishing)

        setIgnoring(false)
        // All three ids are marked as failed, so the screen has nothing left to start and closes
        // at once.
        failed(PERMISSION, SETTINGS, USAGE)
        assertTrue(launch().get().isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aPermissionRequestThatCannotStartIsRecordedAndTheNextOpeningOffersTheSettingsDialog() {
        // With activity checking on, startActivity throws for an intent no registered activity
        // resolves, so the direct request cannot start here.
        shadowOf(app).checkActivities(true)

        assertTrue(launch().get().isFinishing)
        assertEquals(setOf(PERMISSION), failList())

        // The second opening reads the recorded PERMISSION failure and keeps the screen open with
        // the settings button instead of finishing.
        val dialog = launch().get()
        assertFalse(dialog.isFinishing)
        assertTrue(dialog.findViewById<View>(R.id.action_battery_settings).isShown)
    }

    @Test
    fun settingsThatOpenKeepTheDialogWhileStillOptimisedAndLaterCloses() {
        // Marking only PERMISSION as failed skips the direct request and opens straight into the
        // dialog.
        failed(PERMISSION)
        val controller = launch()
        val battery = controller.get()

        battery.findViewById<View>(R.id.action_battery_settings).performClick()
        val settings = shadowOf(battery).nextStartedActivity
        // The settings button targets the system's high-power applications screen, passes the
        // package name as an extra and opens it in a new, separate task; exact flag equality rules
        // out any other flags.
        assertEquals(ComponentName("com.android.settings", "com.android.settings.Settings\$HighPowerApplicationsActivity"), settings.component)
        assertEquals(app.packageName, settings.getStringExtra("package_name"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK, settings.flags)

        // Back from settings without a change: the dialog shows again after the 2 s check.
        controller.pause().resume()
        assertEquals(View.VISIBLE, battery.findViewById<View>(R.id.progress_dialog).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, battery.findViewById<View>(R.id.progress_dialog).visibility)
        assertEquals(View.VISIBLE, battery.findViewById<View>(R.id.action_buttons).visibility)
        assertFalse(battery.isFinishing)

        // The "later" button closes the screen while the app is still under optimisation.
        battery.findViewById<View>(R.id.action_battery_later).performClick()
        assertTrue(battery.isFinishing)
    }

    @Test
    fun settingsThatFailAreRecordedAndTheNextAlternativeOpensThenTheScreenClosesOnceIgnoring() {
        failed(PERMISSION)
        // Activity checking is on and only the power-usage screen is registered, so the high-power
        // screen fails, SETTINGS is added to the set and the usage screen opens next.
        shadowOf(app).checkActivities(true)
        val usage = ComponentName("com.android.settings", "com.android.settings.Settings\$PowerUsageSummaryActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(usage)
        val controller = launch()
        val battery = controller.get()

        battery.findViewById<View>(R.id.action_battery_settings).performClick()

        assertEquals(usage, shadowOf(battery).nextStartedActivity.component)
        assertEquals(setOf(PERMISSION, SETTINGS), failList())
        assertFalse(battery.isFinishing)
        setIgnoring(true)
        controller.pause().resume()
        // Even with the exemption granted, the screen closes only after the delayed check has run,
        // so the looper clock is moved past it first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(battery.isFinishing)
    }

    private fun launch() = Robolectric.buildActivity(
        BatteryOptimizationActivity::class.java, Intent(app, BatteryOptimizationActivity::class.java)
    ).setup()

    /**
     * Sets the per-package answer that isIgnoringBatteryOptimizations returns for this app.
     */
    private fun setIgnoring(ignoring: Boolean) =
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, ignoring)

    /**
     * Replaces any existing set, and commit() writes synchronously so the next activity created
     * reads it.
     */
    private fun failed(vararg ids: String) = prefs.edit().putStringSet(FAILS, ids.toSet()).commit()

    private fun failList() = prefs.getStringSet(FAILS, emptySet())

    private companion object {
        // The preference key and the three intent ids the activity stores in that set; the tests
        // compare them as plain strings.
        const val FAILS = "batteryIntentFails"
        const val PERMISSION = "robolectric-battery-permission"
        const val SETTINGS = "robolectric-battery-settings"
        const val USAGE = "robolectric-battery-usage"
    }
}
