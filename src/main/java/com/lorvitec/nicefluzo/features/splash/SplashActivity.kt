/*
 * Shows a three-second splash, then turns routing events from SplashViewModel into activity
 * launches. After injection in onCreate, the activity subscribes to the view model's events and
 * starts a timer whose end asks the view model to choose the next screen. Each OpenScreen or
 * OpenLorvitecLogin event maps to one launch method. Most of these methods also clear or finish
 * the splash. The battery and auto-start screens are instead started for a result, so the view
 * model can run its decision again when they return.
 */
package com.lorvitec.nicefluzo.features.splash

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import com.google.gson.Gson
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.domain.model.login.Credentials
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository
import com.lorvitec.nicefluzo.features.accept.AcceptParticipationActivity
import com.lorvitec.nicefluzo.features.disclosure.DisclosureActivity
import com.lorvitec.nicefluzo.features.disclosure.DisclosureOptions
import com.lorvitec.nicefluzo.features.login.LoginActivity
import com.lorvitec.nicefluzo.features.login.LorvitecLoginActivity
import com.lorvitec.nicefluzo.features.specialdevices.AutoStartActivity
import com.lorvitec.nicefluzo.features.specialdevices.BatteryOptimizationActivity
import com.lorvitec.nicefluzo.presentation.EventTracker
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardActivity
import javax.inject.Inject

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: SplashViewModel

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * The result code and data are ignored: any return from the battery screen re-runs the routing
     * decision. Registering as a field initializer happens before the activity starts, as the
     * Activity Result API requires.
     */
    private val getResultFromBatterySettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.resultsBatterySettings()
        }

    /**
     * Works like the battery launcher: any return from the auto-start screen makes the view model
     * decide again.
     */
    private val getResultFromAutoStartSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.resultsAutoStartSettings()
        }

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window setup runs before super.onCreate and the layout, so light-appearance system bars
        // apply from the first frame.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
        windowInsetsController.isAppearanceLightNavigationBars = true
        super.onCreate(savedInstanceState)
        // Must come before any use of viewModel or eventTracker, because these lateinit fields
        // throw if read before injection.
        inject()
        setContentView(R.layout.activity_splash)
        viewModel.onCreate()
        // The activity is the lifecycle owner, so events arrive only while it is started, and the
        // subscription ends on destroy.
        viewModel.onEvent(this, this::onSplashEvent)

        // onFinish fires once after 3000 ms. The 1000 ms ticks do nothing.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                viewModel.notifyCountdownEnd()
            }
        }.start()
        eventTracker.userDidOpenApp()
    }

    override fun onDestroy() {
        // A splash left before the 3 s are up routes nowhere.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun inject() {
        (application as NqApplication)
            .appComponent.splashComponent.inject(this)
    }

    private fun onSplashEvent(event: SplashEvents) {
        when (event) {
            is OpenScreen -> {
                when (event.screen) {
                    // LOGIN and LOGIN_WITH_RE_CAPTCHA open the same screen and differ only in the
                    // captcha flag.
                    AppScreen.LOGIN -> openLoginActivity(false)
                    AppScreen.ACCEPT_PARTICIPATE -> openAcceptParticipatingActivity()
                    AppScreen.DISCLOSURE -> openDisclosureActivity()
                    AppScreen.DASHBOARD -> openDashboardActivity()
                    AppScreen.BATTERY_SETTINGS -> openBatterySettingsDialog()
                    AppScreen.AUTO_START_SETTINGS -> openAutoStartSettings()
                    AppScreen.LOGIN_WITH_RE_CAPTCHA -> openLoginActivity(true)
                }
            }
            is OpenLorvitecLogin -> openCredentialsResolver(event.credentials)
        }
    }

    /**
     * Credentials are sent as Gson JSON under the "params" extra. A null argument launches with no
     * extras, and finish() takes the splash off the back stack.
     */
    private fun openCredentialsResolver(credentials: Credentials?) {
        val loginIntent = Intent(this, LorvitecLoginActivity::class.java)
        if(credentials != null) {
            val params = Gson().toJson(credentials)
            val bundle = Bundle()
            bundle.putString("params", params)
            loginIntent.putExtras(bundle)
        }
        startActivity(loginIntent)
        finish()
    }

    private fun openDashboardActivity() {
        val dashboardIntent = Intent(this, DashboardActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the current task, so the splash goes away
        // without an explicit finish().
        dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(dashboardIntent)
    }

    private fun openLoginActivity(needCaptcha : Boolean) {
        val loginIntent = Intent(this, LoginActivity::class.java)
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // This Boolean extra is true only on the LOGIN_WITH_RE_CAPTCHA route.
        loginIntent.putExtra("RE_CAPTCHA_NEEDED", needCaptcha)
        startActivity(loginIntent)
    }

    private fun openAcceptParticipatingActivity() {
        startActivity(
            Intent(
                applicationContext, AcceptParticipationActivity::class.java
            )
        )
        // finishAffinity closes the splash and the activities below it that share its affinity.
        finishAffinity()
    }

    private fun openDisclosureActivity() {
        val options = DisclosureOptions.OPEN_DASHBOARD
        val disclosureIntent = Intent(applicationContext, DisclosureActivity::class.java)
        // The option is serialized with Gson into the "params" extra, the same key the credentials
        // route uses.
        val params = Gson().toJson(options)
        val bundle = Bundle()
        bundle.putString("params", params)
        disclosureIntent.putExtras(bundle)
        startActivity(disclosureIntent)
        finishAffinity()
    }

    private fun openBatterySettingsDialog() {
        val intent = Intent(this, BatteryOptimizationActivity::class.java)
        // The splash stays open underneath, and its result callback resumes routing.
        getResultFromBatterySettings.launch(intent)
    }

    private fun openAutoStartSettings() {
        val intent = Intent(this, AutoStartActivity::class.java)
        getResultFromAutoStartSettings.launch(intent)
    }
}
