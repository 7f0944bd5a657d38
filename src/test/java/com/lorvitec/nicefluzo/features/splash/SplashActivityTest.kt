package com.lorvitec.nicefluzo.features.splash

import android.app.Activity
import android.os.Looper
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.features.login.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun freshInstallLaunchesSplashFromTheManifestAndGoesToLoginAfterTheTimer() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is NqApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(activityClass, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(false, next.getBooleanExtra("RE_CAPTCHA_NEEDED", true))
    }
}
