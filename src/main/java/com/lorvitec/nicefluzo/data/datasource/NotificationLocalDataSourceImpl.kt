/*
 * Stores the time notification permission was last requested as epoch milliseconds in the injected
 * shared preferences, persisting it to disk asynchronously through apply.
 */
package com.lorvitec.nicefluzo.data.datasource

import android.content.SharedPreferences

import javax.inject.Inject

class NotificationLocalDataSourceImpl
@Inject constructor(
    val preferences: SharedPreferences
) : NotificationLocalDataSource {

    // Returns 0 when no request was ever recorded, so comparing it with the current time treats
    // the prompt as long overdue.
    override fun getLastTimeAskPermission(): Long = preferences.getLong(ASK_NOTIFICATION_PERMISSION_LAST_TIME, 0)

    override fun updateLastTimeAskPermission() {
        preferences.edit().putLong(ASK_NOTIFICATION_PERMISSION_LAST_TIME, System.currentTimeMillis()).apply()
    }

    companion object {
        private const val ASK_NOTIFICATION_PERMISSION_LAST_TIME = "ask-notification-permission-last-time"
    }

}
