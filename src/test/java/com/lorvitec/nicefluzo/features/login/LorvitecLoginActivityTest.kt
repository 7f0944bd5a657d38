/*
 * Stands in for another app that holds credentials. A UserInfoProviderStub content provider is
 * registered under the authority in R.string.user_info_provider, serves a JSON credential record,
 * and the local server is the environment. openFromSplash builds SplashActivity and runs its main
 * looper three seconds ahead. It expects LorvitecLoginActivity to be started and builds that
 * screen from the splash's own intent. Tests check the card's name and email and a login through
 * the card. They also check that a shop without country config shows the country error and then
 * LoginActivity, and that goLogin opens LoginActivity.
 */
package com.lorvitec.nicefluzo.features.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.ixritor.sdk.Ixritor
import com.ixritor.sdk.service.IxritorService
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.features.accept.AcceptParticipationActivity
import com.lorvitec.nicefluzo.features.splash.SplashActivity
import com.lorvitec.nicefluzo.presentation.waitUntil
import com.lorvitec.nicefluzo.stubs.PanelApiServer
import com.lorvitec.nicefluzo.stubs.UserInfoProviderStub
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LorvitecLoginActivityTest {

    private val app = RuntimeEnvironment.getApplication() as NqApplication
    private val server = PanelApiServer()

    @Before
    fun otherAppHoldsCredentials() {
        server.start()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", server.baseUrl()).commit()
        // Registers the stub under that authority, so the app's queries for the credentials reach
        // it.
        Robolectric.buildContentProvider(UserInfoProviderStub::class.java).create(app.getString(R.string.user_info_provider))
        // The credentials are set on the stub class, not on one instance. @After resets them to
        // null so that no later test sees them.
        UserInfoProviderStub.setCredentials(
            """{"version":1,"email":"ana@example.com","password":"secret1","name":"Ana","panelist_id":"1001"}""")
    }

    @After
    fun reset() {
        UserInfoProviderStub.setCredentials(null)
        server.stop()
    }

    /** The splash finds the credentials and opens this screen, as on a fresh install. */
    private fun openFromSplash(): LorvitecLoginActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the paused main looper's clock by three seconds, running any task posted with a
        // delay up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(LorvitecLoginActivity::class.java.name, next.component!!.className)
        // Built from the splash's intent, so the screen receives whatever extras the splash put on
        // it.
        return Robolectric.buildActivity(LorvitecLoginActivity::class.java, next).setup().get()
    }

    @Test
    fun splashOpensItWithTheOtherAppsUserAndTheCardLogsIn() {
        val screen = openFromSplash()
        assertEquals("Ana", screen.findViewById<TextView>(R.id.userName).text.toString())
        assertEquals("ana@example.com", screen.findViewById<TextView>(R.id.userEmail).text.toString())

        screen.findViewById<View>(R.id.cardLogin).performClick()
        // peek leaves the intent in place for nextStartedActivity below.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }

        assertEquals(AcceptParticipationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(server.isLoggedIn("1001"))
        // After the card login, the SDK holds credentials and starts its service.
        Ixritor.getInstance(app).startService()
        assertEquals(IxritorService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aShopWithoutCountryConfigShowsTheCountryErrorThenTheLoginScreen() {
        // Replaces the record from @Before before the splash reads it.
        UserInfoProviderStub.setCredentials(
            """{"version":1,"email":"luc@example.com","password":"secret2","name":"Luc","panelist_id":"1002"}""")
        val screen = openFromSplash()

        screen.findViewById<View>(R.id.cardLogin).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }

        assertEquals(app.getString(R.string.ORPHEUS_COUNTRY_ERROR), ShadowToast.getTextOfLatestToast())
        // After the toast, the flow falls back to the regular login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun goLoginOpensTheLoginScreen() {
        // The params JSON is given directly, without the splash and without a panelist_id field.
        val intent = Intent(app, LorvitecLoginActivity::class.java)
            .putExtra("params", """{"version":1,"email":"ana@example.com","password":"secret1","name":"Ana"}""")
        val screen = Robolectric.buildActivity(LorvitecLoginActivity::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.goLogin).performClick()

        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
