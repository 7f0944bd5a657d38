package com.lorvitec.nicefluzo.features.login

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The view showing [text], as the user finds a button that has no id. */
fun View.withText(text: String): View = findWithText(text) ?: throw AssertionError("no view showing \"$text\"")

private fun View.findWithText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWithText(text) }
    else -> null
}
