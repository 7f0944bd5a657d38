/*
 * Shows the main dashboard: an animated active or inactive state, HTML-formatted descriptions, an
 * optional special-device hint and a set of buttons whose clicks are passed to the host activity.
 * onAttach injects the LogHelper from the application's dashboard component and keeps the host as
 * an OnDashboardFragmentListener. Every forwarded call is a safe call, so nothing happens when the
 * host lacks that interface or after onDetach clears it. When the view is created, the fragment
 * checks whether the Ixritor SDK instance is running and asks the host either to set user metadata
 * or to start the service, then wires the views. The host changes what is shown through the
 * DashboardView methods and showActive/showNotActive.
 */
package com.lorvitec.nicefluzo.presentation.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieDrawable
import com.ixritor.sdk.Ixritor
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.databinding.FragmentDashboardBinding
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.features.debug.QAInfoActivity
import com.lorvitec.nicefluzo.presentation.ui.LogHelper
import com.lorvitec.nicefluzo.presentation.ui.fragments.interfaces.BaseFragment
import com.lorvitec.nicefluzo.presentation.ui.fragments.interfaces.DashboardView
import com.lorvitec.nicefluzo.presentation.ui.fragments.interfaces.OnDashboardFragmentListener

import javax.inject.Inject

/**
 * The DashboardView overrides below either toggle view visibility or forward a click to the
 * listener.
 */
@Suppress("TooManyFunctions")
class DashboardFragment :
    BaseFragment(),
    DashboardView {
    private var listener: OnDashboardFragmentListener? = null
    /**
     * This binding is public and lateinit and is set in onCreateView, so any show or hide method
     * called before then throws.
     */
    lateinit var binding: FragmentDashboardBinding

    @Inject
    lateinit var log: LogHelper

    companion object {
        @JvmStatic
        fun newInstance() =
            DashboardFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first: log is a lateinit filled by onInject, and the log.debug call
        // right after it would throw if the two were swapped.
        onInject(context.applicationContext)
        log.debug("DashboardFragment.onAttach")
        if (context is OnDashboardFragmentListener) {
            listener = context
        }
    }

    private fun onInject(context: Context) {
        (
            context
                as NqApplication)
            .appComponent
            .dashboardComponent
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

        log.debug("DashboardFragment.onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDashboardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log.debug("DashboardFragment.onViewCreated")
        // If Ixritor is already running, the host only sets user metadata. Otherwise it is asked to
        // start the service.
        if (Ixritor.getInstance(requireContext()).isRunning()) {
            log.debug("DashboardFragment notify Ixritor isRunning")
            listener?.setUserMetaData()
        } else {
            log.debug("DashboardFragment notify Ixritor must startIxritorService")
            listener?.startIxritorService()
        }
        // Views are wired only after the host has been notified. The Ixritor check and the
        // notification repeat every time the view is recreated, for example when the fragment
        // comes back from the back stack.
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The host is asked to play the animation on every resume, not only the first one.
        listener?.playAnimation()
    }

    override fun initView() {
        // The debug view starts hidden each time the view is set up.
        hideDebugMode()
        // Both strings are parsed as HTML, so their markup renders as styled text.
        binding.textViewExtraStepsHint.text = fromHtmlToString(getString(R.string.ORPHEUS_SPECIAL_DEVICES_TEXT))
        binding.textViewDescription.text = fromHtmlToString(getString(R.string.ORPHEUS_DASHBOARD_TEXT))
        binding.buttonCloseSpecialDevicesAlert.setOnClickListener { clickCloseSpecialDeviceAlert() }
        binding.buttonGeneralMoreInfo.setOnClickListener { clickHelp() }
        binding.startButton.setOnClickListener { clickButton() }
        binding.buttonQaInfo.setOnClickListener {
            clickQaInfo()
        }
        binding.logOutButton.setOnClickListener {
            clickLogOut()
        }
        // The configuration icon and the config button inside the hint both open the
        // special-devices configuration.
        binding.configurationIconLayout.setOnClickListener {
            clickSpecialDevicesConfig()
        }
        binding.buttonConfigSpecialDevices.setOnClickListener {
            clickSpecialDevicesConfig()
        }
        binding.buttonSpecialDeviceMoreInfo.setOnClickListener {
            clickSpecialDeviceMoreInfo()
        }
    }

    override fun showSpecialDeviceAlert() {
        binding.specialDeviceHintLayout.visibility = View.VISIBLE
    }

    override fun hideSpecialDeviceAlert() {
        binding.specialDeviceHintLayout.visibility = View.GONE
    }

    override fun clickCloseSpecialDeviceAlert() {
        listener?.clickCloseSpecialDeviceAlert()
    }

    fun clickButton() {
        listener?.clickButtonActivateMic()
    }

    fun showNotActive() {
        binding.startButton.visibility = View.VISIBLE
        binding.textViewDescriptionState.visibility = View.VISIBLE
        binding.textViewState.text = getString(R.string.ACTIVITY_INACTIVE)
        // If the fragment is detached, context is null and the background is set to null instead
        // of a drawable.
        binding.textViewState.background = context?.let { ContextCompat.getDrawable(it, R.drawable.background_inactive) }
        // Loads the inactive animation and pauses it on a still frame. The special-device hint is
        // also hidden in this state.
        binding.animationView.setAnimation(R.raw.orpheus_inactive)
        binding.animationView.pauseAnimation()
        binding.specialDeviceHintLayout.visibility = View.GONE
    }

    fun showActive() {
        binding.startButton.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the description's space, so the layout around it does
        // not shift between states.
        binding.textViewDescriptionState.visibility = View.INVISIBLE
        binding.animationView.setAnimation(R.raw.orpheus_active)
        binding.animationView.playAnimation()
        // RESTART makes each loop begin again from the first frame. Unlike showNotActive, this
        // method leaves the hint layout as it was.
        binding.animationView.repeatMode = LottieDrawable.RESTART
        binding.textViewState.text = getString(R.string.PREMIUM_ACTIVITY_ACTIVE)
        binding.textViewState.background = context?.let { ContextCompat.getDrawable(it, R.drawable.background_active) }
    }

    private fun showDebugMode() {
        binding.debugModeView.visibility = View.VISIBLE
    }

    private fun hideDebugMode() {
        binding.debugModeView.visibility = View.GONE
    }

    private fun clickQaInfo() {
        startActivity(Intent(requireActivity(), QAInfoActivity::class.java))
    }

    override fun showSpecialDeviceIconConfig() {
        binding.configurationIconLayout.visibility = View.VISIBLE
    }

    override fun hideSpecialDeviceIconConfig() {
        // INVISIBLE keeps the icon's space, unlike hideSpecialDeviceAlert, which uses GONE and
        // collapses the hint.
        binding.configurationIconLayout.visibility = View.INVISIBLE
    }

    override fun clickSpecialDevicesConfig() {
        listener?.openSpecialDevicesConfig()
    }

    override fun clickSpecialDeviceMoreInfo() {
        listener?.clickSpecialDeviceMoreInfo()
    }

    override fun clickHelp() {
        listener?.clickHelp()
    }

    override fun clickLogOut() {
        listener?.logOut()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference means the fragment no longer holds the activity after detach, and
        // any later click becomes a no-op through the safe calls.
        listener = null
    }

    /**
     * Parses the HTML text with FROM_HTML_MODE_COMPACT on N (API level 24) and above,
     * and with the flagless fromHtml(String) below.
     */
    private fun fromHtmlToString(text: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(text)
        }
    }
}
