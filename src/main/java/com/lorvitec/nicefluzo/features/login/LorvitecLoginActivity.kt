/*
 * Login screen that resolves a known user. onCreate injects dependencies, inflates the layout,
 * wires the click handlers and sets up the hCaptcha client. It then passes the Credentials decoded
 * from the "params" extra to CredentialsResolverViewModel and observes its states and events.
 * Clicking the login card starts hCaptcha verification with the site key from remote config, and a
 * successful token is passed to viewModel.loginUser. View model events fill in the user's name and
 * email, go back to LoginActivity on errors, or on success set the Ixritor credentials and open
 * AcceptParticipationActivity in a new task.
 */
package com.lorvitec.nicefluzo.features.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.ixritor.sdk.Ixritor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.hcaptcha.sdk.HCaptcha
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaSize
import com.hcaptcha.sdk.HCaptchaTheme
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.databinding.ActivityNqLoginBinding
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.domain.model.login.Credentials
import com.lorvitec.nicefluzo.features.accept.AcceptParticipationActivity
import com.lorvitec.nicefluzo.presentation.EventTracker
import com.lorvitec.nicefluzo.presentation.model.debug.SiteKeyHcaptcha
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity
import javax.inject.Inject

class LorvitecLoginActivity : BaseActivity() {
    @Inject
    lateinit var viewModel: CredentialsResolverViewModel
    @Inject
    lateinit var eventTracker: EventTracker
    private lateinit var binding: ActivityNqLoginBinding
    /**
     * The client is bound to this activity when it is constructed; its listeners are attached in
     * initHCaptcha.
     */
    private val hCaptcha = HCaptcha.getClient(this)
    private lateinit var siteKey: String
    /**
     * Read each time the card is clicked, so a new value applies from the next click.
     */
    var hCaptchaSize: HCaptchaSize = HCaptchaSize.INVISIBLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel or eventTracker is used, since both are lateinit and set by
        // injection.
        inject()
        binding = ActivityNqLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindViews()
        // siteKey is read only when the card is clicked, by which time this call has set it.
        initHCaptcha()

        // Requires a "params" extra that holds Credentials as JSON. If it is missing, credentials
        // is null and the !! below throws.
        val params = intent?.extras?.getString("params")
        val credentials = params?.let { Gson().fromJson(it, Credentials::class.java) }
        viewModel.onCreate(credentials!!)
        viewModel.commonStates.observe(this, Observer(::updateCommonState))
        viewModel.onEvent(this) { onEvent(it) }
    }

    private fun getSiteKeyConfig(): SiteKeyHcaptcha {
        val siteKeyJson = FirebaseRemoteConfig.getInstance().getString("site_key")
        return Gson().fromJson(
            siteKeyJson,
            SiteKeyHcaptcha::class.java
        )
    }

    private fun initHCaptcha() {
        // Only the prod entry of the remote-config key is used.
        siteKey = getSiteKeyConfig().prod

        // Listeners are attached once here. Each setup and verify call on the card reports back
        // through them.
        hCaptcha
            .addOnSuccessListener { response -> viewModel.loginUser(response.tokenResult!!) }
            .addOnFailureListener { e ->
                hideProgress()
                // The failure's own message is shown with the error icon, after the progress
                // overlay is hidden.
                val message = e.hCaptchaError.message
                showLorvitecMessage(message, R.drawable.ic_error)
            }
            .addOnOpenListener { hideProgress() }
    }

    private fun bindViews() {
        binding.cardLogin.setOnClickListener {

            // The config is rebuilt on every click, so the current siteKey and hCaptchaSize are
            // used. The locale is fixed to Spanish and the theme to dark.
            val config = HCaptchaConfig.builder()
                .siteKey(siteKey)
                .locale("es")
                .size(hCaptchaSize)
                .theme(HCaptchaTheme.DARK)
                .build()
            hCaptcha.setup(config).verifyWithHCaptcha()

        }
        binding.goLogin.setOnClickListener {
            launchLoginScreen()
        }
    }

    private fun inject() {
        (application as NqApplication)
                .appComponent
                .getLoggingComponent()
                .inject(this)
    }

    private fun onEvent(event: ResolverEvents) {
        when (event) {
            is PopulateUser -> populateUser(event)
            is LoginSuccess -> loginSuccess(event)
            is LoginError -> launchLoginScreen()
            is LoginErrorNotCountryConfig -> notConfigCountryError()
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK discards the current task, so Back can't return to this
     * screen.
     */
    private fun launchLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    private fun notConfigCountryError() {
        // The message is shown, and navigation starts right away.
        showLorvitecMessage(getString(R.string.ORPHEUS_COUNTRY_ERROR), R.drawable.ic_error)
        launchLoginScreen()
    }

    private fun populateUser(event: PopulateUser) {
        binding.userName.text = event.userName
        binding.userEmail.text = event.userEmail
    }

    override fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressLayout.visibility = View.GONE
    }

    private fun loginSuccess(event: LoginSuccess) {
        // Credentials are set on Ixritor before the login is tracked and the next screen opens.
        Ixritor.getInstance(applicationContext)
                .setCredentials(event.config.url, event.config.apiKey)
        eventTracker.userDidNqLogIn()
        val intent = Intent(this, AcceptParticipationActivity::class.java).apply {
            // false tells AcceptParticipationActivity that it was opened from login, not from the
            // dashboard.
            putExtra(AcceptParticipationActivity.FROM_DASHBOARD, false)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }
}
