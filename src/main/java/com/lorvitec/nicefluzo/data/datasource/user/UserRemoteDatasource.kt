/*
 * Calls the public and private HTTP APIs synchronously for login, panelist fetch, logout and
 * access-token exchange, mapping responses to domain models. Login, profile and logout calls go
 * through executeHttp, while the two token calls use Retrofit execute directly. As a RefreshToken
 * it exposes the token exchange to code that renews credentials.
 */
package com.lorvitec.nicefluzo.data.datasource.user

import com.lorvitec.nicefluzo.data.datasource.executeHttp
import com.lorvitec.nicefluzo.data.datasource.interfaces.PrivateLorvitecApi
import com.lorvitec.nicefluzo.data.datasource.interfaces.PublicLorvitecApi
import com.lorvitec.nicefluzo.data.entity.login.LogOutBody
import com.lorvitec.nicefluzo.data.entity.login.LoginAccessTokenBody
import com.lorvitec.nicefluzo.data.entity.login.LoginInfoBody
import com.lorvitec.nicefluzo.data.entity.mappers.toLogin
import com.lorvitec.nicefluzo.data.entity.mappers.toPanelist
import com.lorvitec.nicefluzo.data.network.auth.presenter.RefreshToken
import com.lorvitec.nicefluzo.data.response.LoginAccessTokenResponse
import com.lorvitec.nicefluzo.domain.model.Panelist
import com.lorvitec.nicefluzo.domain.model.login.Login

import java.io.IOException

import retrofit2.Response

class UserRemoteDatasource(
    private val publicApi: PublicLorvitecApi,
    private val privateLorvitecApi: PrivateLorvitecApi
) : RefreshToken {

    fun loginPanelist(loginInfoBody: LoginInfoBody): Login? {
        // Null when the response has no body.
        return publicApi.loginPanelist(loginInfoBody).executeHttp().body()?.toLogin()
    }

    fun getPanelistSync(panelistId: String?): Panelist {
        // The body is asserted non-null, so an empty body throws NullPointerException.
        return privateLorvitecApi.getPanelistSync(panelistId).executeHttp().body()!!.toPanelist()
    }

    /**
     * Runs synchronously on the calling thread.
     */
    @Throws(IOException::class)
    override fun getAccessToken(panelistId: String, refreshToken: String): String? {
        val response = publicApi.getAccessToken(
            panelistId = panelistId,
            loginAccessTokenBody = LoginAccessTokenBody(
                refreshToken = refreshToken
            )
        ).execute()
        // A response without a body, such as an error status, gives null rather than throwing.
        return response.body()?.token
    }

    @Throws(IOException::class)
    override fun refreshAccessToken(
        panelistId: String,
        refreshToken: String
    ): Response<LoginAccessTokenResponse> {
        // Same request as getAccessToken, but the caller gets the whole Response to inspect the
        // status and error body.
        return publicApi.getAccessToken(
            panelistId = panelistId,
            loginAccessTokenBody = LoginAccessTokenBody(
                refreshToken = refreshToken
            )
        ).execute()
    }

    fun logOutPanelist(panelistId: String?, logOutBody: LogOutBody): Boolean {
        val response = privateLorvitecApi.logOut(panelistId, logOutBody).executeHttp()
        // Only 204 counts as success; any other code, including 200, returns false.
        return response.code() == 204
    }

}
