/*
 * Exposes Remote Config values through the domain repository interface by forwarding each call to
 * FirebaseDataStore, so parsing, defaults and fetch timing are all handled there. Only
 * getHelpCenterUrl changes a result: it asserts non-null, while the special-device variant passes
 * a null list through.
 */
package com.lorvitec.nicefluzo.data.repository

import com.lorvitec.nicefluzo.domain.model.HelpCenterConfig
import com.lorvitec.nicefluzo.domain.model.login.CountryConfig
import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository

import javax.inject.Inject

class RemoteConfigRepositoryImpl @Inject constructor(
    private val firebaseDataStore: FirebaseDataStore
) : RemoteConfigRepository {

    override fun getAvailableCountries(): List<String> {
        return firebaseDataStore.getCountriesAvailable()
    }

    override fun getCountriesConfig(): List<CountryConfig> {
        return firebaseDataStore.getCountriesConfig()
    }

    override fun getHelpCenterUrl(): List<HelpCenterConfig> {
        // The !! throws NullPointerException when the parsed help-center list is null, instead of
        // returning it.
        return firebaseDataStore.getHelpCenterUrls()!!
    }

    override fun getSpecialUsers(): List<String> {
        return firebaseDataStore.getSpecialUsers()
    }

    override fun saveInFirestoreEnable(): Boolean {
        return firebaseDataStore.saveInFirestoreEnable()
    }

    override fun getSpecialDeviceHelpCenterUrl(): List<HelpCenterConfig>? {
        return firebaseDataStore.getSpecialDeviceHelpCenterUrls()
    }

    override fun getSpecialDeviceWebViewUrl(): String {
        return firebaseDataStore.getSpecialDeviceWebViewUrl()
    }

    override fun getTimeAskNotificationPermission(): Long {
        return firebaseDataStore.getTimeAskNotificationPermission()
    }

}
