/*
 * Returns the environment string stored in preferences, with no checks or changes of its own.
 */
package com.lorvitec.nicefluzo.domain.usecases.debug

import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository

import javax.inject.Inject

class GetEnvironmentUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) {

    fun execute(): String = preferencesRepository.getEnvironment()
}
