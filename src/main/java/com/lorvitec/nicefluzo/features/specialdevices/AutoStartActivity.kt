/*
 * Shows a dialog that cannot be dismissed by the back key or an outside touch and that offers to
 * open a manufacturer's auto-start settings screen. onCreate sets edge-to-edge drawing with dark
 * bar icons, injects dependencies and then builds the dialog, so the injected fields are ready
 * before any click. The settings button asks the controller for an action. If starting that
 * action's intent throws, its id goes to the fail list and the other actions for the same
 * manufacturer are tried in order. Once the settings button is pressed, the activity finishes on
 * every path.
 */
package com.lorvitec.nicefluzo.features.specialdevices

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.data.repository.AutoStarBySettings
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository
import com.lorvitec.nicefluzo.domain.repository.SpecialSettingsController
import com.lorvitec.nicefluzo.presentation.EventTracker
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity
import com.lorvitec.nicefluzo.presentation.ui.LogHelper
import javax.inject.Inject

class AutoStartActivity : BaseActivity() {
    //region Inject
    @Inject
    lateinit var trackers: EventTracker

    @Inject
    lateinit var specialSettings: SpecialSettingsController

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var log: LogHelper
    //endregion

    private lateinit var buttonSettings: Button
    private lateinit var buttonCancel: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window draws behind the status and navigation bars, and the light appearance flags
        // make the icons on those bars dark.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(
            window, window.decorView
        ).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
        super.onCreate(savedInstanceState)

        // Resets orientation to unspecified on every API level except O (26); on O the requested
        // orientation is left as it is.
        onRequestOrientation()

        // Must run before showDialogSettings, which calls specialSettings; the lateinit field
        // would throw if it were read before injection.
        inject()

        // Dialog creation
        showDialogSettings()
        // Together with the empty onBackPressed, this leaves the two buttons as the only way to
        // close the dialog.
        setFinishOnTouchOutside(false)
    }

    private fun onRequestOrientation() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onBackPressed() {
        // Do nothing
    }

    private fun inject() {
        (application as NqApplication).appComponent.inject(this)
    }

    private fun showDialogSettings() {
        setContentView(R.layout.activity_dialog_auto_start)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Runs once, when the dialog is built and before either button can be clicked.
        specialSettings.updateAutoStartSettings()

        buttonCancel = findViewById(R.id.action_auto_start_later)
        buttonSettings = findViewById(R.id.action_auto_start_settings)

        buttonSettings.setOnClickListener { solveOnClickSettings() }
        buttonCancel.setOnClickListener { finish() }
    }

    private fun solveOnClickSettings() {
        // A null action means there is nothing to open, so the activity just closes.
        specialSettings.getAutoStartAction().let {
            if (it == null) {
                finish()
                return
            }
            safeStartActivity(it)
        }
    }

    private fun safeStartActivity(action: AutoStarBySettings) {
        try {
            // startActivity throws when no activity can handle the intent, so the tracking and the
            // OK log line run only after a successful start.
            startActivity(action.intent)
            trackers.intentAutoStartOpen(action.dataIntent)
            log.debug("AutoStart-intent ${action.dataIntent.id} OK")
            finish()
        } catch (e: Exception) {
            log.error("AutoStart-intent ${action.dataIntent.id} KO")
            trackers.intentAutoStartFail(action.dataIntent)
            // The failed id is recorded before the alternatives for its manufacturer are fetched.
            specialSettings.addToAutoStartFailList(action.dataIntent.id)
            tryAlternativesIntents(action)
        }
    }

    private fun tryAlternativesIntents(failedAction: AutoStarBySettings) {
        // The first intent that starts wins, and the return skips both the remaining alternatives
        // and the finish below.
        specialSettings.getAutoStartActionAll(failedAction.dataIntent.manufacturer).forEach {
            try {
                startActivity(it.intent)
                trackers.intentTryAutoStartOpen(it.dataIntent)
                log.debug("intent try ${it.dataIntent.id} OK")

                finish()
                return
            } catch (e: Exception) {
                log.error("intent try ${it.dataIntent.id} KO")
                trackers.intentTryAutoStartFail(it.dataIntent)
                specialSettings.addToAutoStartFailList(it.dataIntent.id)
            }
        }
        // Reached when the list is empty or when every alternative threw.
        finish()
    }
}
