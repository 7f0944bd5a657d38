/*
 * Launches AcceptParticipationActivity and follows the screens it starts after continue: the
 * battery-optimisation screen, then the auto-start screen, then DisclosureActivity with
 * OPEN_DASHBOARD, after which it finishes. Each step is advanced by handing a result back with
 * receiveResult, so the next activity appears only once the previous one has answered. When the
 * package already ignores battery optimisations, the battery step is skipped. With the
 * manufacturer set to samsung, no auto-start screen follows the battery step. The accepted policy
 * is read back from the default shared preferences through PreferencesRepositoryImpl.
 */
package com.lorvitec.nicefluzo.features.accept

import android.app.Activity
import android.content.Intent
import android.os.PowerManager
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.data.repository.PreferencesRepositoryImpl
import com.lorvitec.nicefluzo.features.disclosure.DisclosureActivity
import com.lorvitec.nicefluzo.features.disclosure.DisclosureOptions
import com.lorvitec.nicefluzo.features.specialdevices.AutoStartActivity
import com.lorvitec.nicefluzo.features.specialdevices.BatteryOptimizationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class AcceptParticipationActivityTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun continueStoresThePolicyAndLeadsThroughBatteryAndAutoStartToTheDisclosure() {
        val accept = launch()
        val body = accept.findViewById<TextView>(R.id.text_view_tutorial_body).text
        assertTrue(body.toString().startsWith("Orpheus recognises the TV and radio content"))
        // The body must carry at least one StyleSpan, so it has to be set as styled text, not as a
        // plain string.
        assertTrue((body as Spanned).getSpans(0, body.length, StyleSpan::class.java).isNotEmpty())

        val button = accept.findViewById<Button>(R.id.button_continue)
        button.performClick()

        // A new repository over the default preferences reads what the click stored.
        assertTrue(PreferencesRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app)).isAcceptedPolicy())
        assertFalse(button.isEnabled)
        val shadow = shadowOf(accept)
        val battery = shadow.nextStartedActivity
        assertEquals(BatteryOptimizationActivity::class.java.name, battery.component!!.className)
        // A cancelled result still moves the flow on to auto start. The result code does not stop
        // the chain.
        shadow.receiveResult(battery, Activity.RESULT_CANCELED, null)
        val autoStart = shadow.nextStartedActivity
        assertEquals(AutoStartActivity::class.java.name, autoStart.component!!.className)
        shadow.receiveResult(autoStart, Activity.RESULT_CANCELED, null)
        assertOpensDisclosure(accept)
    }

    @Test
    fun ignoringBatteryOptimisationsSkipsTheBatteryStepButNotAnAvailableAutoStart() {
        // Set before launch, so the activity sees the package as already ignoring optimisations
        // when continue is pressed.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val accept = launch()

        accept.findViewById<Button>(R.id.button_continue).performClick()
        val autoStart = shadowOf(accept).nextStartedActivity
        assertEquals(AutoStartActivity::class.java.name, autoStart.component!!.className)
        // RESULT_OK from auto start also leads to the disclosure; the first test covers
        // RESULT_CANCELED.
        shadowOf(accept).receiveResult(autoStart, Activity.RESULT_OK, null)
        assertOpensDisclosure(accept)
    }

    @Test
    fun withoutAnAutoStartActionTheBatteryResultOrIgnoringItLeadsToTheDisclosure() {
        // With this manufacturer, no auto-start step is offered after the battery result.
        ShadowBuild.setManufacturer("samsung")
        val accept = launch()

        accept.findViewById<Button>(R.id.button_continue).performClick()
        val battery = shadowOf(accept).nextStartedActivity
        assertEquals(BatteryOptimizationActivity::class.java.name, battery.component!!.className)
        shadowOf(accept).receiveResult(battery, Activity.RESULT_OK, null)

        assertOpensDisclosure(accept)

        // With both the manufacturer and the optimisation exemption set, a second launch in the
        // same test goes straight to the disclosure with no intermediate screen.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val ignoring = launch()
        ignoring.findViewById<Button>(R.id.button_continue).performClick()
        assertOpensDisclosure(ignoring)
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are ready to
     * click.
     */
    private fun launch() = Robolectric.buildActivity(
        AcceptParticipationActivity::class.java, Intent(app, AcceptParticipationActivity::class.java)
    ).setup().get()

    /**
     * Consumes the next started activity and Gson-decodes its params extra, which must be
     * OPEN_DASHBOARD. The accept screen must be finishing.
     */
    private fun assertOpensDisclosure(accept: AcceptParticipationActivity) {
        val disclosure = shadowOf(accept).nextStartedActivity
        assertEquals(DisclosureActivity::class.java.name, disclosure.component!!.className)
        assertEquals(
            DisclosureOptions.OPEN_DASHBOARD,
            Gson().fromJson(disclosure.getStringExtra("params"), DisclosureOptions::class.java)
        )
        assertTrue(accept.isFinishing)
    }
}
