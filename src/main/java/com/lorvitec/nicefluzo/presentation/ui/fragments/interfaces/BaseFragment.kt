/*
 * Turns shared screen states into user feedback for fragments: updateCommonState receives a
 * CommonStates value, clears progress, then routes it to a BaseView callback. Error callbacks load
 * a fixed string resource and show it through showLorvitecMessage, a top-aligned toast with an
 * error icon. Token, update and logout states start LoginActivity or ForceUpdateActivity in a
 * cleared task. The toast needs baseBinding, which onAttach fills, so messages can only be shown
 * once the fragment is attached; the progress hooks are empty here for subclasses to override.
 */
package com.lorvitec.nicefluzo.presentation.ui.fragments.interfaces

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.databinding.ToastLayoutBinding
import com.lorvitec.nicefluzo.features.login.LoginActivity
import com.lorvitec.nicefluzo.presentation.ui.activities.ForceUpdateActivity
import com.lorvitec.nicefluzo.presentation.ui.interfaces.BaseView
import com.lorvitec.nicefluzo.presentation.viewmodel.states.CommonStates

abstract class BaseFragment : Fragment(),
    BaseView {

    /**
     * Filled in onAttach, and reading it before then throws because the property is lateinit. Only
     * its toastLayoutRoot is used, as the parent that gives each toast view its layout params.
     */
    lateinit var baseBinding: ToastLayoutBinding

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseBinding = ToastLayoutBinding.inflate(layoutInflater)
    }

    override fun closeKeyboard() {
        // Passes the decor view's window token, so the keyboard closes for this window whichever
        // of its views had focus.
        val inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
    }


    /* ********************************************************************************************
     Errors
     ********************************************************************************************* */

    override fun onUnknownError() {
        // The four general errors share this pattern: one fixed string resource shown with
        // R.drawable.ic_error.
        val errorMessage = getString(R.string.ERROR_UNKOWN)
        showLorvitecMessage(
            message = errorMessage,
            iconResource = R.drawable.ic_error
        )
    }

    override fun onTimeout() {
        val errorMessage = getString(R.string.ERROR_TIME_OUT)
        showLorvitecMessage(
            message = errorMessage,
            iconResource = R.drawable.ic_error
        )
    }

    override fun onNetworkError() {
        val errorMessage = getString(R.string.ERROR_NETWORK_CONNECTION)
        showLorvitecMessage(
            message = errorMessage,
            iconResource = R.drawable.ic_error
        )
    }

    override fun serverUnavailable() {
        val errorMessage = getString(R.string.ERROR_SERVER_TEMPORARILY_UNAVAILABLE)
        showLorvitecMessage(
            message = errorMessage,
            iconResource = R.drawable.ic_error
        )
    }

    private fun forceLogout() {
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        // Clearing the task removes the existing activities so Back cannot return here; unlike
        // invalidTokenGoToLogin, no FORCE_LOGOUT_PARAM extra is added.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun serverError(errorCode: String) {
        // The message does not depend on errorCode, so "404" and "501" produce the same toast
        // text.
        val errorMessage = getString(R.string.ERROR_SERVER_ANDROID)
        showLorvitecMessage(
            message = errorMessage,
            iconResource = R.drawable.ic_error
        )
    }

    fun updateCommonState(commonState: CommonStates) {
        // Progress is hidden before every dispatch, so a ShowProgress state shows it again at once
        // while any other state leaves it hidden.
        hideProgress()
        when (commonState) {
            is CommonStates.ShowProgress -> showProgress()
            is CommonStates.HideProgress -> hideProgress()
            is CommonStates.NetworkError -> onNetworkError()
            is CommonStates.UnknownError -> onUnknownError()
            is CommonStates.InvalidTokenReopenApp -> invalidTokenGoToLogin()
            is CommonStates.UpdateNeeded -> updateNeeded()
            is CommonStates.ForceLogout -> forceLogout()
            is CommonStates.ServerError -> serverError(commonState.toString())
            is CommonStates.TimeOutError -> onTimeout()
            is CommonStates.Error -> serverError(commonState.responseCode.toString())
        }
    }

    override fun updateNeeded() {
        val intent = Intent(
            requireActivity(),
            ForceUpdateActivity::class.java
        )
        // NEW_TASK with CLEAR_TASK empties the current task, leaving the update screen as the only
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun invalidTokenGoToLogin() {
        val intent = Intent(
            requireActivity(),
            LoginActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Marks this login start as forced under LoginActivity's FORCE_LOGOUT_PARAM key;
        // forceLogout opens the same screen without it.
        intent.putExtra(LoginActivity.FORCE_LOGOUT_PARAM, true)
        startActivity(intent)
    }

    /** ******************************* Public Methods ******************************** **/
    override fun showMessage(message: String) {
        // Plain system toast; unlike showLorvitecMessage it does not depend on baseBinding.
        Toast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showLorvitecMessage(message: String, iconResource: Int) {
        // The baseBinding root only supplies the layout params; each call inflates a new,
        // unattached toast view.
        val layout = layoutInflater.inflate(R.layout.toast_layout, baseBinding.toastLayoutRoot, false) as ViewGroup
        val image: ImageView = layout.findViewById(R.id.image)
        image.setImageResource(iconResource)

        val textView: TextView = layout.findViewById(R.id.text)
        textView.text = message

        val toast = Toast(requireContext())
        // Pins the custom toast to the top of the screen with no offset.
        toast.setGravity(Gravity.TOP, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()

    }

}
