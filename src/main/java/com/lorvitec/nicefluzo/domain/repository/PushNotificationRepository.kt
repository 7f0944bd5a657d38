/*
 * Reads and updates when notification permission was last asked, as a Long.
 */
package com.lorvitec.nicefluzo.domain.repository

interface PushNotificationRepository {

    fun getLastTimeAskPermission(): Long
    fun updateLastTimeAskPermission()
}
