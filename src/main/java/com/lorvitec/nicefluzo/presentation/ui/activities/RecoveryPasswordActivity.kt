/*
 * onCreate shows activity_recovery_password and wires its send button to open InfoDialog. The
 * dialog reports back through onClickAcceptButton, the listener method this activity implements,
 * which ends the screen with a result.
 */
package com.lorvitec.nicefluzo.presentation.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.features.login.LoginActivity
import com.lorvitec.nicefluzo.presentation.dialogs.InfoDialog
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity

/**
 * Forgotten password: the e-mail entered here goes into InfoDialog, and its accept button hands it
 * back to the login screen with RECOVERY_PASSWORD_RESULT_CODE.
 */
class RecoveryPasswordActivity : BaseActivity(), InfoDialog.OnInfoDialogInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recovery_password)
        val editTextEmail = findViewById<EditText>(R.id.edit_text_username)
        findViewById<Button>(R.id.button_send).setOnClickListener {
            // The field is read when the button is pressed, so an empty field still opens the
            // dialog, with an empty string.
            InfoDialog.newInstance(editTextEmail.text.toString())
                .show(supportFragmentManager, InfoDialog.TAG)
        }
    }

    /**
     * email is nullable and goes into the extra unchanged.
     */
    override fun onClickAcceptButton(email: String?) {
        setResult(
            LoginActivity.RECOVERY_PASSWORD_RESULT_CODE,
            Intent().putExtra(LoginActivity.EMAIL_PARAM, email)
        )
        // finish follows setResult, so the caller receives this result code and extra when the
        // screen closes.
        finish()
    }
}
