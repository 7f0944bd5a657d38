/*
 * Shows a cancellable two-button alert built from string resources. The positive button runs the
 * caller's lambda, and the negative button only dismisses.
 */
package com.lorvitec.nicefluzo.presentation.ui.extensions

import android.app.AlertDialog
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity

fun BaseActivity.runAlertPermissionSettings(positive: () -> Unit) {
    val builder = AlertDialog.Builder(this)
    builder.setMessage(getString(R.string.ORPHEUS_INACTIVE_ALERT_TEXT))
    builder.setPositiveButton(getString(R.string.ALERT_SETTINGS)) { _, _ ->
        positive()
    }
    builder.setNegativeButton(getString(R.string.ALERT_CANCEL)) { dialog, _ ->
        dialog.dismiss()
    }
    builder.show()
}
