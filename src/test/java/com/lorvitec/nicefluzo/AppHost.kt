/*
 * Runs one scripted launch. PanelApiServer starts locally, the "environment" preference is pointed
 * at it, and the launcher activity is created. The main looper's clock then moves forward 3
 * seconds, and the activity the splash started is created in turn. Its visible texts are printed
 * by walking the view tree, and the server is stopped even if a step throws.
 */
package com.lorvitec.nicefluzo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.lorvitec.nicefluzo.stubs.PanelApiServer
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (mvn test -Dtest=AppHost): runs the app in its host, Robolectric,
 * from the manifest's launcher activity against the panel API stand-in, and prints the screen it
 * reaches after the splash timer.
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {

    @Test
    fun start() {
        val server = PanelApiServer().apply { start() }
        try {
            val app = RuntimeEnvironment.getApplication()
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("environment", server.baseUrl()).commit()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            println("Started ${app.javaClass.name}, launching ${launch.component!!.className}")
            val splash = Robolectric.buildActivity(activityClass(launch.component!!.className), launch).setup().get()
            // Moves the paused main looper forward 3 seconds and runs tasks posted with delays up
            // to that. If the splash started nothing by then, next is null and reading its
            // component fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val next = shadowOf(splash).nextStartedActivity
            val screen = Robolectric.buildActivity(activityClass(next.component!!.className), next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("Reached ${screen.javaClass.name}, showing:")
            visibleTexts(screen.window.decorView).forEach { println("  $it") }
        } finally {
            server.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

    private fun visibleTexts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is not visible, so a hidden container
        // drops its whole subtree.
        !view.isShown -> emptyList()
        // Text wins over hint. An empty field with hint Email prints as [Email], and a blank one
        // without a hint prints nothing.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }
            ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
