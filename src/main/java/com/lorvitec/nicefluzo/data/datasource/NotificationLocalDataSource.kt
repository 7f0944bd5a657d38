/*
 * Contract for recording and reading when notification permission was last requested.
 */
package com.lorvitec.nicefluzo.data.datasource

interface NotificationLocalDataSource {

    fun updateLastTimeAskPermission()

    fun getLastTimeAskPermission(): Long

}
