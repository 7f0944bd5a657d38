/*
 * Handles panelist login, local session state and logout over remote and local data sources. Login
 * runs in a fixed order: it authenticates, gets an access token with the returned refresh token,
 * stores both tokens and drops stored credentials. It then fetches the panelist and checks its
 * shop against remote config before saving the panelist with its country config. Reading the local
 * panelist falls back to an older stored form, and isLogin depends on that read. softLogOut only
 * clears preference keys, while logOut only calls the remote service.
 */
package com.lorvitec.nicefluzo.data.repository

import android.content.SharedPreferences
import android.util.Log

import com.lorvitec.nicefluzo.data.datasource.InstallationIdLocalDataSource
import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoLocalDataSource
import com.lorvitec.nicefluzo.data.datasource.user.UserRemoteDatasource
import com.lorvitec.nicefluzo.data.entity.login.LogOutBody
import com.lorvitec.nicefluzo.data.entity.mappers.toLoginBody
import com.lorvitec.nicefluzo.data.entity.panelist.UserOrpheusEntity
import com.lorvitec.nicefluzo.domain.exceptions.InvalidShopException
import com.lorvitec.nicefluzo.domain.exceptions.NotCountryConfigException
import com.lorvitec.nicefluzo.domain.model.LoginInfo
import com.lorvitec.nicefluzo.domain.model.Panelist
import com.lorvitec.nicefluzo.domain.model.UserOrpheus
import com.lorvitec.nicefluzo.domain.model.login.CountryConfig
import com.lorvitec.nicefluzo.domain.model.login.Credentials
import com.lorvitec.nicefluzo.domain.repository.DeviceInformationRepository
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository
import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository
import com.lorvitec.nicefluzo.domain.repository.UserRepository

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepositoryKt @Inject constructor(
    private val userRemoteDatasource: UserRemoteDatasource,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val installationIdLocalDataSource: InstallationIdLocalDataSource,
    private val userInfoLocalDatasource: UserInfoLocalDataSource,
    private val preferences: SharedPreferences,
    private val privateCloudDataStore: PrivateCloudDataStore,
    private val preferencesRepository: PreferencesRepository,
    private val deviceInformationRepository: DeviceInformationRepository
) : UserRepository {


    /**
     * Builds the login body from the user's input and the stored installation id. Network and
     * validation failures reach the caller as exceptions.
     */
    override suspend fun loginPanelist(userName: String, password: String, captchaToken: String): Panelist {
        val loginInfo = LoginInfo.LoginInfoBuilder()
            .email(userName)
            .password(password)
            .captchaToken(captchaToken)
            .installationId(installationIdLocalDataSource.getInstallationId())
            .build()

        val bodyLogin = loginInfo.toLoginBody()

        // A null login response throws NullPointerException here instead of returning.
        val panelistLogin = userRemoteDatasource.loginPanelist(bodyLogin)!!

        val panelistId = panelistLogin.panelistId
        val refreshToken = panelistLogin.refreshToken
        val accessToken = userRemoteDatasource.getAccessToken(panelistId, refreshToken)

        //update tokens here
        userInfoLocalDatasource.saveRefreshToken(refreshToken)
        userInfoLocalDatasource.saveAccessToken(accessToken)

        userInfoLocalDatasource.deleteCredentials()

        val panelistSync = userRemoteDatasource.getPanelistSync(panelistId)

        Log.i("Orpheus", "panelist.shop: ${panelistSync.shop}")
        // Both checks below run after the tokens are saved and the credentials deleted, and they
        // throw before any panelist is saved.
        if (!checkValidShop(panelistSync.shop)) {
            Log.e("Orpheus", "INVALID SHOP")
            throw InvalidShopException()
        }
        val countryConfig = getCountryConfig(panelistSync.shop)
        // A matching country whose config is null is rejected in the same way as no match.
        if (countryConfig?.config == null) throw NotCountryConfigException()
        installationIdLocalDataSource.saveInstallationId(installationIdLocalDataSource.getInstallationId())

        // The panelist that is stored and returned carries the matched country config.
        val panelist = panelistSync.copy(countryConfig = countryConfig)

        userInfoLocalDatasource.savePanelist(panelist)

        return panelist

    }

    private fun checkValidShop(shop: String): Boolean {
        val shopsAvailable = remoteConfigRepository.getAvailableCountries()
        Log.i("Orpheus", "shopsAvailable: $shopsAvailable")
        // Accepts the shop either lowercased with the default locale or exactly as given. For
        // example, shop "ES" matches a list that contains "es".
        return shopsAvailable.contains(shop.lowercase(Locale.getDefault())) || shopsAvailable.contains(shop)
    }

    private fun getCountryConfig(shop: String): CountryConfig? {
        val countriesConfig = remoteConfigRepository.getCountriesConfig()
        // Compares case-insensitively, and the first config in the list wins when several match.
        return countriesConfig.firstOrNull { it.country.equals(shop, true) }
    }

    override fun getLocalPanelist(): Panelist? {
        // Falls back to the older stored panelist when the current one is absent, and returns null
        // when neither exists.
        return userInfoLocalDatasource.getPanelist() ?: userInfoLocalDatasource.getOldPanelist()
    }

    /**
     * Removes session keys straight from SharedPreferences without calling the server. Each
     * removal is a separate asynchronous apply.
     */
    override fun softLogOut() {
        preferences.edit().remove("panelistId").apply()
        preferences.edit().remove("userInfoKey").apply()
        preferences.edit().remove("userInfoPanelist").apply()
        preferences.edit().remove("refresh_token").apply()
        preferences.edit().remove("access_token").apply()
    }

    /**
     * Sends the stored panelist id, which is null when none is stored, together with the
     * installation id, and returns the server's result. Local data is not changed here.
     */
    override fun logOut(): Boolean {
        val panelist = userInfoLocalDatasource.getPanelist()
        return userRemoteDatasource.logOutPanelist(panelist?.id, LogOutBody(installationIdLocalDataSource.getInstallationId()))

    }

    /**
     * Copies the fields one-to-one into the entity, and the last two constructor arguments are
     * always null.
     */
    override fun saveIxritorId(userOrpheus: UserOrpheus) {
        privateCloudDataStore.saveIxritorId(
            UserOrpheusEntity(
                userOrpheus.panelistId,
                userOrpheus.panelistShop,
                userOrpheus.ixritorId,
                userOrpheus.appVersion,
                userOrpheus.OS,
                userOrpheus.OSVersion,
                userOrpheus.OSVersionSDK,
                userOrpheus.manufacturer,
                userOrpheus.model,
                null,
                null
            )
        )
    }

    override fun isLogin(): Boolean = getLocalPanelist() != null

    /**
     * Calls reCaptchaIsNeeded on the IO dispatcher, discards its result and always returns false.
     */
    override suspend fun migrateCredential(): Boolean {
        return withContext(Dispatchers.IO) {
            userInfoLocalDatasource.reCaptchaIsNeeded()
            false
        }
    }

    override fun isReCaptchaNeeded(): Boolean = userInfoLocalDatasource.isReCaptchaNeeded()

    override fun getCredentialsToUpgrade(): Credentials? = userInfoLocalDatasource.getCredentials()

}
