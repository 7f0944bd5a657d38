/*
 * Runs the app's main screen: it swaps a dashboard fragment and a contact form fragment in one
 * container through the bottom navigation, and turns view model LiveData states into fragment and
 * screen actions. Microphone access is gated by a disclosure screen or the system app settings,
 * and the Ixritor service is started only when access is granted and the device is online. Two
 * flags tie these flows together: disclosureWasCancel, read from launch or disclosure-result
 * options, and viewModel.comeFromSettings, set before opening settings and cleared in onResume. On
 * Android 13 and later, notification permission goes through a registered launcher that falls back
 * to a rationale or a settings dialog. The activity is registered as an Ixritor match listener in
 * onCreate and removed in onDestroy.
 */
package com.lorvitec.nicefluzo.presentation.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ixritor.sdk.Ixritor
import com.google.gson.Gson
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.databinding.ActivityDashboardBinding
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.domain.repository.FlagPermission
import com.lorvitec.nicefluzo.features.disclosure.DisclosureActivity
import com.lorvitec.nicefluzo.features.disclosure.DisclosureOptions
import com.lorvitec.nicefluzo.features.login.LoginActivity
import com.lorvitec.nicefluzo.presentation.Utils
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity
import com.lorvitec.nicefluzo.presentation.ui.LogHelper
import com.lorvitec.nicefluzo.presentation.ui.activities.interfaces.DashboardView
import com.lorvitec.nicefluzo.presentation.ui.activities.interfaces.SimpleMatchListener
import com.lorvitec.nicefluzo.presentation.ui.extensions.PermissionsHelper
import com.lorvitec.nicefluzo.presentation.ui.extensions.runAlertPermissionSettings
import com.lorvitec.nicefluzo.presentation.ui.extensions.startInstalledAppDetailsActivity
import com.lorvitec.nicefluzo.presentation.ui.fragments.ContactFormFragment
import com.lorvitec.nicefluzo.presentation.ui.fragments.ContactFormListener
import com.lorvitec.nicefluzo.presentation.ui.fragments.DashboardFragment
import com.lorvitec.nicefluzo.presentation.ui.fragments.interfaces.OnDashboardFragmentListener
import com.lorvitec.nicefluzo.presentation.viewmodel.DashboardViewModel
import com.lorvitec.nicefluzo.presentation.viewmodel.states.DashboardStates
import javax.inject.Inject

/**
 * This class is the main screen of the application
 */
class DashboardActivity: BaseActivity(), SimpleMatchListener, DashboardView, OnDashboardFragmentListener, ContactFormListener {

    /**
     * TAG is public so other classes can use it; REQUEST_DISCLOSURE is the request code passed
     * when starting DisclosureActivity and checked again in onActivityResult.
     */
    companion object {
        const val TAG = "OrpheusDashboard"
        private const val REQUEST_DISCLOSURE = 1234
    }

    /**
     * Assigned in onCreate before setContentView; any view access before that throws.
     */
    private lateinit var binding: ActivityDashboardBinding

    /**
     * The injected fields are filled by inject() in onCreate, so none of them may be read before
     * that call.
     */
    @Inject
    lateinit var viewModel: DashboardViewModel

    @Inject
    lateinit var flagPermission: FlagPermission

    @Inject
    lateinit var log: LogHelper

    /**
     * Set by the notification launcher callback, or set to true directly below Android 13.
     */
    private var hasNotificationPermissionGranted = false

    // Dashboard fragments
    private val dashboardFragment = DashboardFragment.newInstance()
    /**
     * Both fragments are created once per activity instance and reused by openFragment, so
     * switching tabs shows the same fragment objects again.
     */
    private val contactFormFragment = ContactFormFragment.newInstance()

    private val permissionsHelper by lazy { PermissionsHelper() }
    /**
     * When true, the settings alert is skipped in onStart and clickButtonActivateMic; it is
     * recomputed by initOptions.
     */
    private var disclosureWasCancel: Boolean = false
    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the result API requires. On a denial on Android 13 or later, the rationale dialog is shown
     * when the system says a rationale should be shown; otherwise the settings dialog is shown.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()){ isGranted: Boolean ->
        hasNotificationPermissionGranted = isGranted
        if (!isGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)){
                showNotificationPermissionRationale()
            } else {
                showSettingDialog()
            }
        }
    }

    /**
     * replace drops whatever fragment is in R.id.container, and commit is applied asynchronously.
     */
    private fun openFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    /**
     * The window is drawn edge to edge, and light bars mean dark status and navigation icons;
     * these are set before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set Dark font
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
        windowInsetsController.isAppearanceLightNavigationBars = true
        super.onCreate(savedInstanceState)
        // Must run after super.onCreate and before log.debug, because log and viewModel are
        // injected here.
        inject()
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        log.debug("DashboardActivity.onCreate")
        openFragment(dashboardFragment)
        // Both observers are bound to this activity's lifecycle, so states are delivered only
        // while it is active.
        viewModel.commonStates.observe(this, Observer {
            updateCommonState(it)
        })
        viewModel.state.observe(this, Observer {
            updateState(it)
        })
        initView()
        createNotificationChannel()
        Ixritor.getInstance(this).addMatchListener(this)
        initOptions(intent)
        // Sends device information
        viewModel.sendDeviceInformation()
    }


        /**
        * This function allows to inject the activity to the component
        */
        private fun inject() {
            (application as NqApplication).appComponent.dashboardComponent.inject(this)
        }

        /**
        * This function initialize the options
        */
        private fun initOptions(intent: Intent?) {
            // params is null when there are no extras or no "params" string; the comparison then
            // fails and only the stored flag decides.
            val params = intent?.extras?.getString("params")?.let {
            Gson().fromJson(it, DashboardOptions::class.java)
        }
        // For example, with no intent extras and isPermissionAudioCancel() false,
        // disclosureWasCancel becomes false.
        disclosureWasCancel = params == DashboardOptions.DISCLOSURE_WAS_CANCELED || flagPermission.isPermissionAudioCancel()
        }

        override fun onStart() {
            super.onStart()
            // Without microphone access and with no cancelled disclosure, the settings alert is
            // shown when isNotShowAgain is true. Every other case without access, including a
            // cancelled disclosure, only shows the deny message.
            if (!permissionsHelper.isMicrophoneAccessGranted(this) && !disclosureWasCancel && permissionsHelper.isNotShowAgain(this)){
                runAlertPermissionSettings {
                    viewModel.comeFromSettings = true
                    startInstalledAppDetailsActivity()
                }
            } else if (!permissionsHelper.isMicrophoneAccessGranted(this) ) {
                val message = getString(R.string.ORPHEUS_DENY_AUDIO_ALERT)
                showLorvitecMessage(message, R.drawable.ic_alert)
           }
        }

        override fun onResume() {
            super.onResume()
            // comeFromSettings is set just before onStart's alert or clickButtonActivateMic opens
            // the settings screen. On the way back the service starts only if it is not already
            // running and access is now granted. The flag is cleared either way, so later resumes
            // do not retry.
            if (viewModel.comeFromSettings) {
                // Uses the application context, as the other service calls do, rather than the
                // activity.
                val isIxritorRunning = Ixritor.getInstance(applicationContext).isRunning()
            if (!isIxritorRunning && permissionsHelper.isMicrophoneAccessGranted(this) ) {
                startIxritorServiceInner()
            }
            viewModel.comeFromSettings = false
            }
        }


        override fun onDestroy() {
            super.onDestroy()
            Ixritor.getInstance(this).removeMatchListener(this)
        }

        /**
         * Home and suggest swap fragments and return true so the tab becomes selected. Help only
         * calls the view model and returns false, so the selected tab stays the same.
         */
        private fun initView() {
            binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
            R.id.navigation_home -> {
            openFragment(dashboardFragment)
            true
        }
            R.id.navigation_help -> {
            viewModel.clickHelp()
            false
        }
            R.id.navigation_suggest -> {
            openFragment(contactFormFragment)
            true
        }
            else -> false
        }
        }
            setKeyboardListener()
        }

        private fun setKeyboardListener() {

        // Runs on every layout pass of the root layout; the listener is never removed.
        binding.constraintLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.constraintLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = binding.constraintLayout.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight: Int = screenHeight - r.bottom

            // With a root height of 2000 px and r.bottom at 1500, keypadHeight is 500, which is
            // over 300, so the bottom navigation is hidden while the keyboard is up.
            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                // keyboard is opened
                binding.bottomNavigation.visibility = View.GONE
            } else {
                // keyboard is closed
                binding.bottomNavigation.visibility = View.VISIBLE
            }
        }
    }

        /**
         * Each state type maps to exactly one action; the logout error text is a literal rather
         * than a string resource.
         */
        private fun updateState(state: DashboardStates) {
            when(state) {
            is DashboardStates.LogOutSuccess -> logOutSuccess()
            is DashboardStates.LogOutError -> showLorvitecMessage("Error al realizar el Logout", R.drawable.ic_error)
            is DashboardStates.OpenHelpActivity -> openHelpActivity(state.intent)
            is DashboardStates.ShowSpecialDeviceAccess -> showSpecialDeviceAccess(state.hasToShowBottomAlert)
            is DashboardStates.HideSpecialDeviceAccess -> hideSpecialDeviceAccess()
            is DashboardStates.HideSpecialDeviceAlert -> dashboardFragment.hideSpecialDeviceAlert()
            is DashboardStates.ExecuteAskNotificationPermissionFlow -> {
                executeAskNotificationPermissionFlow()
            }
        }
        }

        /**
         * The config icon is always shown; the bottom alert is shown only when the state asks for
         * it.
         */
        override fun showSpecialDeviceAccess(hasToShowBottomAlert: Boolean) {
            dashboardFragment.showSpecialDeviceIconConfig()
            if (hasToShowBottomAlert) {
                dashboardFragment.showSpecialDeviceAlert()
            }
        }

        override fun hideSpecialDeviceAccess() {
            dashboardFragment.hideSpecialDeviceIconConfig()
            dashboardFragment.hideSpecialDeviceAlert()
        }


        override fun logOutSuccess() {
        // Launch the login activity
        val intent = Intent(this, LoginActivity::class.java)
        // Clearing the task means pressing back from the login screen cannot return to this
        // dashboard.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

        /**
         * The fragment's active look depends only on microphone access, not on whether the service
         * is running.
         */
        override fun playAnimation() {
            if (permissionsHelper.isMicrophoneAccessGranted(this)) {
                dashboardFragment.showActive()
            } else {
                dashboardFragment.showNotActive()
            }
    }

        override fun startIxritorService() {
        if (permissionsHelper.isMicrophoneAccessGranted(this)) {
        startIxritorServiceInner()
        }
    }

        /**
         * When offline, only a network error is shown and nothing is started. Otherwise the view
         * model is added as an initialize listener before startService, on every call.
         */
        private fun startIxritorServiceInner() {
        if(!Utils.isOnline(applicationContext)) {
            val message = getString(R.string.ERROR_NETWORK_CONNECTION)
            showLorvitecMessage(message,R.drawable.ic_error)
        } else {
            log.debug("DashboardActivity startIxritorServiceInner()...")
            Ixritor.getInstance(applicationContext).addInitializeListener(viewModel)
            Ixritor.getInstance(applicationContext).startService()
        }
    }



        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is also passed to PermissionsHelper, which handles the request codes it
        // knows.
        permissionsHelper.solveRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }



        /**
         * Returns true only when access is already granted; otherwise it starts the activation
         * flow and returns false.
         */
        override fun ixritorShouldAskForMicrophoneAccess(): Boolean {
        return if (!permissionsHelper.isMicrophoneAccessGranted(this)) {
        clickButtonActivateMic()
        false
        } else {
        true
        }
    }

        private fun openHelpActivity(intent: Intent?) {
            startActivity(intent)
        }

        override fun openSpecialDevicesConfig() {
            viewModel.clickSpecialDevicesConfig()
        }

        override fun clickCloseSpecialDeviceAlert() {
            viewModel.clickCloseSpecialDeviceAlert()
        }

        override fun clickSpecialDeviceMoreInfo() {
            viewModel.clickSpecialDevicesMoreInfo()
        }

        override fun clickHelp() {
            viewModel.clickHelp()
        }

        override fun logOut() {
            viewModel.logOut()
        }

        /**
         * With access granted, the service starts at once. Without it, the fragment is shown as
         * inactive, and then either the settings alert is shown (isNotShowAgain true and no
         * cancelled disclosure) or the disclosure screen is opened.
         */
        override fun clickButtonActivateMic() {
            if (permissionsHelper.isMicrophoneAccessGranted(this)) {
                startIxritorServiceInner()
            } else {
                dashboardFragment.showNotActive()
                val notShowAgain = permissionsHelper.isNotShowAgain(this)
                if (!disclosureWasCancel && notShowAgain) {
                    runAlertPermissionSettings {
                        // Indicate the return from settings
                        viewModel.comeFromSettings = true
                        startInstalledAppDetailsActivity()
                    }
                } else {
                    // The value has not been asked then open the disclosure with and ask for permission to microphone
                    val resultOptions = DisclosureOptions.CLOSE_WITH_RESULTS
                    val disclosureActivityIntent = Intent(this, DisclosureActivity::class.java)
                    val bundle = Bundle()
                    // The options are passed as JSON under the same "params" key that initOptions
                    // reads.
                    bundle.putString("params", Gson().toJson(resultOptions))
                    disclosureActivityIntent.putExtras(bundle)
                    // The result comes back through onActivityResult with REQUEST_DISCLOSURE.
                    startActivityForResult(disclosureActivityIntent, REQUEST_DISCLOSURE)
                }
            }
        }

        /**
         * The view model's metadata call runs first; the Ixritor userId is read afterwards and
         * passed to saveIxritorId.
         */
        override fun setUserMetaData() {
            viewModel.setUserMetaData()
            // The Ixritor user id is read after the metadata is set and is then stored through the
            // view model.
            val uniqueIxritorId = Ixritor.getInstance(applicationContext).userId
            viewModel.saveIxritorId(uniqueIxritorId)
        }

        /**
         * The keyboard is closed before the message is shown, for success and error alike.
         */
        override fun sendMessageSuccess() {
            closeKeyboard()
            val message = getString(R.string.ORPHEUS_SUGGESTIONS_FEEDBACK)
            showLorvitecMessage(message, R.drawable.ic_ok)
        }

        override fun sendMessageError() {
            closeKeyboard()
            val message = getString(R.string.ERROR_SERVER)
            showLorvitecMessage(message, R.drawable.ic_error)
        }



        /**
         * Only an OK result for the disclosure request that carries data is handled. Its options
         * then recompute disclosureWasCancel, and the service starts if access is now granted.
         */
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK && requestCode == REQUEST_DISCLOSURE && data != null) {
                initOptions(data)
                if (permissionsHelper.isMicrophoneAccessGranted(this)) {
                    startIxritorServiceInner()
                }
            }
    }

    /**
     * Only asks the view model whether notification permission should be requested; any resulting
     * request arrives as ExecuteAskNotificationPermissionFlow.
     */
    private fun createNotificationChannel() {
        viewModel.shouldAskNotificationPermission()
    }

    /**
     * Below Android 13, POST_NOTIFICATIONS is not a runtime permission, so it is treated as
     * granted without asking.
     */
    private fun executeAskNotificationPermissionFlow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request permission to post notifications
            notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        } else {
            hasNotificationPermissionGranted = true
        }
    }

    /**
     * OK launches the same permission request again, so a new denial is handled by the launcher
     * callback once more; Cancel just closes the dialog.
     */
    private fun showNotificationPermissionRationale() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.ORPHEUS_NOTIFICATION_PERMISSION_RATIONALE_TITLE))
            .setMessage(getString(R.string.ORPHEUS_NOTIFICATION_PERMISSION_RATIONALE_BODY))
            .setPositiveButton(getString(R.string.ORPHEUS_NOTIFICATION_PERMISSION_RATIONALE_OK)) { _, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            .setNegativeButton(getString(R.string.CANCEL_BUTTON), null)
            .show()
    }

    /**
     * Used when the system gives no rationale after a denial; OK opens this app's details screen
     * in the system settings.
     */
    private  fun showSettingDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.ORPHEUS_NOTIFICATION_PERMISSION_DIALOG_SETTINGS_TITLE))
            .setMessage(getString(R.string.ORPHEUS_NOTIFICATION_PERMISSION_DIALOG_SETTINGS_BODY))
            .setPositiveButton(getString(R.string.ORPHEUS_NOTIFICATION_PERMISSION_DIALOG_SETTINGS_OK)) {_,_ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package:" scheme with this app's package name selects which app's details
                // page opens.
                intent.data = Uri.parse("package:" + packageName)
                startActivity(intent)
            }
            .setNegativeButton(getString(R.string.CANCEL_BUTTON), null)
            .show()
    }
}
