/*
 * Shows a disclosure screen and, when the user continues, records the disclosure in preferences
 * and asks for permissions through PermissionsHelper. The launcher passes a DisclosureOptions
 * value as JSON under the "params" extra. That value decides how both continue and close end:
 * restarting into DashboardActivity as a fresh task, returning a result to the caller, or simply
 * finishing. Permission results reach the helper through onRequestPermissionsResult. One layout
 * section is shown only on API 30 and above.
 */
package com.lorvitec.nicefluzo.features.disclosure

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.core.view.WindowCompat
import com.google.gson.Gson
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.databinding.ActivityDisclosureBinding
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository
import com.lorvitec.nicefluzo.presentation.ui.BaseActivity
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardActivity
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardOptions
import com.lorvitec.nicefluzo.presentation.ui.extensions.PermissionsHelper
import javax.inject.Inject

class DisclosureActivity: BaseActivity() {
    /**
     * Starts as NONE, so when the extra is missing both buttons just finish.
     */
    private var params: DisclosureOptions = DisclosureOptions.NONE
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    @Inject
    lateinit var permissionsHelper: PermissionsHelper
    private lateinit var binding: ActivityDisclosureBinding
    private lateinit var nextButton: Button
    lateinit var closeButton: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge drawing with light status and navigation bar icons is set on the window
        // before super.onCreate runs.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetController.isAppearanceLightStatusBars = true
        windowInsetController.isAppearanceLightNavigationBars = true
        super.onCreate(savedInstanceState)
        inject()
        binding = ActivityDisclosureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        // Gson reads a JSON string enum such as "\"OPEN_DASHBOARD\"". A missing extra or a JSON
        // null yields null and falls back to NONE. The click listeners read params only when
        // clicked, so assigning it after setupView is enough.
        params = intent?.extras?.getString("params")?.let {
            Gson().fromJson(it, DisclosureOptions::class.java)
        } ?: DisclosureOptions.NONE
        initLayout()
    }

    private fun initLayout() {
        when {
            // Build.VERSION_CODES.R is API 30; on API 30 or higher layoutAndroid1112 is made
            // visible, and below that it is removed from layout.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                showLayoutSdkMajorOrEqual30()
            }
            else -> {
                hideLayoutSdkMajorOrEqual30()
            }
        }
    }

    private fun inject() {
        (application as NqApplication).appComponent.inject(this)
    }

    private fun setupView() {
        nextButton = findViewById(R.id.nextContinue)
        nextButton.setOnClickListener {
            onClickNext()
        }
        closeButton = findViewById(R.id.buttonClose)
        closeButton.setOnClickListener {
            onClickClose(params)
        }
    }

    /**
     * Back goes through the same path as the close button, so it respects the launch option.
     */
    override fun onBackPressed() {
        onClickClose(params)
    }

    private fun onClickClose(params: DisclosureOptions) {
        when (params) {
            DisclosureOptions.OPEN_DASHBOARD -> openDashboard(cancel = true)
            DisclosureOptions.CLOSE_WITH_RESULTS -> closeWithResult(cancel = true)
            else -> finish()
        }
    }

    private fun onClickNext() {
        // The audio-cancel flag is set to true before asking and is cleared only inside the
        // callback, so it stays true if the callback never runs.
        preferencesRepository.setDisclosure(true)
        preferencesRepository.setPermissionsAudioCancel(true)
        permissionsHelper.runWithPermissions(this) {
            preferencesRepository.setPermissionsAudioCancel(false)
            when (params) {
                DisclosureOptions.OPEN_DASHBOARD -> openDashboard()
                DisclosureOptions.CLOSE_WITH_RESULTS -> closeWithResult()
                else -> finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards each result to the helper after the base handling, with the same arguments.
        permissionsHelper.solveRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    private fun openDashboard(cancel: Boolean = false) {
        val intent = if (!cancel) {
            Intent(this, DashboardActivity::class.java)
        } else {
            Intent(this, DashboardActivity::class.java).apply {
                // On cancel the dashboard gets DISCLOSURE_WAS_CANCELED as JSON under the same
                // "params" key that this activity reads.
                DashboardOptions.DISCLOSURE_WAS_CANCELED?.let {
                    val params = Gson().toJson(it)
                    val bundle = Bundle().apply {
                        putString("params", params)
                    }
                    putExtras(bundle)
                }
            }
        }
        // Clearing the existing task makes the dashboard the only activity, and this one then
        // finishes.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun closeWithResult(cancel: Boolean = false) {
        // Chooses the payload, for example DISCLOSURE_WAS_CANCELED when closing and
        // DISCLOSURE_POSITIVE after permissions.
        val result = if (cancel) {
            DashboardOptions.DISCLOSURE_WAS_CANCELED
        } else {
            DashboardOptions.DISCLOSURE_POSITIVE
        }
        Intent(this, DashboardActivity::class.java).apply {
            result?.let {
                val params = Gson().toJson(it)
                val bundle = Bundle().apply {
                    putString("params", params)
                }
                putExtras(bundle)
            }
        }.also {
            // RESULT_OK is returned for both outcomes, so the caller tells cancel from continue
            // only by the DashboardOptions JSON in "params". The DashboardActivity intent carries
            // only the extras and is not started.
            setResult(RESULT_OK, it)
            finish()
        }
    }

    private fun showLayoutSdkMajorOrEqual30() {
        binding.layoutAndroid1112.visibility = View.VISIBLE
    }

    private fun hideLayoutSdkMajorOrEqual30() {
        binding.layoutAndroid1112.visibility = View.GONE
    }

}
