/*
 * Stores the given environment string in preferences unchanged; GetEnvironmentUseCase reads it
 * back through the same repository.
 */
package com.lorvitec.nicefluzo.domain.usecases.debug

import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository

import javax.inject.Inject

class SaveEnvironmentUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) {

    fun execute(environment: String) {
        preferencesRepository.saveEnvironment(environment)
    }
}
