package com.lorvitec.nicefluzo.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixritor.sdk.Ixritor
import com.lorvitec.nicefluzo.data.conection.Constants
import com.lorvitec.nicefluzo.di.Instances
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.domain.model.Panelist
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardActivity
import com.lorvitec.nicefluzo.stubs.PanelApiServer
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The app as a test finds it after splash and login: the panel API stand-in running and set as the
 * "environment", an installation id, WorkManager on a synchronous executor, and (after logIn) a
 * panelist logged in through the app's own UserRepository, with the SDK credentials of the
 * panelist's country handed over as the login screen does.
 */
class PanelistSession {
    val app = RuntimeEnvironment.getApplication() as NqApplication
    val server = PanelApiServer().apply { start() }
    val graph = Instances()
    private val now = Executor { it.run() }
    private val workManager = WorkManagerImpl(
        app, Configuration.Builder().setExecutor(now).setTaskExecutor(now).build(), WorkManagerTaskExecutor(now), true
    )

    init {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("environment", server.baseUrl())
            .putString(Constants.INSTALLATION_ID, UUID.randomUUID().toString())
            .commit()
        app.appComponent.inject(graph)
        // The app has no androidx.startup provider here and work-testing is not on the class path.
        // WorkManager's instance is static and outlives a test's application, so each test sets
        // its own (what WorkManagerTestInitHelper does).
        WorkManagerImpl.setDelegate(workManager)
    }

    fun logIn(email: String, password: String): Panelist {
        waitUntil { FirebaseRemoteConfig.getInstance().getString("countries_available").isNotEmpty() }
        val panelist = runBlocking { graph.userRepositoryKt.loginPanelist(email, password, "captcha-token") }
        val config = panelist.countryConfig!!.config
        Ixritor.getInstance(app).setCredentials(config.url, config.apiKey)
        return panelist
    }

    fun openDashboard(): ActivityController<DashboardActivity> =
        Robolectric.buildActivity(DashboardActivity::class.java).setup().also { idle() }

    fun installationId(): String = graph.preferences.getString(Constants.INSTALLATION_ID, "")!!

    fun stop() {
        workManager.workDatabase.close()
        server.stop()
    }
}

/** Sets a remote-config value the way the app reads it (as a default, since nothing is fetched). */
fun setRemoteConfig(key: String, value: Boolean) {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    remoteConfig.setDefaultsAsync(remoteConfig.all.mapValues { it.value.asString() } + (key to value.toString()))
    waitUntil { remoteConfig.getBoolean(key) == value }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until the condition holds; IO work runs on real threads (up to ~5 s). */
fun waitUntil(condition: () -> Boolean) {
    repeat(500) {
        idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met in time")
}

fun grantMicrophone() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)

/** Replaces a private collaborator of an app object, for answers the panel API stand-in never gives. */
fun Any.replaceField(name: String, value: Any) =
    javaClass.getDeclaredField(name).run { isAccessible = true; set(this@replaceField, value) }

/** The next started activity, past the permission requests Robolectric also records as started. */
fun Activity.nextStarted(): Intent? = generateSequence { shadowOf(this).nextStartedActivity }
    .firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
