/*
 * Declares local storage for the user's credentials, panelist profile, reCAPTCHA flag and tokens.
 */
package com.lorvitec.nicefluzo.data.datasource.user

import com.lorvitec.nicefluzo.domain.model.Panelist
import com.lorvitec.nicefluzo.domain.model.login.Credentials

interface UserInfoLocalDataSource {
    fun saveCredentials(credentials: Credentials)
    /**
     * Null when no credentials are stored.
     */
    fun getCredentials(): Credentials?
    fun deleteCredentials()
    fun reCaptchaIsNeeded()
    fun resetReCaptchaIsNeeded()
    /**
     * Reports the flag set by reCaptchaIsNeeded and cleared by resetReCaptchaIsNeeded.
     */
    fun isReCaptchaNeeded(): Boolean
    /* Panelist info*/
    fun savePanelist(panelist: Panelist)
    fun getPanelist(): Panelist?
    fun clear()

    fun getOldPanelist(): Panelist?

    fun saveRefreshToken(refreshToken: String)

    fun getRefreshToken(): String

    fun saveAccessToken(accessToken: String?)
}
