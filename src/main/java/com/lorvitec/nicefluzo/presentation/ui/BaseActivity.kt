/*
 * Base for the app's activities: it styles the system bars, pads content for window insets, wraps
 * the base context with the last saved locale, and turns errors and session states into toasts or
 * navigation. A CommonStates value given to updateCommonState goes to one handler, which either
 * shows a message through showLorvitecMessage or restarts the task at login or the update screen.
 * Both setContentView overloads install the inset listener, so subclasses get system-bar padding
 * just by setting a layout. The progress hooks are empty here for subclasses to override.
 */
package com.lorvitec.nicefluzo.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.data.datasource.user.getLastLocale
import com.lorvitec.nicefluzo.databinding.ToastLayoutBinding
import com.lorvitec.nicefluzo.features.login.LoginActivity
import com.lorvitec.nicefluzo.presentation.ui.activities.ForceUpdateActivity
import com.lorvitec.nicefluzo.presentation.ui.extensions.LocaleHelper
import com.lorvitec.nicefluzo.presentation.ui.interfaces.BaseView
import com.lorvitec.nicefluzo.presentation.viewmodel.states.CommonStates

abstract class BaseActivity : AppCompatActivity(), BaseView {

    /**
     * Used only as a parent for the custom toast layout's params; it is set in onCreate, so
     * showLorvitecMessage must not run before that.
     */
    private lateinit var binding: ToastLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Decor fitting and bar appearance are set before super.onCreate; a light appearance asks
        // for dark icons on both the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
        windowInsetsController.isAppearanceLightNavigationBars = true
        super.onCreate(savedInstanceState)
        binding = ToastLayoutBinding.inflate(layoutInflater)
    }

    override fun attachBaseContext(base: Context) {
        // The locale wraps the context before any resource is read, so every string this activity
        // loads comes from the stored locale.
        super.attachBaseContext(LocaleHelper.onAttach(base, base.getLastLocale()))
    }

    override fun hideProgress() {}

    override fun showProgress() {}

    override fun closeKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    override fun showMessage(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLorvitecMessage(message: String, iconResource: Int) {
        // On API 35 and later a plain text toast is shown at top center, 200 px down, and
        // iconResource is not used; older versions build the icon-and-text layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            with(
                Toast.makeText(
                    applicationContext, message, Toast.LENGTH_SHORT
                )
            ) {
                setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP, 0, 200)
                show()
            }
        } else {
            // attachToRoot is false: the root only supplies layout params, and the inflated view
            // becomes the toast's own view.
            val layout = layoutInflater.inflate(R.layout.toast_layout, binding.toastLayoutRoot, false) as ViewGroup
            val ivIcon: ImageView = layout.findViewById(R.id.image)
            ivIcon.setImageResource(iconResource)
            val tvMessage: TextView = layout.findViewById(R.id.text)
            tvMessage.text = message
            val toast = Toast(applicationContext)
            toast.setGravity(Gravity.TOP, 0, 0)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = layout
            toast.show()
        }
    }

    override fun onUnknownError() {
        val message = getString(R.string.ERROR_UNKOWN)
        showLorvitecMessage(message, R.drawable.ic_error)
    }

    override fun onTimeout() {
        val message = getString(R.string.ERROR_TIME_OUT)
        showLorvitecMessage(message, R.drawable.ic_error)
    }

    override fun onNetworkError() {
        val message = getString(R.string.ERROR_NETWORK_CONNECTION)
        showLorvitecMessage(message, R.drawable.ic_error)
    }

    override fun serverUnavailable() {
        val message = getString(R.string.ERROR_SERVER_TEMPORARILY_UNAVAILABLE)
        showLorvitecMessage(message, R.drawable.ic_error)
    }

    override fun serverError(errorCode: String) {
        val message = getString(R.string.ERROR_SERVER_ANDROID)
        showLorvitecMessage(message, R.drawable.ic_error)
    }

    /**
     * These methods handle session errors on every activity.
     * Each state contains the exact action that must be performed to have a proper session handling behavior.
     */
    fun updateCommonState(state: CommonStates) {
        // Every state first hides progress, so ShowProgress ends with progress shown and any other
        // state leaves it hidden.
        hideProgress()
        // Error passes its responseCode as a string, for example 503 becomes "503".
        when (state) {
            is CommonStates.ShowProgress -> showProgress()
            is CommonStates.HideProgress -> hideProgress()
            is CommonStates.NetworkError -> onNetworkError()
            is CommonStates.UnknownError -> onUnknownError()
            is CommonStates.InvalidTokenReopenApp -> invalidTokenGoToLogin()
            is CommonStates.UpdateNeeded -> updateNeeded()
            is CommonStates.ForceLogout -> forceLogout()
            is CommonStates.ServerError -> serverError(state.toString())
            is CommonStates.TimeOutError -> onTimeout()
            is CommonStates.Error -> serverError(state.responseCode.toString())
        }
    }

    private fun forceLogout() {
        val intent = Intent(this, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back from login cannot return to
        // this session's screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun updateNeeded() {
        val intent = Intent(this, ForceUpdateActivity::class.java)
        // Same clearing as forceLogout, so the update screen becomes the only activity in the new
        // task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun invalidTokenGoToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // The extra marks the logout as forced, which forceLogout does not send.
        intent.putExtra(LoginActivity.FORCE_LOGOUT_PARAM, true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applyGlobalSystemInsets()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        applyGlobalSystemInsets()
    }

    private fun applyGlobalSystemInsets() {
        // The listener sits on the content root, so the padding applies to whatever layout a
        // subclass set.
        val rootView = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Left, top and right come from the status bar and bottom from the navigation bar;
            // with a 24 px status bar, a 48 px navigation bar and no side insets, padding is 0,
            // 24, 0, 48.
            v.setPadding(
                statusBarInsets.left,
                statusBarInsets.top,
                statusBarInsets.right,
                navBarInsets.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    companion object {
        /**
         * Runs once when the class loads, before any subclass inflates vector drawables from
         * resources.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
