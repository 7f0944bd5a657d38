/*
 * Runs DashboardActivity end to end on a logged-in PanelistSession. It covers metering started
 * through the Ixritor SDK, the offline and microphone-denied paths, help links chosen by the
 * panelist's shop, notification permission prompts and their re-ask interval, and logout that
 * succeeds or fails. The SDK singleton and the remote-config defaults persist between tests, so
 * tearDown turns the Firestore metadata flag off before stopping the session. Helpers at the end
 * read the state text, consume the next opened URL, and answer permission requests by delivering a
 * result for the permissions intent.
 */
package com.lorvitec.nicefluzo.presentation.ui.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.ixritor.sdk.Ixritor
import com.ixritor.sdk.service.BootReceiver
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.domain.repository.UserRepository
import com.lorvitec.nicefluzo.domain.usecases.LogOutUseCase
import com.lorvitec.nicefluzo.features.disclosure.DisclosureActivity
import com.lorvitec.nicefluzo.features.login.LoginActivity
import com.lorvitec.nicefluzo.presentation.PanelistSession
import com.lorvitec.nicefluzo.presentation.grantMicrophone
import com.lorvitec.nicefluzo.presentation.idle
import com.lorvitec.nicefluzo.presentation.nextStarted
import com.lorvitec.nicefluzo.presentation.replaceField
import com.lorvitec.nicefluzo.presentation.setRemoteConfig
import com.lorvitec.nicefluzo.presentation.waitUntil
import com.lorvitec.nicefluzo.presentation.viewmodel.states.DashboardStates
import com.lorvitec.nicefluzo.stubs.PanelApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    private val session = PanelistSession()
    private val app = session.app
    /**
     * A getter, so each check reads the SDK singleton's current state.
     */
    private val sdk get() = Ixritor.getInstance(app)

    @After
    fun tearDown() {
        // Remote-config defaults stay in the Firebase singleton between tests; resetting the flag
        // keeps later dashboards from writing Firestore metadata.
        setRemoteConfig("save_firestore_metadata_enable", false)
        session.stop()
    }

    @Test
    fun withMicrophoneAndNetworkTheDashboardStartsMeteringAndSetsTheMetadata() {
        session.logIn("ana@example.com", "secret1")
        // Set before the dashboard opens, because the dashboard reads the flag while starting up.
        setRemoteConfig("save_firestore_metadata_enable", true)
        grantMicrophone()
        val dashboard = session.openDashboard().get()

        assertTrue(sdk.isRunning)
        // The metadata comes from the logged-in panelist's id and shop.
        assertEquals("1001", sdk.userMetadata.getString("panelistId"))
        assertEquals("es", sdk.userMetadata.getString("shop"))
        // WorkManager runs on a synchronous executor here, so the unique work is already queued
        // when the dashboard returns.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SetMetadataWorker").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        val instance = FirebaseFirestore.getInstance().collection("user").document("1001")
            .collection("instances").document(sdk.userId)
        // The Firestore write completes asynchronously; the document sits under the panelist's id
        // and the SDK's user id.
        waitUntil { instance.get().result.exists() }
        assertEquals("es", instance.get().result.get("panelistShop"))
        assertEquals(dashboard.getString(R.string.PREMIUM_ACTIVITY_ACTIVE), dashboard.stateText())
        // The start button is hidden while metering runs.
        assertEquals(View.GONE, dashboard.requireViewById<View>(R.id.start_button).visibility)
    }

    @Test
    fun offlineTheDashboardShowsTheNetworkErrorAndDoesNotStartMetering() {
        session.logIn("ana@example.com", "secret1")
        grantMicrophone()
        // A null active network makes the dashboard treat the device as offline when it opens.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        session.openDashboard()

        assertEquals(app.getString(R.string.ERROR_NETWORK_CONNECTION), ShadowToast.getTextOfLatestToast())
        assertFalse(sdk.isRunning)
    }

    @Test
    fun withoutMicrophoneTheStartButtonOpensTheDisclosureForAResult() {
        session.logIn("ana@example.com", "secret1")
        // With the rationale flag set, the denied microphone leads to a toast, not the settings
        // alert seen when the prompt is blocked.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        val dashboard = session.openDashboard().get()
        assertEquals(app.getString(R.string.ORPHEUS_DENY_AUDIO_ALERT), ShadowToast.getTextOfLatestToast())
        assertEquals(dashboard.getString(R.string.ACTIVITY_INACTIVE), dashboard.stateText())
        assertFalse(sdk.isRunning)

        dashboard.requireViewById<View>(R.id.start_button).performClick()
        // Started for a result, so the dashboard receives the disclosure screen's answer.
        val disclosure = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(DisclosureActivity::class.java.name, disclosure.intent.component!!.className)
        // The params extra is the JSON string of the enum value, quotes included.
        assertEquals("\"CLOSE_WITH_RESULTS\"", disclosure.intent.getStringExtra("params"))

        grantMicrophone()
        // RESULT_OK with the microphone now granted makes the dashboard start metering.
        shadowOf(dashboard).receiveResult(disclosure.intent, Activity.RESULT_OK, Intent())
        assertTrue(sdk.isRunning)
    }

    @Test
    fun withMicrophoneBlockedBothSettingsAlertsStartMeteringOnTheWayBack() {
        session.logIn("ana@example.com", "secret1")
        val controller = session.openDashboard()
        val dashboard = controller.get()
        // Not granted and the prompt blocked: onStart shows the alert.
        dashboard.openSettingsFromTheAlert()
        grantMicrophone()
        // Resuming stands for the return from the settings screen, where the dashboard checks the
        // permission again.
        controller.pause().resume()
        assertTrue(sdk.isRunning)

        // Blocked again: the start button shows the same alert, and the way back starts metering too.
        sdk.stopService()
        // Revokes the grant so the start button finds the microphone blocked again.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        dashboard.requireViewById<View>(R.id.start_button).performClick()
        dashboard.openSettingsFromTheAlert()
        grantMicrophone()
        controller.pause().resume()
        assertTrue(sdk.isRunning)
    }

    @Test
    fun helpAndTheSpecialDeviceLinksOpenThePanelistsShopEntries() {
        session.logIn("ana@example.com", "secret1")
        grantMicrophone()
        val dashboard = session.openDashboard().get()

        // Selecting the help tab opens a view intent for the help URL of the panelist's shop.
        dashboard.requireViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_help
        assertEquals("https://help.example/es", dashboard.nextUrl())
        // Posting the state directly shows the special-device hint without waiting for the app to
        // decide on it.
        dashboard.viewModel.state.postValue(DashboardStates.ShowSpecialDeviceAccess(true))
        idle()
        val alert = dashboard.requireViewById<View>(R.id.special_device_hint_layout)
        assertEquals(View.VISIBLE, alert.visibility)
        dashboard.requireViewById<View>(R.id.button_special_device_more_info).performClick()
        assertEquals("https://help.example/es/special-devices", dashboard.nextUrl())
        // Closing the hint hides it again once the posted work has run.
        dashboard.requireViewById<View>(R.id.button_close_special_devices_alert).performClick()
        idle()
        assertEquals(View.GONE, alert.visibility)
    }

    @Test
    fun aShopWithoutItsOwnHelpEntryGetsTheDefaultOnes() {
        // Adds a panelist whose shop has no help entry of its own, so the default entries are
        // used.
        session.server.addPanelist(PanelApiServer.Panelist("mia@example.com", "secret4", "1004", "Mia", "F", "0", "es_MX", "mx"))
        session.logIn("mia@example.com", "secret4")
        grantMicrophone()
        val dashboard = session.openDashboard().get()

        dashboard.requireViewById<View>(R.id.button_general_more_info).performClick()
        assertEquals("https://help.example/", dashboard.nextUrl())
        dashboard.requireViewById<View>(R.id.button_special_device_more_info).performClick()
        assertEquals("https://help.example/special-devices", dashboard.nextUrl())

        // With the session cleared there is no shop to match: the defaults again.
        session.graph.userRepositoryKt.softLogOut()
        dashboard.requireViewById<View>(R.id.button_general_more_info).performClick()
        assertEquals("https://help.example/", dashboard.nextUrl())
        dashboard.requireViewById<View>(R.id.button_special_device_more_info).performClick()
        assertEquals("https://help.example/special-devices", dashboard.nextUrl())
    }

    @Test
    fun notificationPermissionIsAskedAndADenialShowsTheRationaleThenTheSettingsDialog() {
        session.logIn("ana@example.com", "secret1")
        grantMicrophone()
        val dashboard = session.openDashboard().get()

        // A denial with the rationale flag set shows the rationale dialog, and its positive button
        // asks again.
        dashboard.denyNotifications(rationale = true)
        val rationale = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.ORPHEUS_NOTIFICATION_PERMISSION_RATIONALE_TITLE), shadowOf(rationale).title)
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // A second denial without the rationale flag means the system will not prompt again, so
        // the dashboard offers its settings dialog.
        dashboard.denyNotifications(rationale = false)
        val settings = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.ORPHEUS_NOTIFICATION_PERMISSION_DIALOG_SETTINGS_TITLE), shadowOf(settings).title)
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val intent = dashboard.nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:${app.packageName}", intent.dataString)
    }

    @Test
    fun notificationPermissionIsAskedAgainOnlyAfterTheConfiguredDays() {
        session.logIn("ana@example.com", "secret1")
        grantMicrophone()
        // The first opening asks; a second opening within the configured interval asks nothing.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, session.openDashboard().get().askedPermission())
        assertNull(session.openDashboard().get().askedPermission())

        // ask_notification_permission_frequency is 3 (days); the last ask is moved back past it.
        val longAgo = System.currentTimeMillis() - 3 * 86_400_000L - 60_000
        // The preference key where the dashboard stores its last ask time; commit() makes the
        // change visible before the next opening.
        session.graph.preferences.edit().putLong("ask-notification-permission-last-time", longAgo).commit()
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, session.openDashboard().get().askedPermission())
    }

    @Test
    fun logOutStopsMeteringLogsOutAtTheServerAndOpensLogin() {
        session.logIn("ana@example.com", "secret1")
        grantMicrophone()
        val dashboard = session.openDashboard().get()
        assertTrue(sdk.isRunning)

        // The logout runs its server call asynchronously, hence the polling below.
        dashboard.requireViewById<View>(R.id.log_out_button).performClick()
        var login: Intent? = null
        waitUntil { dashboard.nextStarted()?.also { login = it } != null }
        assertEquals(LoginActivity::class.java.name, login!!.component!!.className)
        // CLEAR_TASK must be among the flags so login replaces the dashboard's task.
        assertTrue(login!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(session.server.isLoggedIn("1001"))
        assertFalse(session.graph.userRepositoryKt.isLogin())
        assertFalse(sdk.isRunning)
        // Logout also disables the SDK's boot receiver component.
        assertEquals(
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, BootReceiver::class.java))
        )
    }

    @Test
    fun aFailedLogOutKeepsTheSessionAndShowsTheError() {
        session.logIn("ana@example.com", "secret1")
        grantMicrophone()
        val dashboard = session.openDashboard().get()
        val logOut = dashboard.requireViewById<View>(R.id.log_out_button)

        // A thrown error (the server is gone) goes to the common handling.
        session.server.stop()
        logOut.performClick()
        // The string resource is used under its name as it stands.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.ERROR_UNKOWN) }

        // A false answer: the stand-in always answers 204, so the repository's answer is replaced.
        val repository = session.graph.userRepositoryKt
        // Delegation keeps every other repository call, so only logOut returns false; replaceField
        // swaps the view model's private use case by reflection.
        dashboard.viewModel.replaceField("logOutUseCase", LogOutUseCase(object : UserRepository by repository {
            override fun logOut() = false
        }, app))
        logOut.performClick()
        // The view model's own message for a false answer, compared as a literal.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Error al realizar el Logout" }
        assertTrue(repository.isLogin())
        // Nothing was started, so login was not opened.
        assertNull(dashboard.nextStarted())
    }

    /**
     * Checks that the latest alert is the inactive-metering one before pressing its positive
     * button, which must open this app's details screen.
     */
    private fun DashboardActivity.openSettingsFromTheAlert() {
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.ORPHEUS_INACTIVE_ALERT_TEXT), shadowOf(alert).message)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted()!!.action)
    }

    private fun DashboardActivity.stateText() = requireViewById<TextView>(R.id.text_view_state).text.toString()

    /**
     * Idles first so the work posted by the click runs; the !! fails when nothing was started or
     * the intent has no URI.
     */
    private fun DashboardActivity.nextUrl(): String {
        idle()
        return nextStarted()!!.dataString!!
    }

    /**
     * Null when nothing was requested; single() requires exactly one permission in the latest
     * request.
     */
    private fun DashboardActivity.askedPermission() = shadowOf(this).lastRequestedPermission?.requestedPermissions?.single()

    /** Answers the pending notification request as the system's permission screen does: denied. */
    private fun DashboardActivity.denyNotifications(rationale: Boolean) {
        val asked = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(asked[0], rationale)
        // The names and results extras are the ones the system's permission screen returns, so the
        // activity reads the answer as denied.
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED))
        // Keyed to the same permission-request intent, so Robolectric matches it to the pending
        // request and the activity's permission-result handling runs.
        shadowOf(this).receiveResult(packageManager.buildRequestPermissionsIntent(asked), Activity.RESULT_OK, answer)
        idle()
    }
}
