/*
 * Sends device information to the back end when the repository says it is due, and renews the
 * installation id when the response asks for it. The send time is recorded after each send, and a
 * status string is returned.
 */
package com.lorvitec.nicefluzo.domain.usecases

import com.lorvitec.nicefluzo.data.request.UpdateInstallationIdBody
import com.lorvitec.nicefluzo.domain.repository.DeviceInformationRepository
import com.lorvitec.nicefluzo.domain.repository.InstallationIdRepository

class SendDeviceInformationUseCase(
    private val installationIdRepository: InstallationIdRepository,
    private val deviceInformationRepository: DeviceInformationRepository
) {

    fun execute(): String {
        return if (deviceInformationRepository.hasToSendToBackEnd()) {
            val oldId = installationIdRepository.getInstallationId().orEmpty()
            val deviceInformation =
                deviceInformationRepository.getDeviceInformation(oldId)
            val response =
                deviceInformationRepository.sendDeviceInformation(deviceInformation)
            // A null response or any status other than "RENEW" keeps the current id.
            if (response?.installationIdStatusResponse == "RENEW") {
                // Generation must precede the read below, so the body carries the new id while
                // oldId still holds the previous one.
                installationIdRepository.generateInstallationId()
                installationIdRepository.sendInstallationId(
                    oldId,
                    updateInstallationId = UpdateInstallationIdBody(
                        installationIdRepository.getInstallationId().orEmpty()
                    )
                )
            }
            deviceInformationRepository.saveTimeSendToBackEnd()
            "Installation ID: ${response?.installationIdStatusResponse}"
        } else {
            "Installation ID not be need send"
        }
    }
}
