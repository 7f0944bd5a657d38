/*
 * Panelist session handling: suspending login with a captcha token, local panelist lookup, two
 * logout variants, credential migration, and login and reCAPTCHA checks.
 */
package com.lorvitec.nicefluzo.domain.repository

import com.lorvitec.nicefluzo.domain.model.Panelist
import com.lorvitec.nicefluzo.domain.model.UserOrpheus
import com.lorvitec.nicefluzo.domain.model.login.Credentials

interface UserRepository {
    /**
     * Suspends; throws when no Panelist was obtained.
     */
    suspend fun loginPanelist(userName: String, password: String, captchaToken: String): Panelist
    /**
     * A null result means no local Panelist is available.
     */
    fun getLocalPanelist(): Panelist?
    fun softLogOut()
    fun logOut():Boolean
    suspend fun migrateCredential(): Boolean
    fun saveIxritorId(userOrpheus: UserOrpheus)
    fun isReCaptchaNeeded(): Boolean
    fun isLogin(): Boolean
    fun getCredentialsToUpgrade():Credentials?
}
