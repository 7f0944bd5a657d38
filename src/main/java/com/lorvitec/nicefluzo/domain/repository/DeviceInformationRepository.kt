/*
 * Builds a DeviceInformation for an installation id and sends it, returning a nullable response; a
 * saved send time backs a should-send check.
 */
package com.lorvitec.nicefluzo.domain.repository

import com.lorvitec.nicefluzo.data.response.DeviceInformationResponse
import com.lorvitec.nicefluzo.domain.model.DeviceInformation

interface DeviceInformationRepository {
    fun getDeviceInformation(installationId: String): DeviceInformation
    fun sendDeviceInformation(input: DeviceInformation): DeviceInformationResponse?
    fun saveTimeSendToBackEnd()
    fun hasToSendToBackEnd(): Boolean
}
