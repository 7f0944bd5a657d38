package com.lorvitec.nicefluzo.features.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [done] holds; work on Dispatchers.IO runs on real threads (5 s at most). */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("condition not reached in 5 s", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/** The view showing [text], as the user finds a button that has no id. */
fun View.withText(text: String): View = findWithText(text) ?: throw AssertionError("no view showing \"$text\"")

private fun View.findWithText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWithText(text) }
    else -> null
}
