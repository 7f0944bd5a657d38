/*
 * Forwards both calls unchanged to NotificationLocalDataSource, so storing and updating the time
 * of the last notification-permission request happen entirely there.
 */
package com.lorvitec.nicefluzo.data.repository

import com.lorvitec.nicefluzo.data.datasource.NotificationLocalDataSource
import com.lorvitec.nicefluzo.domain.repository.PushNotificationRepository

import javax.inject.Inject

class PushNotificationRepositoryImpl @Inject constructor(
    private val localDataStore: NotificationLocalDataSource
): PushNotificationRepository {
    override fun getLastTimeAskPermission(): Long = localDataStore.getLastTimeAskPermission()
    override fun updateLastTimeAskPermission() = localDataStore.updateLastTimeAskPermission()
}
