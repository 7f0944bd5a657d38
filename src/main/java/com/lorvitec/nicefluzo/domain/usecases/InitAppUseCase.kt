/*
 * Generates an installation id only when none is stored (null or empty), so repeated calls keep
 * the existing one.
 */
package com.lorvitec.nicefluzo.domain.usecases

import com.lorvitec.nicefluzo.domain.repository.InstallationIdRepository
import javax.inject.Inject

class InitAppUseCase @Inject constructor(
    private val installationIdRepository: InstallationIdRepository
) {

    fun execute() {
        if (installationIdRepository.getInstallationId().isNullOrEmpty()) {
            installationIdRepository.generateInstallationId()
        }
    }

}
