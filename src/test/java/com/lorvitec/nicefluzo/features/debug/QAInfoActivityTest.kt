/*
 * Sets user metadata on the SDK, opens QAInfoActivity and checks its info text. The text shows the
 * user id and that metadata, each followed by the line separator. The push-token line fills in
 * asynchronously. The copy button puts exactly the info text on the clipboard. The http_log menu
 * item starts an activity from the HTTP-log library's package.
 */
package com.lorvitec.nicefluzo.features.debug

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.ixritor.sdk.Ixritor
import com.ixritor.sdk.RequestListener
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.presentation.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QAInfoActivityTest {

    @Test
    fun showsAndCopiesTheMeteringUserAndOpensTheHttpLog() {
        val app = RuntimeEnvironment.getApplication()
        val ixritor = Ixritor.getInstance(app)
        // Both callbacks are empty and the test does not wait on them. The assertions expect the
        // metadata to be readable once the activity is built.
        ixritor.setUserMetadata("{\"panelistId\":\"1001\"}", object : RequestListener {
            override fun onSuccess() {}
            override fun onFailure() {}
        })
        val activity = Robolectric.buildActivity(QAInfoActivity::class.java).setup().get()

        val info = activity.findViewById<TextView>(R.id.text_view_info).text.toString()
        // The expected text is built with the JVM's line separator, so the screen must use the
        // same one.
        val sep = System.lineSeparator()
        assertEquals("User ID: ${ixritor.userId}${sep}User Metadata: {\"panelistId\":\"1001\"}$sep", info)
        val token = activity.findViewById<TextView>(R.id.text_view_token)
        // The token arrives later, so its view is polled until it has text.
        waitUntil { token.text.isNotEmpty() }
        assertTrue(token.text.startsWith("Token Push Notification: "))

        activity.findViewById<TextView>(R.id.button_copy_qa_info).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(info, clipboard.primaryClip!!.getItemAt(0).text.toString())

        assertTrue(shadowOf(activity).clickMenuItem(R.id.http_log))
        val opened = shadowOf(activity).nextStartedActivity
        // Only the package prefix is checked, not the exact activity class.
        assertTrue(opened.component!!.className.startsWith("com.ashokvarma.gander"))
    }
}
