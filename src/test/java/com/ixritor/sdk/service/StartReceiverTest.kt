/*
 * Exercises StartReceiver through the receiver entry the manifest declares. It checks which
 * service starts or stops for each mix of microphone permission, the user-initiated extra and the
 * platform level. Each test sets permissions on the application shadow, calls receive, and then
 * reads Robolectric's records of started and stopped service intents.
 */
package com.ixritor.sdk.service

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import com.ixritor.sdk.Ixritor
import com.lorvitec.nicefluzo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The receiver runs on the one SDK level Robolectric has offline here (35); the branch below API 30
 * is reached by lowering Build.VERSION.SDK_INT for that test.
 */
@RunWith(RobolectricTestRunner::class)
class StartReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        // Runs before each test, so every receive happens with credentials already set on the
        // Ixritor instance.
        Ixritor.getInstance(app).setCredentials("http://127.0.0.1", "local-test-api-key-es")
    }

    /** The receiver the manifest declares, created and called as Android does. */
    private fun receive(userInitiated: Boolean?) {
        val component = ComponentName(app, StartReceiver::class.java)
        // getReceiverInfo throws when the manifest does not declare StartReceiver, so each test
        // also checks that declaration.
        val receiver = Class.forName(app.packageManager.getReceiverInfo(component, 0).name)
            .getDeclaredConstructor().newInstance() as BroadcastReceiver
        val intent = Intent().setComponent(component)
        // null leaves the extra out entirely, which is a different case from putting false;
        // broadcastNotStartedByTheUserStopsTheService relies on that.
        userInitiated?.let { intent.putExtra(Ixritor.EXTRA_USER_INITIATED, it) }
        receiver.onReceive(app, intent)
    }

    /**
     * Takes the next started-service intent from the shadow and gives its class name, or null when
     * no service was started.
     */
    private fun startedService() = shadowOf(app).nextStartedService?.component?.className

    @Test
    fun userInitiatedBroadcastWithMicrophonePermissionStartsTheService() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

        receive(userInitiated = true)

        assertEquals(IxritorService::class.java.name, startedService())
    }

    @Test
    fun withoutMicrophonePermissionTheServiceIsNotStartedAndTheUserIsTold() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)

        // Nothing configured in the SDK: the text comes from the service's manifest meta-data.
        receive(userInitiated = true)
        assertNull(startedService())
        assertEquals(app.getString(R.string.ORPHEUS_DENY_AUDIO_ALERT), ShadowToast.getTextOfLatestToast())

        // Once a text is set on the instance, the same denial shows that text in place of the
        // manifest one.
        Ixritor.getInstance(app).setServiceNeedsPermissionText("Allow the microphone")
        receive(userInitiated = true)
        assertNull(startedService())
        assertEquals("Allow the microphone", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun broadcastNotStartedByTheUserStopsTheService() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

        receive(userInitiated = null)

        assertNull(startedService())
        assertEquals(IxritorService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun belowApi30EveryBroadcastStartsTheService() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is a static final field, so ReflectionHelpers overwrites it. The finally block
        // puts the saved level back, so later tests see the real one even if receive throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            receive(userInitiated = false)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }

        assertEquals(IxritorService::class.java.name, startedService())
        // Below API 30 the test expects no permission check and no stop, even with permission
        // denied and the extra false.
        assertNull(shadowOf(app).nextStoppedService)
    }
}
