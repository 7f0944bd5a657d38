package com.lorvitec.nicefluzo.presentation.ui.fragments

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.domain.repository.SupportMessageRepository
import com.lorvitec.nicefluzo.domain.usecases.SendSupportMessageKtUseCase
import com.lorvitec.nicefluzo.presentation.PanelistSession
import com.lorvitec.nicefluzo.presentation.grantMicrophone
import com.lorvitec.nicefluzo.presentation.idle
import com.lorvitec.nicefluzo.presentation.replaceField
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardActivity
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ContactFormFragmentTest {

    private val session = PanelistSession()
    private lateinit var dashboard: DashboardActivity
    private val navigation get() = dashboard.requireViewById<BottomNavigationView>(R.id.bottom_navigation)
    private val message get() = dashboard.requireViewById<EditText>(R.id.edit_text_message)
    private val send get() = dashboard.requireViewById<View>(R.id.button_send)

    @After
    fun tearDown() = session.stop()

    private fun openSuggestTab(): ContactFormFragment {
        session.logIn("ana@example.com", "secret1")
        grantMicrophone()
        dashboard = session.openDashboard().get()
        navigation.selectedItemId = R.id.navigation_suggest
        idle()
        return dashboard.supportFragmentManager.findFragmentById(R.id.container) as ContactFormFragment
    }

    @Test
    fun theSuggestTabSendsTheMessageWithTheDeviceInfoAndClearsTheField() {
        openSuggestTab()
        message.setText("La app va muy bien")
        send.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.ORPHEUS_SUGGESTIONS_FEEDBACK) }
        val sent = session.server.supportMessages().single()
        assertEquals("1001", sent.panelistId())
        assertEquals("Sugerencias Orpheus:Android", sent.subject())
        assertTrue(sent.body().startsWith("La app va muy bien"))
        assertTrue(sent.body().contains("App Version: 2.9.8"))
        assertEquals("", message.text.toString())
        assertFalse(send.isEnabled)
        assertFalse(shadowOf(dashboard.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)

        navigation.selectedItemId = R.id.navigation_home
        idle()
        assertTrue(dashboard.supportFragmentManager.findFragmentById(R.id.container) is DashboardFragment)
    }

    @Test
    fun sendIsEnabledOnlyForNonBlankTextAndAFalseAnswerShowsTheServerError() {
        val form = openSuggestTab()
        assertFalse(send.isEnabled)
        message.setText("   ")
        assertFalse(send.isEnabled)
        message.setText("Hola")
        assertTrue(send.isEnabled)

        // The stand-in answers 204 to every message, so the repository's false answer is put in.
        form.viewModel.replaceField("sendSupportMessageKtUseCase", SendSupportMessageKtUseCase(object : SupportMessageRepository {
            override fun sendSupportMessage(subject: String, subSubject: String, message: String) = false
        }))
        send.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.ERROR_SERVER) }
        assertEquals("Hola", message.text.toString())
    }

    @Test
    fun aTimeoutAndAnHttpErrorEachShowTheirMessageInAToastOfItsOwn() {
        val form = openSuggestTab()
        message.setText("Hola")
        val toasts = listOf(SocketTimeoutException() to R.string.ERROR_TIME_OUT,
            HttpException(Response.error<Any>(404, ResponseBody.create(null, ""))) to R.string.ERROR_SERVER_ANDROID).map { (error, text) ->
            form.viewModel.replaceField("sendSupportMessageKtUseCase", SendSupportMessageKtUseCase(object : SupportMessageRepository {
                override fun sendSupportMessage(subject: String, subSubject: String, message: String) = throw error
            }))
            ShadowToast.reset()
            send.performClick()
            waitUntil { ShadowToast.getLatestToast() != null }
            val toast = ShadowToast.getLatestToast().view as ViewGroup
            assertEquals(dashboard.getString(text), toast.requireViewById<TextView>(R.id.text).text)
            assertEquals(1, toast.childCount)
            toast
        }
        assertNotSame(toasts[0], toasts[1])
    }
}
