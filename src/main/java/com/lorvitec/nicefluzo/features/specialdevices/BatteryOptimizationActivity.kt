/*
 * Asks for an exemption from battery optimization by one of two routes, chosen once in onCreate
 * from the controller's status and action. If optimizations are already ignored, or the action is
 * neither type, the activity finishes at once. The settings route shows a dialog whose button
 * launches a settings intent, with manufacturer alternatives if that fails. The permission route
 * shows no layout and leaves the launch to onResume. pendingAction and showPermission are the
 * state onResume reads to tell its first call apart from a return from the launched screen. After
 * a return on the settings route, the status is checked again behind a progress bar.
 */
package com.lorvitec.nicefluzo.features.specialdevices

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDelegate
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.data.repository.BatteryOptimizationByPermission
import com.lorvitec.nicefluzo.data.repository.BatteryOptimizationBySettings
import com.lorvitec.nicefluzo.data.repository.BatteryOptimizationType
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository
import com.lorvitec.nicefluzo.domain.repository.SpecialSettingsController
import com.lorvitec.nicefluzo.presentation.EventTracker
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity
import com.lorvitec.nicefluzo.presentation.ui.LogHelper
import javax.inject.Inject

/**
 * Asks the user to exclude the app from battery optimization, either through
 * a settings dialog or through the system permission request.
 */
class BatteryOptimizationActivity : BaseActivity() {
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

    private lateinit var progressBar: ProgressBar
    private lateinit var content: View
    private lateinit var buttons: View
    private lateinit var buttonSettings: Button
    private lateinit var buttonCancel: Button
    /**
     * onResume dispatches on the type of this field, and null means there is nothing to resolve.
     * On the settings route it stays null until the button is clicked, so the onResume that
     * follows onCreate does nothing.
     */
    private var pendingAction: BatteryOptimizationType? = null

    /**
     * True only between onCreate on the permission route and the launch of the permission screen.
     * A later onResume that sees false is treated as a return from that screen.
     */
    private var showPermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onRequestOrientation()

        inject()

        // Both values are read once here. For example, if isIgnoring is true, the else branch
        // finishes whatever type the action has.
        val isIgnoring = specialSettings.isIgnoringBatteryOptimizations()
        val action = specialSettings.getBatteryOptimizationAction()
        when {
            !isIgnoring &&
                action is BatteryOptimizationBySettings -> {
                showDialogSettings(action)
                setFinishOnTouchOutside(false)
            }
            !isIgnoring &&
                action is BatteryOptimizationByPermission -> {
                // No layout is set. The onResume that follows onCreate launches the permission
                // intent.
                showPermission = true
                pendingAction = action
            }
            else -> finish()
        }
    }

    private fun onRequestOrientation() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onBackPressed() {
        // Do nothing
    }

    private fun showDialogSettings(action: BatteryOptimizationBySettings) {
        setContentView(R.layout.activity_dialog_battery)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        buttons = findViewById(R.id.action_buttons)
        content = findViewById(R.id.contentScroll)
        progressBar = findViewById(R.id.progress_dialog)
        buttonCancel = findViewById(R.id.action_battery_later)
        buttonSettings = findViewById(R.id.action_battery_settings)

        showProgress(false)

        buttonSettings.setOnClickListener {
            // Set only on click, so the re-check in onResume runs only after the user has been
            // sent to a settings screen.
            pendingAction = action
            // False means the primary intent threw and its id is now in the fail list, so the
            // alternatives are tried next.
            if (!safeStartActivity(action)) {
                tryAlternativesIntents(action)
            }
        }

        buttonCancel.setOnClickListener {
            // The current status is passed only to be logged, and the activity finishes either
            // way.
            onFinishDialogSettings(specialSettings.isIgnoringBatteryOptimizations())
        }
    }

    /**
     * Shown content and buttons become INVISIBLE and keep their layout space, while the hidden
     * progress bar becomes GONE.
     */
    private fun showProgress(progress: Boolean) {
        if (progress) {
            progressBar.visibility = View.VISIBLE
            content.visibility = View.INVISIBLE
            buttons.visibility = View.INVISIBLE
        } else {
            progressBar.visibility = View.GONE
            content.visibility = View.VISIBLE
            buttons.visibility = View.VISIBLE
        }
    }

    private fun safeStartActivity(action: BatteryOptimizationBySettings): Boolean {
        return try {
            startActivity(action.intent)
            trackers.intentBatteryOptimizationOpen(action.dataIntent)
            log.debug("intent ${action.dataIntent.id} OK")
            true
        } catch (e: Exception) {
            log.error("intent ${action.dataIntent.id} KO")
            trackers.intentBatteryOptimizationFail(action.dataIntent)
            specialSettings.addToBatteryFailList(action.dataIntent.id)
            false
        }
    }

    private fun tryAlternativesIntents(failedAction: BatteryOptimizationBySettings) {
        var shouldBeClosed = true
        // On the first alternative that starts, the method returns and the dialog stays open, so
        // the re-check in onResume runs when the user comes back. An empty list or all-failing
        // alternatives end in finish.
        specialSettings.getBatteryOptimizationActionAll(failedAction.dataIntent.manufacturer).forEach {
            try {
                startActivity(it.intent)
                trackers.intentTryBatteryOptimizationOpen(it.dataIntent)
                shouldBeClosed = false
                log.debug("intent try ${it.dataIntent.id} OK")
                // First valid
                return
            } catch (e: Exception) {
                log.error("intent try ${it.dataIntent.id} KO")
                trackers.intentTryBatteryOptimizationFail(it.dataIntent)
                specialSettings.addToBatteryFailList(it.dataIntent.id)
            }
        }
        if (shouldBeClosed) {
            finish()
        }
    }

    private fun inject() {
        (application as NqApplication).appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()

        log.debug("BatteryOptimization.onResume()")
        // Runs after onCreate and again each time the user returns from a screen this activity
        // launched.
        when (pendingAction) {
            is BatteryOptimizationByPermission -> solvePendingActionPermission()
            is BatteryOptimizationBySettings -> solvePendingActionSettings()
            null -> Unit
        }
    }

    override fun onStart() {
        super.onStart()

        log.debug("BatteryOptimization.onStart()")
    }

    override fun onStop() {
        super.onStop()

        log.debug("BatteryOptimization.onStop()")
    }

    override fun onPause() {
        super.onPause()

        log.debug("BatteryOptimization.onPause()")
    }

    private fun solvePendingActionPermission() {
        when {
            /**
             * Show permissions
             */
            showPermission -> {
                // The cast holds because onResume calls this only when pendingAction is a
                // BatteryOptimizationByPermission.
                tryStartPermissions(pendingAction as BatteryOptimizationByPermission)
                // Cleared after the launch attempt, so the next onResume counts as a return. If
                // the launch threw, finish has already been called.
                showPermission = false
            }
            /**
             * Return from permissions activity
             */
            !showPermission -> {
                // Cleared so that later resumes do not resolve the action again.
                pendingAction = null
                onFinishDialogPermissions(specialSettings.isIgnoringBatteryOptimizations())
            }
        }
    }

    private fun tryStartPermissions(action: BatteryOptimizationByPermission) {
        try {
            startActivity(action.intent)
        } catch (e: Exception) {
            e.printStackTrace()
            trackers.intentBatteryOptimizationPermissionsFail()
            specialSettings.addToBatteryFailList(action.dataIntent.id)
            finish()
        }
    }

    private fun solvePendingActionSettings() {
        showProgress(true)
        // The timer runs 2000 ms with 1000 ms ticks, and onTick does nothing, so the status is
        // checked once, 2 seconds after the return.
        object : CountDownTimer(2000, 1000) {
            override fun onFinish() {
                val isIgnoring = specialSettings.isIgnoringBatteryOptimizations()
                log.debug("CountDownTimer, isIgnoring: $isIgnoring ")
                when {
                    // On success, the tracker records it and the activity closes. Otherwise the
                    // dialog comes back with pendingAction still set, so each later return checks
                    // again.
                    pendingAction is BatteryOptimizationBySettings && isIgnoring -> {
                        trackers.intentBatteryOptimizationSuccess()
                        onFinishDialogSettings(true)
                    }
                    else -> showProgress(false)
                }
            }

            override fun onTick(millisUntilFinished: Long) { /* Nothing */
            }
        }.start()
    }

    /**
     * @param optimizations true if the app is ignoring battery optimizations
     */
    private fun onFinishDialogPermissions(optimizations: Boolean) {
        // The flag is only logged; the activity closes whatever the status.
        log.debug("BatteryOptimization.onFinishWithPermissions: $optimizations")
        finish()
    }

    /**
     * @param optimization true if the app is ignoring battery optimizations
     */
    private fun onFinishDialogSettings(optimization: Boolean) {
        // As with the permission route, the value only reaches the log before finish.
        log.debug("BatteryOptimization.onFinishDialogSettings: $optimization")

        finish()
    }
}
