/*
 * Launches DisclosureActivity with a DisclosureOptions value that Gson writes into the params
 * extra, and checks where each exit leads. Continue stores the disclosure as accepted, keeps the
 * audio permission marked cancelled and requests RECORD_AUDIO; the test delivers the answer itself
 * through onRequestPermissionsResult. With OPEN_DASHBOARD, a grant starts DashboardActivity as a
 * fresh task with no params. With CLOSE_WITH_RESULTS, even a denial returns RESULT_OK with
 * DISCLOSURE_POSITIVE. Close and back report DISCLOSURE_WAS_CANCELED, either to the dashboard or
 * as a result. Without params, close only finishes with RESULT_CANCELED. params() decodes the
 * options a started intent or a result carries.
 */
package com.lorvitec.nicefluzo.features.disclosure

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.data.repository.PreferencesRepositoryImpl
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardActivity
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardOptions
import com.lorvitec.nicefluzo.presentation.ui.extensions.PermissionsHelper
import org.junit.Assert.assertArrayEquals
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
class DisclosureActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Builds a new repository on each read, so it always shows the current preference values.
     */
    private val preferences get() = PreferencesRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app))

    @Test
    fun nextStoresTheDisclosureAsksForTheMicrophoneAndOpensTheDashboardWhenGranted() {
        val disclosure = launch(DisclosureOptions.OPEN_DASHBOARD)
        assertEquals(View.VISIBLE, disclosure.findViewById<View>(R.id.layout_android_11_12).visibility)

        disclosure.findViewById<View>(R.id.nextContinue).performClick()

        assertTrue(preferences.isAcceptedDisclosure())
        // Kept as cancelled until the permission answer arrives.
        assertTrue(preferences.isPermissionAudioCancel())
        // The recorded request supplies the code and permissions that are fed back below.
        val request = shadowOf(disclosure).lastRequestedPermission
        assertEquals(PermissionsHelper.RECORD_AUDIO_REQUEST_CODE, request.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions)

        // The grant is recorded on the application first, so any permission check the activity
        // makes agrees with the result passed to it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        disclosure.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // The cancel flag is cleared once any answer arrives; the denial test checks the same.
        assertFalse(preferences.isPermissionAudioCancel())
        val dashboard = shadowOf(disclosure).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        assertNull(dashboard.getStringExtra("params"))
        // The flags are compared for equality, so any extra flag on the intent would fail this.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, dashboard.flags)
        assertTrue(disclosure.isFinishing)
    }

    @Test
    fun deniedMicrophoneStillReturnsThePositiveResultToItsCaller() {
        val disclosure = launch(DisclosureOptions.CLOSE_WITH_RESULTS)

        disclosure.findViewById<View>(R.id.nextContinue).performClick()
        val request = shadowOf(disclosure).lastRequestedPermission
        disclosure.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        // Cleared even though the permission was denied.
        assertFalse(preferences.isPermissionAudioCancel())
        assertEquals(Activity.RESULT_OK, shadowOf(disclosure).resultCode)
        assertEquals(DashboardOptions.DISCLOSURE_POSITIVE, params(shadowOf(disclosure).resultIntent))
        assertTrue(disclosure.isFinishing)
    }

    @Test
    fun closeAndBackFollowTheOptionTheScreenWasOpenedWith() {
        val fromSplash = launch(DisclosureOptions.OPEN_DASHBOARD)
        fromSplash.closeButton.performClick()
        val dashboard = shadowOf(fromSplash).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        assertEquals(DashboardOptions.DISCLOSURE_WAS_CANCELED, params(dashboard))
        assertTrue(fromSplash.isFinishing)

        val forResult = launch(DisclosureOptions.CLOSE_WITH_RESULTS)
        // onBackPressed is deprecated, so the warning is suppressed where it is called.
        @Suppress("DEPRECATION")
        forResult.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(forResult).resultCode)
        assertEquals(DashboardOptions.DISCLOSURE_WAS_CANCELED, params(shadowOf(forResult).resultIntent))
        assertTrue(forResult.isFinishing)

        // Built without a params extra, so no option applies.
        val plain = Robolectric.buildActivity(DisclosureActivity::class.java, Intent(app, DisclosureActivity::class.java)).setup().get()
        plain.closeButton.performClick()
        assertTrue(plain.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plain).resultCode)
        // Nothing is started, and the disclosure stays unaccepted because continue was never
        // pressed.
        assertNull(shadowOf(plain).nextStartedActivity)
        assertFalse(preferences.isAcceptedDisclosure())
    }

    /**
     * setup() runs the activity to resumed, so its buttons can be clicked at once.
     */
    private fun launch(option: DisclosureOptions) = Robolectric.buildActivity(
        DisclosureActivity::class.java,
        Intent(app, DisclosureActivity::class.java).putExtra("params", Gson().toJson(option))
    ).setup().get()

    private fun params(intent: Intent): DashboardOptions =
        Gson().fromJson(intent.getStringExtra("params"), DashboardOptions::class.java)
}
