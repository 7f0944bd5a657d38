/*
 * Retrofit declarations for the login and access-token endpoints. Each returns an unexecuted Call
 * and sends a JSON content-type header.
 */
package com.lorvitec.nicefluzo.data.datasource.interfaces

import com.lorvitec.nicefluzo.data.entity.login.LoginAccessTokenBody
import com.lorvitec.nicefluzo.data.entity.login.LoginInfoBody
import com.lorvitec.nicefluzo.data.response.LoginAccessTokenResponse
import com.lorvitec.nicefluzo.data.response.LoginResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PublicLorvitecApi {

    @Headers(
            "Content-Type: application/json",
    )
    /**
     * Sends the login details and returns a LoginResponse.
     */
    @POST("1/mobile/auth/login")
    fun loginPanelist(
            @Body loginInfoBody: LoginInfoBody
    ): Call<LoginResponse>

    @Headers(
            "Content-Type: application/json",
    )
    /**
     * Uses PUT with the panelist id in the path and returns a LoginAccessTokenResponse.
     */
    @PUT("1/mobile/auth/{panelistId}/refresh")
    fun getAccessToken(
            @Path("panelistId") panelistId: String,
            @Body loginAccessTokenBody: LoginAccessTokenBody
    ): Call<LoginAccessTokenResponse>
}
