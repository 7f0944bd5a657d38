/*
 * Launches AutoStartActivity and checks its preference writes and the settings screens it opens.
 * Showing the screen stores an impression time in the autostart-timeout preferences. The settings
 * button starts a settings component and finishes the activity. When that start fails, the failed
 * intent's name is added to a string set and the next alternative opens. Later closes the screen.
 * With both names already recorded as failed, settings closes without opening anything.
 */
package com.lorvitec.nicefluzo.features.specialdevices

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import com.lorvitec.nicefluzo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoStartActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun theDialogRenewsTheTimeoutAndSettingsOpensTheAutoStartScreen() {
        val before = System.currentTimeMillis()
        val autoStart = launch()
        // Reads 0 when nothing is stored, so a value of at least before shows that the launch
        // wrote it.
        val shownAt = app.getSharedPreferences("autostart-timeout", Context.MODE_PRIVATE).getLong("autostart-impression", 0)
        assertTrue(shownAt >= before)

        autoStart.findViewById<View>(R.id.action_auto_start_settings).performClick()

        assertEquals(ComponentName("com.android.settings", "com.android.settings.Settings"), shadowOf(autoStart).nextStartedActivity.component)
        assertTrue(autoStart.isFinishing)
    }

    @Test
    fun aSettingsIntentThatFailsIsRecordedAndTheNextAlternativeOpens() {
        // Starting an activity that the package manager cannot resolve now fails. Only the
        // app-list component is registered, so the first settings intent fails and the app-list
        // one succeeds.
        shadowOf(app).checkActivities(true)
        val appList = ComponentName("com.android.settings", "com.android.settings.Settings\$ManageApplicationsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(appList)
        val autoStart = launch()

        autoStart.findViewById<View>(R.id.action_auto_start_settings).performClick()

        assertEquals(appList, shadowOf(autoStart).nextStartedActivity.component)
        // Only the failed intent's name is recorded; the one that opened is not.
        assertEquals(setOf("robolectric-auto-start"), prefs.getStringSet(FAILS, null))
        assertTrue(autoStart.isFinishing)
    }

    @Test
    fun laterAndSettingsWithoutAnyActionCloseWithoutOpeningAnything() {
        val later = launch()
        later.findViewById<View>(R.id.action_auto_start_later).performClick()
        assertTrue(later.isFinishing)

        // Both names are recorded before launch, so settings finds no intent left to try.
        prefs.edit().putStringSet(FAILS, setOf("robolectric-auto-start", "robolectric-auto-start-app-list")).commit()
        val noAction = launch()
        noAction.findViewById<View>(R.id.action_auto_start_settings).performClick()
        assertTrue(noAction.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun launch() = Robolectric.buildActivity(
        AutoStartActivity::class.java, Intent(app, AutoStartActivity::class.java)
    ).setup().get()

    private companion object {
        // Must match the preference key the activity writes its failed intents to.
        const val FAILS = "autoStartIntentFails"
    }
}
