package com.lorvitec.nicefluzo.presentation.ui.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.features.login.LoginActivity
import com.lorvitec.nicefluzo.features.login.withText
import com.lorvitec.nicefluzo.presentation.dialogs.InfoDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecoveryPasswordActivityTest {

    @Test
    fun forgottenPasswordEmailGoesThroughInfoDialogBackIntoTheLoginField() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.window.decorView.withText(login.getString(R.string.LOGIN_FORGOT_PASSWORD_BUTTON)).performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(RecoveryPasswordActivity::class.java.name, request.intent.component!!.className)

        val recovery = Robolectric.buildActivity(RecoveryPasswordActivity::class.java, request.intent).setup().get()
        recovery.findViewById<EditText>(R.id.edit_text_username).setText("ana@example.com")
        recovery.findViewById<View>(R.id.button_send).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (recovery.supportFragmentManager.findFragmentByTag(InfoDialog.TAG) as DialogFragment).dialog as AlertDialog
        assertEquals(recovery.getString(R.string.RESET_PW_ALERT_TITLE),
            dialog.findViewById<TextView>(R.id.text_view_info_dialog_title).text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val result = shadowOf(recovery)
        assertEquals(LoginActivity.RECOVERY_PASSWORD_RESULT_CODE, result.resultCode)
        shadowOf(login).receiveResult(request.intent, result.resultCode, result.resultIntent)
        val field = login.findViewById<EditText>(R.id.edit_text_username)
        assertEquals("ana@example.com", field.text.toString())
        assertEquals(field.text.length, field.selectionStart)
    }
}
