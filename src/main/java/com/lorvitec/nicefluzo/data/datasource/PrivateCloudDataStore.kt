/*
 * Wraps the private Lorvitec Retrofit API and Firestore for device-related work: sending support
 * messages, renewing the installation id, uploading device information and registering an app
 * instance under a panelist's Firestore document. Retrofit calls are executed synchronously, so
 * callers must stay off the main thread. executeHttp turns non-2xx responses into HttpException,
 * while updateInstallationId only reports success as a boolean. The Firestore registration runs
 * asynchronously and returns nothing to the caller.
 */
package com.lorvitec.nicefluzo.data.datasource

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.lorvitec.nicefluzo.data.datasource.interfaces.PrivateLorvitecApi
import com.lorvitec.nicefluzo.data.entity.device.DeviceInformationBody
import com.lorvitec.nicefluzo.data.entity.panelist.UserOrpheusEntity
import com.lorvitec.nicefluzo.data.request.SupportMessageBody
import com.lorvitec.nicefluzo.data.request.UpdateInstallationIdBody
import com.lorvitec.nicefluzo.data.response.DeviceInformationResponse
import com.lorvitec.nicefluzo.domain.exceptions.ForceUpdateException
import com.lorvitec.nicefluzo.domain.model.DeviceInformation

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

class PrivateCloudDataStore(private val privateLorvitecApi: PrivateLorvitecApi) {

    /**
     * Obtained once per instance from the default Firebase app.
     */
    private val firebaseFirestore = FirebaseFirestore.getInstance()

    fun sendSupportMessage(supportMessageBody: SupportMessageBody): Boolean {
        // Each text field becomes its own plain-text multipart part, matching the @Part names
        // declared on the API.
        val subject = RequestBody.create(
            MediaType.parse("text/plain"),
            supportMessageBody.subject
        )

        val message = RequestBody.create(
            MediaType.parse("text/plain"),
            supportMessageBody.body
        )

        // Only 204 counts as success, so another 2xx code returns false. Non-2xx responses throw
        // HttpException from executeHttp.
        return privateLorvitecApi.sendSupportMessage(
            subject,
            message
        ).executeHttp().code() == 204
    }

    /**
     * Creates the instance document the first time it is seen. Later calls only refresh
     * lastUpdate, and nothing is returned because the work finishes in Firestore listeners.
     */
    fun saveIxritorId(userOrpheusEntity: UserOrpheusEntity) {
        // Both ids form the document path user/{panelistId}/instances/{ixritorId}, so the write is
        // skipped when either is blank.
        if (userOrpheusEntity.ixritorId.isNotBlank() && userOrpheusEntity.panelistId.isNotBlank()) {
            val reference = firebaseFirestore.collection("user")
                .document(userOrpheusEntity.panelistId)
                .collection("instances")
                .document(userOrpheusEntity.ixritorId)

            reference
                .get()
                .addOnSuccessListener { snapshot ->
                    if (!snapshot.exists()) {
                        // set writes the whole entity through Firestore's object mapping.
                        reference.set(userOrpheusEntity)
                    } else {
                        val options = SetOptions.mergeFields(
                            "appVersion",
                            "OSVersion",
                            "OSVersionSDK",
                            "lastUpdate"
                        )

                        // serverTimestamp is a sentinel that the Firestore backend replaces with
                        // its own commit time.
                        val map = hashMapOf<String, Any>(
                            "lastUpdate" to FieldValue.serverTimestamp()
                        )

                        // update changes only the keys in the map and leaves the stored entity's
                        // other fields as they are.
                        reference.update(map)
                    }
                }
        }
    }

    @Throws(IOException::class)
    fun updateInstallationId(
        currentInstallationId: String,
        updateInstallationIdBody: UpdateInstallationIdBody
    ): Boolean {
        // Uses plain execute, so a non-2xx response yields false instead of throwing; network
        // failures still propagate as IOException.
        return privateLorvitecApi.updateInstallationId(currentInstallationId, updateInstallationIdBody)
            .execute().isSuccessful
    }

    @Throws(IOException::class)
    fun updateDeviceInformation(
        input: DeviceInformation
    ): DeviceInformationResponse? {
        val body = DeviceInformationBody(
            input.installationId,
            input.model,
            input.os,
            input.screenWidth,
            input.screenHeight,
            input.manufacturer,
            input.platform,
            input.applicationName,
            input.versionName,
            input.versionCode
        )

        // Throws HttpException for any code outside the 2xx range.
        val result = privateLorvitecApi.deviceInformation(body).executeHttp()

        if (result.code() == 426)
            throw ForceUpdateException()

        // May be null, for example when the server returns an empty body.
        return result.body()
    }

}
