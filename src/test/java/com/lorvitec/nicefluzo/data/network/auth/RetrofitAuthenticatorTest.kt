/*
 * Before each test, the setup starts PanelApiServer, points the "environment" preference at it and
 * takes the UserRepository from the app's component. It then logs in and expires the server's
 * access tokens for "1001", so the token saved at login is stale when the test runs. The two tests
 * differ only in whether the server accepts the refresh.
 */
package com.lorvitec.nicefluzo.data.network.auth

import androidx.preference.PreferenceManager
import com.lorvitec.nicefluzo.di.Instances
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.domain.exceptions.InvalidTokenException
import com.lorvitec.nicefluzo.domain.repository.UserRepository
import com.lorvitec.nicefluzo.stubs.PanelApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Private calls through the graph's clients (UserRepositoryKt → UserRemoteDatasource → PrivateLorvitecApi). */
@RunWith(RobolectricTestRunner::class)
class RetrofitAuthenticatorTest {

    private val app = RuntimeEnvironment.getApplication() as NqApplication
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val server = PanelApiServer()
    private lateinit var user: UserRepository

    @Before
    fun loggedIn() {
        server.start()
        prefs.edit().putString("environment", server.baseUrl()).commit()
        // Injecting into a fresh Instances yields the repository the app's own graph builds, not
        // one assembled for the test.
        user = Instances().also { app.appComponent.inject(it) }.userRepositoryKt
        runBlocking { user.loginPanelist("ana@example.com", "secret1", "captcha-token") }
        server.expireAccessTokens("1001")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun callAnswered401IsRetriedWithARefreshedToken() {
        val expired = prefs.getString("access_token", null)

        assertTrue(user.logOut())

        // A changed stored token shows that a refreshed one was saved. The server-side logout is
        // expected to have gone through as well.
        assertNotEquals(expired, prefs.getString("access_token", null))
        assertFalse(server.isLoggedIn("1001"))
    }

    @Test
    fun refusedRefreshEndsInInvalidTokenException() {
        server.setRefuseRefresh(true)

        assertThrows(InvalidTokenException::class.java) { user.logOut() }
        // With the refresh refused, the test expects the session on the server for "1001" to stay
        // open.
        assertTrue(server.isLoggedIn("1001"))
    }
}
