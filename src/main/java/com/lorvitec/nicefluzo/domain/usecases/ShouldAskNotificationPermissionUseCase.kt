/*
 * Decides whether to ask for notification permission by comparing the time since the last ask with
 * a remote-configured number of days. When it answers yes, it records a new ask time.
 */
package com.lorvitec.nicefluzo.domain.usecases

import com.lorvitec.nicefluzo.domain.repository.PushNotificationRepository
import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository

import javax.inject.Inject

class ShouldAskNotificationPermissionUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val pushNotificationRepository: PushNotificationRepository
) {

    fun execute(): Boolean {
        val timeAskNotification = remoteConfigRepository.getTimeAskNotificationPermission()
        val lastTime = pushNotificationRepository.getLastTimeAskPermission()
        // Converts days to milliseconds, so 3 gives 259200000; the comparison below is strictly
        // greater.
        val day = 86400000L * timeAskNotification
        if (System.currentTimeMillis() - lastTime > day) {
            // The timestamp is stored before returning true, so calls within the next window
            // return false.
            pushNotificationRepository.updateLastTimeAskPermission()
            return true
        }
        return false
    }
}
