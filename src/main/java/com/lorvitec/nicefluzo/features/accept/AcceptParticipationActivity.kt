/*
 * Runs the onboarding step where the user accepts participation and is then led through the
 * device-settings screens before reaching the dashboard. A tap on the continue button stores the
 * acceptance and records an analytics event. It then chains up to two helper screens through
 * activity-result launchers: the battery-optimization screen first, then the auto-start screen.
 * Each launcher's callback moves to the next step. Every branch ends in launchDashBoard, which
 * opens the disclosure screen and clears this task.
 */
package com.lorvitec.nicefluzo.features.accept

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import com.google.gson.Gson
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository
import com.lorvitec.nicefluzo.domain.repository.SpecialSettingsController
import com.lorvitec.nicefluzo.features.disclosure.DisclosureActivity
import com.lorvitec.nicefluzo.features.disclosure.DisclosureOptions
import com.lorvitec.nicefluzo.features.specialdevices.AutoStartActivity
import com.lorvitec.nicefluzo.features.specialdevices.BatteryOptimizationActivity
import com.lorvitec.nicefluzo.presentation.EventTracker
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity
import com.lorvitec.nicefluzo.presentation.ui.LogHelper
import javax.inject.Inject

class AcceptParticipationActivity : BaseActivity() {

    private lateinit var buttonContinue: Button

    @Inject
    lateinit var settingsSpecial: SpecialSettingsController

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var log: LogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing and light system bars (dark icons) are set on the window before
        // super.onCreate, so the first layout already uses them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
        super.onCreate(savedInstanceState)
        // Must run before any @Inject field is read, starting with log on the next line; reading a
        // lateinit field before injection throws.
        inject()
        log.debug("AcceptParticipation.onCreate()")
        setContentView(R.layout.accept_participation_activity)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        buttonContinue = findViewById(R.id.button_continue)
        buttonContinue.setOnClickListener { clickParticipate() }
        findViewById<TextView>(R.id.text_view_tutorial_body)
            .text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                getString(R.string.ORPHEUS_TUTORIAL_TEXT1),
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            Html.fromHtml(getString(R.string.ORPHEUS_TUTORIAL_TEXT1))
        }
    }

    private fun inject() {
        (application as NqApplication).appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        log.debug("AcceptParticipation.onResume()")
    }

    override fun onStart() {
        super.onStart()
        log.debug("AcceptParticipation.onStart()")
    }

    override fun onStop() {
        super.onStop()
        log.debug("AcceptParticipation.onStop()")
    }

    override fun onPause() {
        super.onPause()
        log.debug("AcceptParticipation.onPause()")
    }

    private fun clickParticipate() {
        preferencesRepository.setAcceptPolicy(true)
        // Disabling the button stops repeated taps from launching the settings chain more than
        // once; nothing in this class enables it again.
        buttonContinue.isEnabled = false
        eventTracker.userDidAcceptParticipate()
        val isIgnoringBatteryOptimizations = settingsSpecial.isIgnoringBatteryOptimizations()
        log.debug("isIgnoring= $isIgnoringBatteryOptimizations")
        // For example, if battery optimization is still active, the battery screen opens first and
        // auto-start is decided in its result callback. If it is already ignored, the auto-start
        // check runs here.
        if (!isIgnoringBatteryOptimizations) {
            launchBatterySettingsDialog()
        } else if (settingsSpecial.hasAutoStartAction()) {
            launchAutoStartSettings()
        } else {
            launchDashBoard()
        }
    }

    /**
     * Launchers are registered during construction because registerForActivityResult must be
     * called before the activity reaches STARTED. The result code is never read, so any return
     * from the battery screen continues the flow.
     */
    private val getResultFromBatterySettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val hasAutoStartAction = settingsSpecial.hasAutoStartAction()
            log.debug("ResultFromBatterySettings, hasAutoStart: $hasAutoStartAction")
            if (hasAutoStartAction) {
                launchAutoStartSettings()
            } else {
                launchDashBoard()
            }
        }

    private fun launchBatterySettingsDialog() {
        val intent = Intent(this, BatteryOptimizationActivity::class.java)
        getResultFromBatterySettings.launch(intent)
    }

    /**
     * Whatever the auto-start screen returns, the flow goes on to the dashboard.
     */
    private val getResultFromAutoStartSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            launchDashBoard()
        }

    private fun launchAutoStartSettings() {
        val intent = Intent(this, AutoStartActivity::class.java)
        getResultFromAutoStartSettings.launch(intent)

    }

    private fun launchDashBoard() {
        val intent = Intent(this, DisclosureActivity::class.java)
        val gson = Gson()
        // The options value travels as a JSON string under the "params" key, so the receiving
        // screen must read that key and deserialize the same type.
        val json = gson.toJson(DisclosureOptions.OPEN_DASHBOARD)
        val bundle = Bundle()
        bundle.putString("params", json)
        intent.putExtras(bundle)
        startActivity(intent)
        // finishAffinity closes this activity and those below it in the task, so Back from the
        // disclosure screen does not return to onboarding.
        finishAffinity()
    }

    companion object {
        const val FROM_DASHBOARD = "from"
    }
}
