/*
 * Background job that sends the stored panelist's id and shop, the app version and the device
 * brand and model to the Ixritor SDK as JSON user metadata, gated by a remote config flag.
 * Dependencies are field-injected from the application component in init, so they are set before
 * doWork runs. The SDK answers through a listener that logs the outcome and records a success or
 * failure tracking event, while the work result does not depend on that outcome.
 */
package com.lorvitec.nicefluzo.domain.workers

import android.content.Context
import android.os.Build

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.ixritor.sdk.Ixritor
import com.ixritor.sdk.RequestListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvitec.nicefluzo.BuildConfig
import com.lorvitec.nicefluzo.data.repository.FirebaseDataStore
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.domain.repository.UserRepository
import com.lorvitec.nicefluzo.presentation.EventTracker
import com.lorvitec.nicefluzo.presentation.ui.LogHelper

import javax.inject.Inject
import org.json.JSONObject

class SetMetadataWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var log: LogHelper

    /**
     * Casts the context to NqApplication, so the worker must be created with that application as
     * its context.
     */
    init {
        (context as NqApplication).appComponent.inject(this)
    }

    companion object {
        const val TAG = "SetMetadataWorker"
    }

    override fun doWork(): Result {
        // Without a stored panelist there is nothing to send, so the work fails before the flag is
        // read.
        val localPanelist = userRepository.getLocalPanelist() ?: return Result.failure()
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val canSetUserMetadata =
            firebaseRemoteConfig.getBoolean(FirebaseDataStore.SET_METADATA_ENABLE)

        val id = localPanelist.id
        val shop = localPanelist.shop
        val brand = Build.BRAND
        val model = Build.MODEL

        if (canSetUserMetadata) {
            val metadata = JSONObject().put("platform", "android").put("panelistId", id).put("shop", shop)
                .put("version", BuildConfig.VERSION_NAME).put("brand", brand).put("model", model).toString()
            Ixritor.getInstance(applicationContext)
                .setUserMetadata(metadata, object : RequestListener{
                    override fun onSuccess() {
                        log.debug("$TAG.setUserMetadata: $id")
                        eventTracker.setUserMetadataSuccess(id)
                    }

                    override fun onFailure() {
                        log.debug("$TAG.setUserMetadata fail")
                        eventTracker.setUserMetadataFailed(id)
                    }
                })

        }

        // Returned whenever a panelist exists, whether the flag was off or the SDK callback has
        // yet to run.
        return Result.success()
    }
}
