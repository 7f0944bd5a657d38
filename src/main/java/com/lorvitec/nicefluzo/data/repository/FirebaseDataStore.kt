/*
 * Reads app settings from Firebase Remote Config. The constructor configures the shared instance,
 * registers in-app XML defaults and starts one fetch. Each getter then reads a key synchronously
 * from whatever config is active at that moment. JSON-valued keys are parsed with Gson into
 * response wrappers, and the wrapper's list is returned. Fetch and activation finish later on a
 * listener, so getters called soon after construction may see the defaults or an older activated
 * set.
 */
package com.lorvitec.nicefluzo.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.data.response.CountryAvailableResponse
import com.lorvitec.nicefluzo.data.response.CountryConfigResponse
import com.lorvitec.nicefluzo.data.response.HelpCenterResponse
import com.lorvitec.nicefluzo.data.response.SpecialUsersResponse
import com.lorvitec.nicefluzo.domain.model.HelpCenterConfig
import com.lorvitec.nicefluzo.domain.model.login.CountryConfig

import javax.inject.Inject

class FirebaseDataStore @Inject constructor() {
    private val mFirebaseRemoteConfig: FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance()

    /**
     * The settings and defaults tasks are not awaited, so the fetch below starts while they may
     * still be pending.
     */
    init {
        // A minimum fetch interval of 3600 seconds, one hour, applies to fetches that give no
        // interval of their own.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        fetchRemoteConfig()
    }

    /**
     * Parses the JSON string under the key and returns its countries list; a new Gson is made on
     * each call, as in the other JSON getters.
     */
    fun getCountriesAvailable(): List<String> {
        val value = mFirebaseRemoteConfig.getString(COUNTRIES_AVAILABLE)
        val response =
            Gson().fromJson(value, CountryAvailableResponse::class.java)
        return response.countries
    }

    fun getCountriesConfig(): List<CountryConfig> {
        val value = mFirebaseRemoteConfig.getString(COUNTRIES_CONFIG)
        val response =
            Gson().fromJson(value, CountryConfigResponse::class.java)
        return response.countriesConfig
    }

    fun getSpecialUsers(): List<String> {
        val value = mFirebaseRemoteConfig.getString(SPECIAL_USERS)
        val response =
            Gson().fromJson(value, SpecialUsersResponse::class.java)
        return response.specialUsers
    }

    fun getHelpCenterUrls(): List<HelpCenterConfig>? {
        val value = mFirebaseRemoteConfig.getString(HELP_CENTER_URLS)
        val response =
            Gson().fromJson(value, HelpCenterResponse::class.java)
        return response.helpCenterUrls
    }

    /**
     * Reads a different key but parses it into the same HelpCenterResponse wrapper as
     * getHelpCenterUrls.
     */
    fun getSpecialDeviceHelpCenterUrls(): List<HelpCenterConfig>? {
        val value = mFirebaseRemoteConfig.getString(SPECIAL_DEVICE_HELP_CENTER_URLS)
        val response =
            Gson().fromJson(value, HelpCenterResponse::class.java)
        return response.helpCenterUrls
    }

    /**
     * Passes its own interval of 43,200 seconds (60 × 60 × 12, twelve hours), which overrides the
     * one-hour setting for this fetch. Fetched values take effect only when the listener activates
     * them on success; a failed fetch leaves the current set in place.
     */
    private fun fetchRemoteConfig() {
        val fetchTask = mFirebaseRemoteConfig.fetch(CACHE_EXPIRATION_TIME.toLong())
        fetchTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                mFirebaseRemoteConfig.activate()
            }
        }
    }

    /**
     * Scalar reads need no parsing; they return the active value of the key, or its default.
     */
    fun saveInFirestoreEnable(): Boolean {
        return mFirebaseRemoteConfig.getBoolean(SAVE_FIRESTORE_METADATA_ENABLE)
    }

    fun getTimeAskNotificationPermission(): Long {
        return mFirebaseRemoteConfig.getLong(ASK_NOTIFICATION_PERMISSION_FREQUENCY)
    }

    fun getSpecialDeviceWebViewUrl(): String {
        return mFirebaseRemoteConfig.getString(SPECIAL_DEVICE_WEB_VIEW_URL)
    }

    companion object {
        const val SET_METADATA_ENABLE = "set_metadata_enable"
        private const val COUNTRIES_AVAILABLE = "countries_available"
        private const val COUNTRIES_CONFIG = "countries_config"
        private const val HELP_CENTER_URLS = "help_center_url"
        private const val SPECIAL_DEVICE_HELP_CENTER_URLS = "special_device_help_center_url"
        private const val SPECIAL_USERS = "special_users"
        private const val SAVE_FIRESTORE_METADATA_ENABLE = "save_firestore_metadata_enable"
        private const val SPECIAL_DEVICE_WEB_VIEW_URL = "special_device_web_view_url"
        private const val ASK_NOTIFICATION_PERMISSION_FREQUENCY = "ask_notification_permission_frequency"
        private const val ONE_MINUTE_IN_SEC: Int = 60
        private const val CACHE_EXPIRATION_TIME: Int = ONE_MINUTE_IN_SEC * 60 * 12
    }

}
