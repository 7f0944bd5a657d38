/*
 * Tests the error handling reached through the dashboard view model's handleError. An HTTP 426
 * opens the forced update screen, whose button leads to the store. A token that cannot be
 * refreshed sends the user to login with force-logout. Below API 35, timeouts and HTTP errors each
 * show their message in a separate custom toast. Every test runs on a logged-in PanelistSession
 * whose server and WorkManager database are closed in tearDown.
 */
package com.lorvitec.nicefluzo.presentation.ui

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixritor.sdk.Ixritor
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.features.login.LoginActivity
import com.lorvitec.nicefluzo.presentation.PanelistSession
import com.lorvitec.nicefluzo.presentation.grantMicrophone
import com.lorvitec.nicefluzo.presentation.idle
import com.lorvitec.nicefluzo.presentation.nextStarted
import com.lorvitec.nicefluzo.presentation.ui.activities.ForceUpdateActivity
import com.lorvitec.nicefluzo.presentation.waitUntil
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own session and server.
     */
    private val session = PanelistSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun anHttp426OpensTheForcedUpdateWhoseButtonOpensTheStorePage() {
        session.logIn("ana@example.com", "secret1")
        grantMicrophone()
        val dashboard = session.openDashboard().get()

        // Wraps a 426 response the way Retrofit throws HTTP errors.
        dashboard.viewModel.handleError(HttpException(Response.error<Any>(426, ResponseBody.create(null, ""))))
        idle()
        val intent = dashboard.nextStarted()!!
        assertEquals(ForceUpdateActivity::class.java.name, intent.component!!.className)
        val update = Robolectric.buildActivity(ForceUpdateActivity::class.java, intent).setup().get()
        // Gathers every TextView under the decor view, keyed by its text, so the title, body and
        // button are found by their string resources.
        val texts = update.window.decorView.textViews().associateBy { it.text.toString() }
        assertTrue(texts.containsKey(update.getString(R.string.FORCED_UPDATE_TITLE)))
        assertTrue(texts.containsKey(update.getString(R.string.FORCED_UPDATE_TEXT)))

        // getValue throws if no view shows the button's text.
        texts.getValue(update.getString(R.string.UPDATE_BUTTON)).performClick()
        val store = update.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${update.packageName}", store.dataString)
    }

    @Test
    fun anInvalidTokenOpensLoginWithForceLogoutWhoseSoftLogOutClearsTheSession() {
        session.logIn("ana@example.com", "secret1")
        grantMicrophone()
        // With the access token expired and refresh refused, the dashboard's first authenticated
        // call cannot recover.
        session.server.expireAccessTokens("1001")
        session.server.setRefuseRefresh(true)
        val dashboard = session.openDashboard().get()

        var login: Intent? = null
        // The failing call runs on IO threads, so the test polls; also() keeps the intent because
        // nextStarted consumes it.
        waitUntil { dashboard.nextStarted()?.also { login = it } != null }
        assertEquals(LoginActivity::class.java.name, login!!.component!!.className)
        assertTrue(login!!.getBooleanExtra(LoginActivity.FORCE_LOGOUT_PARAM, false))
        // Opening login does not by itself clear the session.
        assertTrue(session.graph.userRepositoryKt.isLogin())

        // Creating LoginActivity with the force-logout flag performs the soft logout and stops
        // metering.
        Robolectric.buildActivity(LoginActivity::class.java, login).setup()
        assertFalse(session.graph.userRepositoryKt.isLogin())
        assertFalse(Ixritor.getInstance(session.app).isRunning)
    }

    @Test
    fun belowApi35TimeoutsAndHttpErrorsShowTheirMessageEachInAToastOfItsOwn() {
        session.logIn("ana@example.com", "secret1")
        grantMicrophone()
        val dashboard = session.openDashboard().get()
        val sdk = Build.VERSION.SDK_INT
        // Forces SDK_INT to 34 to take the pre-35 branch; the static field would stay changed for
        // later tests, hence the finally.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 34)
        try {
            dashboard.viewModel.handleError(SocketTimeoutException())
            idle()
            // These toasts carry a custom view, and the message sits in its R.id.text view.
            val timeout = ShadowToast.getLatestToast().view as ViewGroup
            assertEquals(dashboard.getString(R.string.ERROR_TIME_OUT), timeout.requireViewById<TextView>(R.id.text).text)

            dashboard.viewModel.handleError(HttpException(Response.error<Any>(404, ResponseBody.create(null, ""))))
            idle()
            val notFound = ShadowToast.getLatestToast().view as ViewGroup
            assertEquals(dashboard.getString(R.string.ERROR_SERVER_ANDROID), notFound.requireViewById<TextView>(R.id.text).text)
            // Each error inflates a new toast view, and the single child shows that the second
            // message replaced the first rather than being added beside it.
            assertNotSame(timeout, notFound)
            assertEquals(1, notFound.childCount)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    /**
     * Walks the view tree depth first and collects TextViews in child order.
     */
    private fun View.textViews(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews() }
        else -> emptyList()
    }
}
