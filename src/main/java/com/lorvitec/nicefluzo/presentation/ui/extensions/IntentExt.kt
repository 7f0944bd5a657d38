/*
 * Passes an object between activities as a JSON string in the "params" extra, and opens this app's
 * system details screen.
 */
package com.lorvitec.nicefluzo.presentation.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.google.gson.Gson
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity

/**
 * A null initData yields an intent with no extras at all.
 */
inline fun <reified T : Activity, D> getStartIntentWithParams(context: Context, initData: D? = null) : Intent {
    return Intent(context, T::class.java).apply {
        initData?.let {
            putExtras(Bundle().apply {
                putString("params", Gson().toJson(it))
            })
        }
    }
}

/**
 * Returns null when the intent, its extras or the params entry is missing; D must match the type
 * serialized by getStartIntentWithParams.
 */
inline fun <reified D> getParamsFromIntent(intent: Intent?) : D? {
    intent?.extras?.getString("params")?.let {
        return Gson().fromJson(it, D::class.java)
    }
    return null
}

fun BaseActivity.startInstalledAppDetailsActivity() {
    Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Targets this app's own package so Settings opens its details page.
        data = Uri.fromParts("package", packageName, null)
    }.let {
        startActivity(it)
    }
}
