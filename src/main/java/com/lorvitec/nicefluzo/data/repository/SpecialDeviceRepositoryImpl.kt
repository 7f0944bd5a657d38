/*
 * Stores when the special-device alert was last closed and reports whether at least one day has
 * passed since then. Resetting stores 0, so the next check shows the alert.
 */
package com.lorvitec.nicefluzo.data.repository

import android.content.SharedPreferences

import com.lorvitec.nicefluzo.domain.repository.SpecialDeviceRepository

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SpecialDeviceRepositoryImpl @Inject constructor(
    val preferences: SharedPreferences
) : SpecialDeviceRepository {

    override fun saveTimeCloseAlert() =
        preferences.edit().putLong(LAST_TIME_CLOSE_SPECIAL_DEVICE_ALERT, System.currentTimeMillis()).apply()

    /**
     * The stored value defaults to 0 when absent, so the elapsed time covers the whole epoch and
     * an alert that was never closed shows.
     */
    override fun hasToShowAlert(): Boolean =
        TimeUnit.DAYS.toMillis(1) <= System.currentTimeMillis() - preferences.getLong(LAST_TIME_CLOSE_SPECIAL_DEVICE_ALERT, 0)

    override fun resetTimeCloseAlert() =
        preferences.edit().putLong(LAST_TIME_CLOSE_SPECIAL_DEVICE_ALERT, 0L).apply()


    companion object {
        private const val LAST_TIME_CLOSE_SPECIAL_DEVICE_ALERT = "LAST_TIME_CLOSE_SPECIAL_DEVICE_ALERT"
    }
}
