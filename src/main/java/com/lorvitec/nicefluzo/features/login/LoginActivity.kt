/*
 * Drives the login screen: a tap on the login button starts an hCaptcha check, and the check's
 * success listener sends the token with the typed email and password to the injected view model.
 * The view model answers through LiveData observed in onCreate, and updateLoginState turns each
 * LoginState into a field error, a message, or, on success, SDK credentials and a move to the
 * participation screen. siteKey and hCaptchaSize are shared state, set first by initHCaptcha and
 * changed later by the captcha radio buttons. Debuggable builds also get environment switching,
 * which saves a base URL and restarts the process, and pickers that fill in test users from remote
 * config.
 */
package com.lorvitec.nicefluzo.features.login

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import com.ixritor.sdk.Ixritor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.hcaptcha.sdk.HCaptcha
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaSize
import com.hcaptcha.sdk.HCaptchaTheme
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.databinding.ActivityLoginBinding
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.features.accept.AcceptParticipationActivity
import com.lorvitec.nicefluzo.features.debug.QAInfoActivity
import com.lorvitec.nicefluzo.features.debug.dialog.EnvironmentListDialog
import com.lorvitec.nicefluzo.features.debug.dialog.UsersDevListDialog
import com.lorvitec.nicefluzo.features.splash.SplashActivity
import com.lorvitec.nicefluzo.presentation.EventTracker
import com.lorvitec.nicefluzo.presentation.model.debug.DebugUserConfig
import com.lorvitec.nicefluzo.presentation.model.debug.SiteKeyHcaptcha
import com.lorvitec.nicefluzo.presentation.model.debug.UserDev
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity
import com.lorvitec.nicefluzo.presentation.ui.activities.RecoveryPasswordActivity
import com.lorvitec.nicefluzo.presentation.ui.activities.interfaces.LoginView
import com.lorvitec.nicefluzo.presentation.viewmodel.states.LoginState
import javax.inject.Inject
import kotlin.system.exitProcess

/**
 * Implements TextWatcher so that any edit to either field clears both error messages, and the two
 * listener interfaces receive choices from the debug bottom sheets.
 */
class LoginActivity : BaseActivity(), TextWatcher, LoginView,
    UsersDevListDialog.UsersDevBottomSheetListener,
    EnvironmentListDialog.EnvironmentBottomSheetListener {
    /**
     * The site key used by the next login click, read from the remote config JSON and replaced
     * when a captcha radio button is checked.
     */
    private lateinit var siteKey: String

    @Inject
    lateinit var eventTracker: EventTracker

    private lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var viewModel: LoginViewModel

    /**
     * The client is built once per activity instance, and the listeners added in initHCaptcha
     * apply to every later verify call.
     */
    private val hCaptcha: HCaptcha = HCaptcha.getClient(this)
    /**
     * Starts INVISIBLE to match the production key, and the two QA choices switch it to COMPACT.
     */
    private var hCaptchaSize: HCaptchaSize = HCaptchaSize.INVISIBLE

    override fun onCreate(savedInstanceState: Bundle?) {
        //Edge to Edge
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Light appearance gives dark system bar icons, which are drawn over the layout because
        // the window no longer fits the system insets.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Must come before the observe calls, because viewModel is a lateinit field filled by
        // injection, and reading it earlier throws UninitializedPropertyAccessException.
        inject()
        viewModel.commonStates.observe(this, this::updateCommonState)
        viewModel.loginStates.observe(this, this::updateLoginState)
        viewModel.environment.observe(this, this::setDebugEnvironment)
        initView()
        // The extra defaults to false when the launching intent does not carry it.
        checkSoftLogOut(intent.getBooleanExtra(FORCE_LOGOUT_PARAM, false))

        // siteKey is only assigned here, so clickLoginButton must not run before this point. The
        // debug selector listeners registered in initView fire only on later check changes, so
        // production is the starting key.
        initHCaptcha()
        checkComeFromUpgrade()
    }

    private fun checkComeFromUpgrade() {
        // The extra defaults to false, so a normal launch skips the view model call.
        if (intent.getBooleanExtra("RE_CAPTCHA_NEEDED", false)) {
            viewModel.comeFromUpgrade()
        }
    }

    private fun initHCaptcha() {
        siteKey = getSiteKeyConfig().prod
        // The fields are read when the token arrives, not when the button was tapped, so any text
        // typed while the challenge is open is what gets sent.
        hCaptcha.addOnSuccessListener {
            val tokenResult = it.tokenResult
            val email = binding.editTextUsername.text.toString()
            val password = binding.editTextPassword.text.toString()
            viewModel.loginUser(email, password, tokenResult)
        }.addOnFailureListener {
            hideProgress()
            showLorvitecMessage(it.hCaptchaError.message, R.drawable.ic_error)
        }.addOnOpenListener {
            hideProgress()
        }
    }

    private fun inject() {
        (application as NqApplication).appComponent.getLoggingComponent().inject(this)
    }

    private fun initView() {
        binding.editTextUsername.addTextChangedListener(this)
        binding.editTextPassword.addTextChangedListener(this)
        // Setting a password inputType can replace the typeface with a monospace one, so the
        // current typeface is saved and set again afterwards.
        val face = binding.editTextPassword.typeface
        binding.editTextPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.editTextPassword.typeface = face
        setDebugOptions()
    }

    private fun updateLoginState(state: LoginState) {
        // Each LoginState case calls one handler. Error shows the unknown error text plus the
        // state's message, for example "<unknown error text> : timeout".
        when (state) {
            is LoginState.Success -> loginSuccess(state.apiUrl, state.apiKey)
            is LoginState.NotConfigCountryError -> notConfigCountryError()
            is LoginState.UserOrPasswordError -> userOrPasswordError()
            is LoginState.InvalidMail -> setUserNameErrorMessage()
            is LoginState.InvalidPassword -> setPasswordErrorMessage()
            is LoginState.ErrorShop -> errorShop()
            is LoginState.Error -> {
                showLorvitecMessage(getString(R.string.ERROR_UNKOWN) + " : " + state.message, R.drawable.ic_error)
            }
            is LoginState.SetCredentialsToUpgrade->{
                setCredentialsToUpgrade(state.email, state.password)
            }
        }
    }

    /**
     * Both values are nullable. A null passed to setText leaves that field empty, and each setText
     * also fires onTextChanged, which clears the error messages.
     */
    private fun setCredentialsToUpgrade(email: String?, password: String?) {
        binding.editTextUsername.setText(email)
        binding.editTextPassword.setText(password)
    }

    override fun notConfigCountryError() {
        // Shows the same string that errorShop uses.
        val error =  getString(R.string.ORPHEUS_COUNTRY_ERROR)
        showLorvitecMessage(error, R.drawable.ic_error)
    }

    override fun loginSuccess(apiUrl: String, apiKey: String) {
        eventTracker.userDidLogIn()
        // Credentials are handed to the Ixritor SDK before the next screen opens, so that screen
        // finds them already set.
        Ixritor.getInstance(applicationContext).setCredentials(apiUrl, apiKey)
        openTourActivity()
    }

    override fun openTourActivity() {
        val intent = Intent(this, AcceptParticipationActivity::class.java)
        intent.putExtra(AcceptParticipationActivity.FROM_DASHBOARD, false)
        // NEW_TASK with CLEAR_TASK starts the next screen in a fresh task. finishAffinity also
        // finishes this activity and the activities below it in its task, so Back cannot return to
        // login.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finishAffinity()
    }

    private fun errorShop() {
        val error = getString(R.string.ORPHEUS_COUNTRY_ERROR)
        showLorvitecMessage(error, R.drawable.ic_error)
    }

    private fun userOrPasswordError() {
        binding.usernameLayout.error = ""
        // Only the password layout gets the text, and the username layout gets an empty string
        // instead of a message.
        binding.passwordLayout.error = getString(R.string.ERROR_INVALID_CREDENTIALS)
    }

    private fun setUserNameErrorMessage() {
        binding.usernameLayout.error = getString(R.string.ERROR_INVALID_EMAIL)
    }

    private fun setPasswordErrorMessage() {
        binding.passwordLayout.error = getString(R.string.WRONG_CURRENT_PASSWORD)
    }

    private fun resetMessageErrors() {
        // Null removes the error text from both layouts. onTextChanged calls this on every edit.
        binding.usernameLayout.error = null
        binding.passwordLayout.error = null
    }

    /**
     * The config is rebuilt on every click so that the current siteKey and size from the debug
     * selector take effect.
     */
    fun clickLoginButton(view: View) {
        // The locale is fixed to "es" and the theme to dark, and only the key and size vary.
        val config = HCaptchaConfig.builder()
            .siteKey(siteKey)
            .locale("es")
            .size(hCaptchaSize)
            .theme(HCaptchaTheme.DARK)
            .build()
        // verifyWithHCaptcha returns nothing useful here, and the result arrives through the
        // listeners added in initHCaptcha.
        hCaptcha.setup(config).verifyWithHCaptcha()
    }

    override fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressLayout.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches on the result code, which uses the same value as the request code. When the
        // email extra is null the cursor is placed at 0.
        if (resultCode == RECOVERY_PASSWORD_RESULT_CODE) {
            val email = data!!.getStringExtra(EMAIL_PARAM)
            binding.editTextUsername.setText(email)
            binding.editTextUsername.setSelection(email?.length ?: 0)
        }
    }

    fun clickForgotPasswordButton(view: View) {
        startActivityForResult(
            Intent(applicationContext, RecoveryPasswordActivity::class.java),
            RECOVERY_PASSWORD_RESULT_CODE
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Any change to either field, including a programmatic setText, clears both errors, so an
     * error stays visible only until the next edit.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        resetMessageErrors()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun checkSoftLogOut(forceLogoutReceived: Boolean) {
        // Passes the flag to the view model, which decides what follows through the observed
        // states.
        viewModel.checkSoftLogOut(forceLogoutReceived)
    }

    override fun setDebugOptions() {
        // Masks the debuggable bit out of the application flags, so a non-zero result means a
        // debuggable build.
        val debugMode = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
        if (debugMode != 0) {
            binding.buttonEnvironmentOk.setOnClickListener { clickSaveEnvironment() }
            binding.buttonEnvironmentProd.setOnClickListener { clickProdEnvironment() }
            binding.buttonQaInfo.setOnClickListener { startActivity(Intent(this, QAInfoActivity::class.java)) }
            binding.debugEnvironmentLayout.visibility = View.VISIBLE

            binding.imageViewLogo.setOnClickListener { openSelectUserDevDialog() }
            // Returning true consumes the long press, so the tap listener that opens the user
            // picker does not also fire.
            binding.imageViewLogo.setOnLongClickListener { openSelectEnvironmentDialog(); true }
        }
        // Called outside the debug check, so the captcha radio listeners are registered in every
        // build.
        initHCaptchaSelector()
    }

    private fun getSiteKeyConfig(): SiteKeyHcaptcha {
        // The value is expected to be JSON with prod, qa and qaBot keys. This runs in both
        // initHCaptcha and initHCaptchaSelector, so each parse reads the values that are active at
        // that moment.
        val siteKeyJson = FirebaseRemoteConfig.getInstance().getString("site_key")
        return Gson().fromJson(siteKeyJson, SiteKeyHcaptcha::class.java)
    }

    private fun initHCaptchaSelector() {
        // Parsed once, and the listeners below keep this snapshot for the life of the activity.
        val siteKeys = getSiteKeyConfig()
        // Only the checked state is acted on. The button that becomes checked sets both the key
        // and the size, and its unchecked sibling is ignored.
        binding.hcaptchaProd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                siteKey = siteKeys.prod
                hCaptchaSize = HCaptchaSize.INVISIBLE
            }
        }
        binding.hcaptchaQaBot.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                siteKey = siteKeys.qaBot
                hCaptchaSize = HCaptchaSize.COMPACT
            }
        }
        binding.hcaptchaQaNoBot.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                siteKey = siteKeys.qa
                hCaptchaSize = HCaptchaSize.COMPACT
            }
        }
    }

    private fun clickSaveEnvironment() {
        // The typed URL is saved before the restart dialog, so the restarted process reads the new
        // environment.
        viewModel.saveEnvironment(binding.editTextEnvironment.text.toString())
        showMessage("Environment updated: ${binding.editTextEnvironment.text}")
        resetApp()
    }

    private fun clickProdEnvironment() {
        viewModel.saveEnvironment("https://api.production.example/nova/")
        binding.editTextEnvironment.setText("https://api.production.example/nova/")
        showMessage("Environment updated: Production")
        resetApp()
    }

    private fun resetApp() {
        AlertDialog.Builder(this)
            .setTitle("Environment changed")
            .setMessage("The environment has been changed." + " Orpheus application will restart.")
            // Specifying a listener allows you to take an action before dismissing the dialog.
            .setPositiveButton(android.R.string.yes) { _, _ ->
                val splashIntent = Intent(this, SplashActivity::class.java)
                val pendingIntentId = 123456
                // With FLAG_CANCEL_CURRENT, a pending intent already registered under the same
                // fixed request code is canceled and replaced, so the alarm holds only this one.
                val pendingIntent = PendingIntent.getActivity(this, pendingIntentId, splashIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Starts SplashActivity one second from now. RTC does not wake the device.
                // exitProcess then ends the process, so the splash screen starts in a fresh
                // process with the saved environment.
                alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent)
                exitProcess(0)
            }
            .show()
    }

    private fun setDebugEnvironment(environment: String) {
        // Fills the field with the stored environment that the view model posts.
        binding.editTextEnvironment.setText(environment)
    }

    private fun openSelectEnvironmentDialog() {
        // A picked entry only fills the field through clickSelectEnvironment, and the OK button
        // must still be tapped to save it and restart.
        val environments = arrayListOf(
            "https://api.production.example/nova/", "https://dev-1.staging.example/nova/", "https://dev-2.staging.example/nova/",
            "https://dev-3.staging.example/nova/", "https://dev-4.staging.example/nova/",
            "https://dev-5.staging.example/nova/", "https://dev-6.staging.example/nova/"
        )
        EnvironmentListDialog.newInstance(environments).show(supportFragmentManager, "EnvironmentListDialog")
    }

    private fun openSelectUserDevDialog() {
        val jsonUserString = FirebaseRemoteConfig.getInstance().getString("users_dev")
        val jsonUser = Gson().fromJson(jsonUserString, DebugUserConfig::class.java)
        // The stack users are the default list. When the environment field holds the production
        // URL, the production users from the same remote config JSON are shown instead.
        var userList: MutableList<UserDev> = jsonUser.usersStack
        if(binding.editTextEnvironment.text.toString() == "https://api.production.example/nova/"){
            userList = jsonUser.usersProd
        }
        UsersDevListDialog.newInstance(userList as ArrayList<UserDev>).show(supportFragmentManager, UsersDevListDialog.TAG)
    }

    override fun clickSelectUserDev(userDev: UserDev) {
        // Filling both fields fires onTextChanged, which clears any error left by an earlier
        // attempt.
        binding.editTextUsername.setText(userDev.userName)
        binding.editTextPassword.setText(userDev.password)
    }

    override fun clickSelectEnvironment(environment: String) {
        binding.editTextEnvironment.setText(environment)
    }

    companion object {
        const val FORCE_LOGOUT_PARAM = "FORCE_LOGOUT_PARAM"
        /**
         * Used both as the request code when starting password recovery and as the result code
         * that onActivityResult checks.
         */
        const val RECOVERY_PASSWORD_RESULT_CODE = 55
        /**
         * The extra key under which the recovery screen returns the email to put in the username
         * field.
         */
        const val EMAIL_PARAM = "email-param"
    }
}
