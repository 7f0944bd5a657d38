/*
 * Retrofit declarations for the private API: logout, panelist lookup, support messages, device
 * information and installation-id renewal. Each method returns an unexecuted Call, so the caller
 * decides whether it runs synchronously or asynchronously. Paths are relative to the base URL of
 * the Retrofit instance that builds this interface.
 */
package com.lorvitec.nicefluzo.data.datasource.interfaces

import com.lorvitec.nicefluzo.data.entity.device.DeviceInformationBody
import com.lorvitec.nicefluzo.data.entity.login.LogOutBody
import com.lorvitec.nicefluzo.data.request.UpdateInstallationIdBody
import com.lorvitec.nicefluzo.data.response.DeviceInformationResponse
import com.lorvitec.nicefluzo.data.response.PanelistResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface PrivateLorvitecApi {

    @Headers(
            "Content-Type: application/json",
    )
    /**
     * panelistId is substituted into the path; Retrofit rejects a null path value when the request
     * is built.
     */
    @POST("1/mobile/auth/panelists/{panelistId}/logout")
    @JvmSuppressWildcards
    fun logOut(@Path("panelistId") panelistId: String?, @Body body: LogOutBody): Call<Void>

    /**
     * Named for synchronous use, but like the others it only returns a Call that the caller must
     * execute.
     */
    @GET("1/panelists/{id}")
    fun getPanelistSync(@Path("id") panelistId: String?): Call<PanelistResponse>

    /**
     * Endpoint para enviar uma mensagem de suporte
     * Path: {@code /1/support}
     * Verbo HTTP: {@code POST}
     */
    @Multipart
    @POST("1/support")
    fun sendSupportMessage(
            @Part("subject") subject: RequestBody,
            @Part("body") body: RequestBody
    ): Call<Void>

    @Headers(
            "Content-Type: application/json",
    )
    /**
     * The body is serialized by the converter configured on the Retrofit instance.
     */
    @PUT("1/device/information")
    fun deviceInformation(
            @Body body: DeviceInformationBody
    ): Call<DeviceInformationResponse>

    @Headers(
            "Content-Type: application/json",
    )
    /**
     * The current id goes in the path, and the replacement details travel in the body.
     */
    @PUT("1/device/{installationId}/renew")
    fun updateInstallationId(
            @Path("installationId") currentInstallationId: String,
            @Body updateInstallationIdBody: UpdateInstallationIdBody
    ): Call<Void>

}
