/*
 * Launches SplashActivity through the launcher intent and checks where its routing sends each kind
 * of user once the splash timer has run. A fresh install and a flagged reCAPTCHA lead to login,
 * credentials supplied by another panel app's content provider lead to the Lorvitec login, and a
 * missing policy leads to accept-participation. Logged-in users with the policy accepted go
 * through the battery, auto-start and disclosure screens in turn, then reach the dashboard. State
 * is arranged through the app's own preference-backed classes and the separate "autostart-timeout"
 * file. Each launch idles the main looper three seconds so that the timer fires before the started
 * intent is read.
 */
package com.lorvitec.nicefluzo.features.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.data.datasource.InstallationIdDataSourceImpl
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoDataSourceImpl
import com.lorvitec.nicefluzo.data.repository.PreferencesRepositoryImpl
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.domain.crypt.CypherControllerImpl
import com.lorvitec.nicefluzo.domain.model.Panelist
import com.lorvitec.nicefluzo.domain.model.login.Credentials
import com.lorvitec.nicefluzo.features.accept.AcceptParticipationActivity
import com.lorvitec.nicefluzo.features.disclosure.DisclosureActivity
import com.lorvitec.nicefluzo.features.disclosure.DisclosureOptions
import com.lorvitec.nicefluzo.features.login.LoginActivity
import com.lorvitec.nicefluzo.features.login.LorvitecLoginActivity
import com.lorvitec.nicefluzo.features.specialdevices.AutoStartActivity
import com.lorvitec.nicefluzo.features.specialdevices.BatteryOptimizationActivity
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardActivity
import com.lorvitec.nicefluzo.stubs.UserInfoProviderStub
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Built fresh from the current preferences on each access, so every test writes through the
     * app's own repository code.
     */
    private val preferencesRepository get() = PreferencesRepositoryImpl(prefs)
    /**
     * Uses the cypher built from the app's key resource and Gson, so panelist data is stored in
     * the same format the app reads at startup.
     */
    private val userInfo get() = UserInfoDataSourceImpl(prefs, CypherControllerImpl(app.getString(R.string.key_version_1)), Gson())

    @After
    fun resetProvider() {
        // The provider stub keeps its credentials in static state, which would otherwise carry
        // over into the next test.
        UserInfoProviderStub.setCredentials(null)
    }

    @Test
    fun freshInstallLaunchesSplashFromTheManifestAndGoesToLoginAfterTheTimer() {
        val app = RuntimeEnvironment.getApplication()
        // Checks that the manifest's application class is in use, because routing depends on the
        // app's own injection setup.
        assertTrue(app is NqApplication)
        // Resolving the launcher intent, rather than naming SplashActivity, makes the test fail if
        // the manifest's launch entry moves.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Three seconds is enough for the splash timer to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // The default of true means a false result can only come from an extra that was set to
        // false.
        assertEquals(false, next.getBooleanExtra("RE_CAPTCHA_NEEDED", true))
        // InitAppUseCase gave the fresh install its installation id.
        assertTrue(InstallationIdDataSourceImpl(prefs).getInstallationId().isNotEmpty())
    }

    @Test
    fun credentialsHeldByTheOtherPanelAppOpenTheLorvitecLogin() {
        // Registers the stub under the authority held in the app's string resource, so the splash
        // screen's query reaches it.
        Robolectric.buildContentProvider(UserInfoProviderStub::class.java).create(app.getString(R.string.user_info_provider))
        // The other app is there but holds no credentials: the plain login.
        assertEquals(LoginActivity::class.java.name, shadowOf(launchSplash()).nextStartedActivity.component!!.className)

        UserInfoProviderStub.setCredentials(
            """{"version":1,"email":"ana@example.com","password":"secret1","name":"Ana","panelist_id":"1001"}"""
        )

        val splash = launchSplash()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LorvitecLoginActivity::class.java.name, next.component!!.className)
        // The credentials travel as a JSON "params" extra; comparing the decoded object checks
        // that all five fields were carried over.
        val credentials = Gson().fromJson(next.getStringExtra("params"), Credentials::class.java)
        assertEquals(Credentials(1, "ana@example.com", "secret1", "Ana", "1001"), credentials)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun loggedInPanelistWhoNeedsReCaptchaGoesToLoginWithReCaptcha() {
        logIn()
        // Stores the reCAPTCHA flag for the logged-in panelist; the default of false below proves
        // the extra was set to true.
        userInfo.reCaptchaIsNeeded()

        val next = shadowOf(launchSplash()).nextStartedActivity

        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra("RE_CAPTCHA_NEEDED", false))
    }

    @Test
    fun loggedInPanelistWithoutPolicyGoesToAcceptParticipation() {
        // Logged in but with no accepted policy, which takes precedence over the later prompts.
        logIn()

        val splash = launchSplash()

        assertEquals(AcceptParticipationActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun batteryIsOfferedOnceThenAutoStartUntilItsScreenRenewsTheTimeoutThenDisclosure() {
        logIn()
        // Policy accepted, with no disclosure recorded and the battery exemption not granted by
        // default.
        preferencesRepository.setAcceptPolicy(true)
        // Sets the last impression three days and one minute back, so the auto-start timeout has
        // lapsed and that screen is due again.
        autoStartShownAt(System.currentTimeMillis() - THREE_DAYS - 60_000)
        val splash = launchSplash()
        val shadow = shadowOf(splash)

        val battery = shadow.nextStartedActivity
        assertEquals(BatteryOptimizationActivity::class.java.name, battery.component!!.className)
        // Still under battery optimisation, but the screen is not offered a second time.
        shadow.receiveResult(battery, Activity.RESULT_CANCELED, null)
        val autoStart = shadow.nextStartedActivity
        assertEquals(AutoStartActivity::class.java.name, autoStart.component!!.className)

        // Showing the auto-start screen starts a new three-day timeout, so routing moves on.
        Robolectric.buildActivity(AutoStartActivity::class.java, autoStart).setup()
        // The auto-start screen has now renewed its impression time, so the same cancelled answer
        // moves routing past it.
        shadow.receiveResult(autoStart, Activity.RESULT_CANCELED, null)
        val disclosure = shadow.nextStartedActivity
        assertEquals(DisclosureActivity::class.java.name, disclosure.component!!.className)
        // The disclosure options travel as a Gson-encoded enum in "params".
        assertEquals(
            DisclosureOptions.OPEN_DASHBOARD,
            Gson().fromJson(disclosure.getStringExtra("params"), DisclosureOptions::class.java)
        )
    }

    @Test
    fun acceptedPolicyAndDisclosureGoToTheDashboard() {
        logIn()
        preferencesRepository.setAcceptPolicy(true)
        preferencesRepository.setDisclosure(true)
        // The exemption is granted and auto-start was shown just now, so neither prompt is due and
        // routing reaches the dashboard.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        autoStartShownAt(System.currentTimeMillis())

        val next = shadowOf(launchSplash()).nextStartedActivity

        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        // Exact equality requires both NEW_TASK and CLEAR_TASK and no other flags, so the
        // dashboard replaces the task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    private fun launchSplash(): SplashActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return splash
    }

    /**
     * Saving a panelist is enough for the splash screen to treat the user as logged in.
     */
    private fun logIn() = userInfo.savePanelist(Panelist("1001", "Ana", null, "0", "es", "es"))

    private fun autoStartShownAt(time: Long) {
        // The file and key the auto-start timeout reads; commit() makes the write visible before
        // the next launch.
        app.getSharedPreferences("autostart-timeout", Context.MODE_PRIVATE).edit()
            .putLong("autostart-impression", time).commit()
    }

    private companion object {
        /**
         * 3 × 86,400,000 ms.
         */
        const val THREE_DAYS = 259_200_000L
    }
}
