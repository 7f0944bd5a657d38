/*
 * Logs the user out after halting the Ixritor background work: it stops the service, cancels its
 * alarms and disables the boot receiver, then returns the repository's logout result. All steps
 * run on the IO dispatcher.
 */
package com.lorvitec.nicefluzo.domain.usecases

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import com.ixritor.sdk.service.BootReceiver
import com.ixritor.sdk.service.IxritorService
import com.lorvitec.nicefluzo.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogOutUseCase @Inject constructor(
    private val authRepository: UserRepository,
    private val appContext: Application,
) {
    /**
     * Steps run in order; the Boolean result comes only from authRepository.logOut().
     */
    suspend fun logout(): Boolean = withContext(Dispatchers.IO) {
        stopIxritorService()
        disableBootReceiver()
        authRepository.logOut()
    }

    private fun stopIxritorService() {
        IxritorService.stopService(appContext.applicationContext)
        IxritorService.cancelAllAlarms(appContext.applicationContext)
    }

    private fun disableBootReceiver() {
        val receiver = ComponentName(appContext.applicationContext, BootReceiver::class.java)
        // DONT_KILL_APP applies the change without killing the running app process.
        appContext.applicationContext.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

}
