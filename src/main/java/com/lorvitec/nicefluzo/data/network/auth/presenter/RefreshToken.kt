/*
 * Two blocking calls exchange a panelist id and refresh token for an access token, returned as a
 * full Retrofit response or as a nullable string; both may throw IOException.
 */
package com.lorvitec.nicefluzo.data.network.auth.presenter

import com.lorvitec.nicefluzo.data.response.LoginAccessTokenResponse

import java.io.IOException

import retrofit2.Response

interface RefreshToken {

    @Throws(IOException::class)
    fun refreshAccessToken(panelistId: String, refreshToken: String): Response<LoginAccessTokenResponse>

    @Throws(IOException::class)
    fun getAccessToken(panelistId: String, refreshToken: String): String?
}
