/*
 * Backs the dashboard screen by turning user actions and asynchronous results into DashboardStates
 * posted to the state LiveData for the view to observe. Help clicks build ACTION_VIEW intents from
 * URLs supplied by use cases, and logout runs on viewModelScope before posting its outcome. When
 * the Ixritor SDK reports through InitializeListener that it has started, the view model schedules
 * a periodic metadata worker, sends a JSON description of the local panelist and device, and
 * stores the SDK's user id. Exceptions from the coroutines go to handleError inherited from
 * CommonViewModel.
 */
package com.lorvitec.nicefluzo.presentation.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.ixritor.sdk.Ixritor
import com.ixritor.sdk.InitializeListener
import com.ixritor.sdk.RequestListener
import com.lorvitec.nicefluzo.App
import com.lorvitec.nicefluzo.BuildConfig
import com.lorvitec.nicefluzo.domain.repository.UserRepository
import com.lorvitec.nicefluzo.domain.usecases.GetHelpCenterUrlUseCase
import com.lorvitec.nicefluzo.domain.usecases.GetSpecialDeviceHelpCenterUrlUseCase
import com.lorvitec.nicefluzo.domain.usecases.LogOutUseCase
import com.lorvitec.nicefluzo.domain.usecases.SaveIxritorIdUseCase
import com.lorvitec.nicefluzo.domain.usecases.SendDeviceInformationUseCase
import com.lorvitec.nicefluzo.domain.usecases.ShouldAskNotificationPermissionUseCase
import com.lorvitec.nicefluzo.domain.usecases.SoftLogOutUseCase
import com.lorvitec.nicefluzo.domain.workers.SetMetadataWorker
import com.lorvitec.nicefluzo.presentation.EventTracker
import com.lorvitec.nicefluzo.presentation.ui.LogHelper
import com.lorvitec.nicefluzo.presentation.viewmodel.states.DashboardStates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements InitializeListener so the Ixritor init callbacks below drive the metadata upload and id
 * save.
 */
class DashboardViewModel  @Inject constructor(
    private val getHelpCenterUrlUseCase : GetHelpCenterUrlUseCase,
    private val getSpecialDeviceHelpCenterUrlUseCase : GetSpecialDeviceHelpCenterUrlUseCase,
    private val saveIxritorIdUseCase : SaveIxritorIdUseCase,
    private val logOutUseCase : LogOutUseCase,
    private val userRepository : UserRepository,
    private val log : LogHelper,
    private val shouldAskNotificationPermissionUseCase:ShouldAskNotificationPermissionUseCase,
    private val eventTracker : EventTracker,
    private val softLogOutUseCase : SoftLogOutUseCase,
    val sendDeviceInformationUseCase : SendDeviceInformationUseCase,
) : CommonViewModel(), InitializeListener {
    /**
     * Written only with postValue, so any thread may call these methods; if several values are
     * posted before the main thread runs, observers receive only the last one.
     */
    val state = MutableLiveData<DashboardStates>()
    var comeFromSettings = false

    /**
     * Lazy so the application singleton is read on first Ixritor use, not during construction; the
     * application context outlives any Activity.
     */
    private val applicationContext: Context by lazy {
        App.getApp().applicationContext
    }

    /**
     * Only posts the intent, and unlike clickHelp it records no tracking event.
     */
    fun clickSpecialDevicesMoreInfo() {
        val url = getSpecialDeviceHelpCenterUrlUseCase.execute()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        state.postValue(DashboardStates.OpenHelpActivity(intent))
    }

    fun clickSpecialDevicesConfig() {

    }

    fun clickHelp() {
        eventTracker.clickHelp()
        val url = getHelpCenterUrlUseCase.execute()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        state.postValue(DashboardStates.OpenHelpActivity(intent))
    }

    fun clickCloseSpecialDeviceAlert() {
        state.postValue(DashboardStates.HideSpecialDeviceAlert)
    }

    /**
     * Soft logout and LogOutSuccess happen only when the remote logout returns true. A false
     * result posts LogOutError and leaves local state untouched, and a thrown exception goes to
     * handleError with no DashboardStates value posted.
     */
    fun logOut() {
        viewModelScope.launch {
            try {
                if (logOutUseCase.logout()) {
                    softLogOutUseCase.execute()
                    state.postValue(DashboardStates.LogOutSuccess)
                } else {
                    state.postValue(DashboardStates.LogOutError)
                }
            } catch (error: Exception) {
                handleError(error)
            }
        }
    }


    /**
     * The periodic worker is scheduled before the panelist check, so it is enqueued even when no
     * local panelist exists. The metadata result only reaches the event tracker and is never
     * posted to state.
     */
    fun setUserMetaData() {
        startMonitorSetMetadata()

        val panelist = userRepository.getLocalPanelist()
        if (panelist == null) {
            log.error("panelist == null")
            return
        }

        log.debug("DashboardViewModel.setUserMetaData: ${panelist.id}")

        // Produces one JSON object string with the keys platform, panelistId, shop, version, brand
        // and model. With org.json, putting a null value removes the key, so a null shop leaves
        // that key out.
        val panelistId = panelist.id
        // JSONObject escapes the field values.
        val metadata = JSONObject().put("platform", "android").put("panelistId", panelistId).put("shop", panelist.shop)
            .put("version", BuildConfig.VERSION_NAME).put("brand", Build.BRAND).put("model", Build.MODEL).toString()
        // Both callbacks only record a tracking event, and nothing here retries after onFailure.
        Ixritor.getInstance(applicationContext).setUserMetadata(metadata, object : RequestListener {
            override fun onSuccess() {
                eventTracker.setUserMetadataSuccess(panelistId)
            }

            override fun onFailure() {
                eventTracker.setUserMetadataFailed(panelistId)
            }
        })

    }

    /**
     * KEEP leaves an already enqueued unique work under the same name in place and discards the
     * new request, so repeated calls do not restart the 15-minute cycle. 15 minutes is the
     * shortest periodic interval WorkManager allows.
     */
    private fun startMonitorSetMetadata() {
        log.debug("DashboardViewModel.startMonitorSetMetadata")
        val setMetadataWorkRequest =
            PeriodicWorkRequest.Builder(SetMetadataWorker::class.java, 15, TimeUnit.MINUTES)
                .addTag(SetMetadataWorker.TAG)
                .build()

        WorkManager.getInstance()
            .enqueueUniquePeriodicWork(
                SetMetadataWorker.TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                setMetadataWorkRequest
            )
    }

    /**
     * The save runs in viewModelScope, so it is cancelled if the view model is cleared first, and
     * nothing is posted to state afterwards.
     */
    fun saveIxritorId(ixritorId: String) {
        log.debug("DashboardViewModel.saveIxritorId: $ixritorId")
        viewModelScope.launch {
            saveIxritorIdUseCase.execute(ixritorId)
        }
    }

    /**
     * getUserId is read only on this success path, after the SDK reports that it has been
     * initialized.
     */
    override fun ixritorWasInitialized() {
        log.debug("DashboardViewModel.ixritorWasInitialized")
        // Metadata is sent before the Ixritor user id is saved.
        setUserMetaData()
        saveIxritorId(Ixritor.getInstance(applicationContext).getUserId())
        eventTracker.ixritorWasInitialized()
    }

    /**
     * On failure, no metadata is sent, no worker is scheduled and no id is saved; the failure is
     * only logged and tracked.
     */
    override fun ixritorCouldNotBeInitialized() {
        log.debug("DashboardViewModel.ixritorCouldNotBeInitialized")
        eventTracker.ixritorCouldNotBeInitialized()
    }

    fun shouldAskNotificationPermission() {
        // Posts only when the use case returns true; a false result leaves state unchanged.
        if(shouldAskNotificationPermissionUseCase.execute()) state.postValue(DashboardStates.ExecuteAskNotificationPermissionFlow)
    }

    fun sendDeviceInformation()  {
        viewModelScope.launch {
            try {
                // The use case runs on Dispatchers.IO, and the coroutine resumes on
                // viewModelScope's dispatcher to log the returned installation id.
                val installationId = withContext(Dispatchers.IO) {
                    sendDeviceInformationUseCase.execute()
                }
                log.debug("Installation ID: $installationId")
            } catch (e: Exception) {
                log.debug(e.toString())
                handleError(e)
            }
        }
    }

}
