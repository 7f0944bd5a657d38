package com.lorvitec.nicefluzo.presentation.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.ixritor.sdk.Ixritor
import com.ixritor.sdk.InitializeListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorvitec.nicefluzo.data.repository.UserRepositoryKt
import com.lorvitec.nicefluzo.di.NqApplication
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The system creates this receiver itself, so it is not built by the DI graph and fields are
 * injected at the start of each onReceive.
 */
class AppUpdatedBroadcasterReceiver : BroadcastReceiver() {

    @Inject
    lateinit var userRepositoryKt: UserRepositoryKt

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("DEVLOG", "AppUpdatedBroadcasterReceiver")

        (context.applicationContext as NqApplication).appComponent.inject(this)
        // The Ixritor service is started on the calling thread before the migration is launched.
        // onReceive runs on the main thread, so the migration goes to the IO dispatcher and
        // onReceive returns without waiting for it; goAsync keeps the broadcast pending until then.
        initIxritorService(context)
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            // The broadcast is finished and the scope cancelled once the migration finishes,
            // whether it succeeded or failed
            try {
                val result = userRepositoryKt.migrateCredential()
                Log.d("DEVLOG: migrateCredential", result.toString())
            } finally {
                pendingResult.finish()
                cancel()
            }
        }
    }

    private fun initIxritorService(context: Context) {
        Ixritor.getInstance(context).apply {
            // A listener is added on every broadcast, even when the service is already running and
            // startService is skipped.
            addInitializeListener(object : InitializeListener {
                override fun ixritorWasInitialized() {
                    Log.d("DEVLOG", "ixritorWasInitialized")
                    FirebaseAnalytics.getInstance(context).logEvent("DEV_AppUpdatedIxritorWasInitialized", null)
                }

                override fun ixritorCouldNotBeInitialized() {
                    Log.d("DEVLOG", "ixritorCouldNotBeInitialized")
                    FirebaseAnalytics.getInstance(context).logEvent("DEV_AppUpdatedIxritorCouldNotBeInitialized", null)
                }

            })
            Log.d("DEVLOG", "isRunning: ${isRunning()}")
            // The service is only started when it is not already running, so repeated broadcasts
            // do not start it twice.
            if (!isRunning()) {
                startService(false)
            }
        }
    }
}
