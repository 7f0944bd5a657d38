/*
 * Builds a DeviceInformation snapshot from Build constants, injected screen metrics and
 * BuildConfig, then sends it through PrivateCloudDataStore. Sending is limited to once a day by
 * keeping the last send time in SharedPreferences. hasToSendToBackEnd reads the time that
 * saveTimeSendToBackEnd writes, so it keeps returning true until a send is recorded.
 */
package com.lorvitec.nicefluzo.data.repository

import android.content.SharedPreferences
import android.os.Build
import android.util.DisplayMetrics

import com.lorvitec.nicefluzo.BuildConfig
import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore
import com.lorvitec.nicefluzo.data.response.DeviceInformationResponse
import com.lorvitec.nicefluzo.domain.model.DeviceInformation
import com.lorvitec.nicefluzo.domain.repository.DeviceInformationRepository

import javax.inject.Inject

class DeviceInformationRepositoryImpl @Inject constructor(
    private val displayMetrics: DisplayMetrics,
    private val privateCloudDataStore: PrivateCloudDataStore,
    val preferences: SharedPreferences,
) : DeviceInformationRepository {

    /**
     * Returns whatever the data store returns, which may be null; no send time is recorded here.
     */
    override fun sendDeviceInformation(input: DeviceInformation): DeviceInformationResponse? =
        privateCloudDataStore.updateDeviceInformation(input)

    /**
     * The arguments are positional, so their order must match the DeviceInformation constructor;
     * SDK level, screen size and version code are turned into strings.
     */
    override fun getDeviceInformation(installationId: String): DeviceInformation =
        DeviceInformation(
            installationId,
            Build.MODEL,
            Build.VERSION.SDK_INT.toString(),
            displayMetrics.widthPixels.toString(),
            displayMetrics.heightPixels.toString(),
            Build.BRAND,
            "ORPHEUS",
            "ANDROID",
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE.toString()
        )

    /**
     * With no saved time, the default 0 makes the difference the whole epoch time, so the first
     * check is true. If the time was saved at T, the check is false at T plus 23 hours and true
     * from T plus 24 hours.
     */
    override fun hasToSendToBackEnd(): Boolean =
        (System.currentTimeMillis() - preferences.getLong(LAST_TIME_SEND_DEVICE_INFORMATION, 0)) >= ONE_DAY

    override fun saveTimeSendToBackEnd() {
        preferences.edit()
            .putLong(LAST_TIME_SEND_DEVICE_INFORMATION, System.currentTimeMillis())
            .apply()
    }

    companion object {
        /**
         * 86,400,000 ms; the L on the last factor makes the product a Long.
         */
        private const val ONE_DAY = 1000 * 60 * 60 * 24L
        private const val LAST_TIME_SEND_DEVICE_INFORMATION = "LAST_TIME_SEND_DEVICE_INFORMATION"
    }
}
