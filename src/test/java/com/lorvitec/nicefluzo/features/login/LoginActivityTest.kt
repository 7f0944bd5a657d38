/*
 * Runs LoginActivity against a local PanelApiServer whose base URL is stored as the environment
 * preference before the activity is built. logIn fills the form and clicks the button found by its
 * label. A valid login opens AcceptParticipationActivity, with FROM_DASHBOARD false, and stores
 * both tokens. It also stores a local panelist with id, shop and api key, and lets the SDK start
 * its service. A malformed email, an empty password and a server rejection each put an error under
 * their field. Shops the app cannot serve show the country-error toast, store no panelist and
 * start nothing.
 */
package com.lorvitec.nicefluzo.features.login

import android.widget.EditText
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputLayout
import com.ixritor.sdk.Ixritor
import com.ixritor.sdk.service.IxritorService
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.di.Instances
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.features.accept.AcceptParticipationActivity
import com.lorvitec.nicefluzo.presentation.waitUntil
import com.lorvitec.nicefluzo.stubs.PanelApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class LoginActivityTest {

    private val app = RuntimeEnvironment.getApplication() as NqApplication
    private val server = PanelApiServer()
    private lateinit var login: LoginActivity

    @Before
    fun openLoginScreen() {
        server.start()
        // Written with commit() before the activity is built, so the value is there when the
        // screen starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("environment", server.baseUrl()).commit()
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    @After
    fun stopServer() = server.stop()

    private fun logIn(email: String, password: String) {
        login.findViewById<EditText>(R.id.edit_text_username).setText(email)
        login.findViewById<EditText>(R.id.edit_text_password).setText(password)
        // The button has no id, so it is found by its label; withText throws AssertionError if no
        // view shows it.
        login.window.decorView.withText(app.getString(R.string.LOGIN_LOGIN_BUTTON)).performClick()
    }

    /**
     * Null while the layout shows no error, which makes it usable as a polling condition.
     */
    private fun fieldError(layout: Int) = login.findViewById<TextInputLayout>(layout).error?.toString()

    @Test
    fun loginStoresTheSessionHandsTheSdkItsCredentialsAndOpensAcceptParticipation() {
        logIn("ana@example.com", "secret1")
        // peek does not consume the intent, so nextStartedActivity below still returns it.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }

        val next = shadowOf(login).nextStartedActivity
        assertEquals(AcceptParticipationActivity::class.java.name, next.component!!.className)
        // The default is true, so false proves the extra was put as false.
        assertFalse(next.getBooleanExtra(AcceptParticipationActivity.FROM_DASHBOARD, true))
        assertTrue(server.isLoggedIn("1001"))
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertTrue(listOf("refresh_token", "access_token").all { !prefs.getString(it, null).isNullOrEmpty() })
        // An injected Instances object gives the same user repository the app's component
        // provides.
        val user = Instances().also { app.appComponent.inject(it) }.userRepositoryKt
        val panelist = user.getLocalPanelist()!!
        assertEquals("1001" to "es", panelist.id to panelist.shop)
        // The !! calls fail the test if the panelist has no country config or no config inside it.
        assertEquals("local-test-api-key-es", panelist.countryConfig!!.config!!.apiKey)
        // The SDK starts its service only once it holds credentials.
        Ixritor.getInstance(app).startService()
        // The start is read back from the application's recorded services.
        assertEquals(IxritorService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun rejectedCredentialsAreShownUnderTheirFields() {
        logIn("ana@example", "secret1")
        // Validation errors appear asynchronously, so each step polls its field.
        waitUntil { fieldError(R.id.username_layout) != null }
        assertEquals(app.getString(R.string.ERROR_INVALID_EMAIL), fieldError(R.id.username_layout))

        logIn("ana@example.com", "")
        waitUntil { fieldError(R.id.password_layout) != null }
        assertEquals(app.getString(R.string.WRONG_CURRENT_PASSWORD), fieldError(R.id.password_layout))

        // The server answers 401.
        logIn("ana@example.com", "wrong")
        waitUntil { fieldError(R.id.password_layout) != null }
        assertEquals(app.getString(R.string.ERROR_INVALID_CREDENTIALS), fieldError(R.id.password_layout))
        assertFalse(server.isLoggedIn("1001"))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun shopsTheLoginCannotServeShowTheCountryError() {
        // max's shop "xx" is not in countries_available; luc's "fr" is, but has no countries_config entry.
        for ((email, password) in listOf("max@example.com" to "secret3", "luc@example.com" to "secret2")) {
            // Without the reset, the second pass would find the first pass's toast and stop
            // waiting at once.
            ShadowToast.reset()
            logIn(email, password)
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(app.getString(R.string.ORPHEUS_COUNTRY_ERROR), ShadowToast.getTextOfLatestToast())
        }
        // Neither user left a local panelist behind.
        assertNull(Instances().also { app.appComponent.inject(it) }.userRepositoryKt.getLocalPanelist())
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
