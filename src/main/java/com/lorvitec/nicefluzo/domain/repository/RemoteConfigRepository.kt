/*
 * Read-only getters for country lists and configs, help-center entries, special users,
 * special-device URLs, a Firestore switch and a notification-ask time.
 */
package com.lorvitec.nicefluzo.domain.repository

import com.lorvitec.nicefluzo.domain.model.HelpCenterConfig
import com.lorvitec.nicefluzo.domain.model.login.CountryConfig

interface RemoteConfigRepository {
    fun getAvailableCountries(): List<String>
    fun getHelpCenterUrl(): List<HelpCenterConfig>
    fun getCountriesConfig(): List<CountryConfig>
    fun getSpecialUsers(): List<String>
    fun getSpecialDeviceWebViewUrl(): String
    /**
     * Nullable, unlike the other list getters, so callers must handle a missing list.
     */
    fun getSpecialDeviceHelpCenterUrl(): List<HelpCenterConfig>?
    fun saveInFirestoreEnable(): Boolean
    fun getTimeAskNotificationPermission(): Long
}
