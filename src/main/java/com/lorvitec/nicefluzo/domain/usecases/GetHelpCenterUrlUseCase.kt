/*
 * Returns the help-center URL configured for the local panelist's shop, matched
 * case-insensitively, falling back to the "default" entry.
 */
package com.lorvitec.nicefluzo.domain.usecases

import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository
import com.lorvitec.nicefluzo.domain.repository.UserRepository

class GetHelpCenterUrlUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val userRepository: UserRepository
) {
    fun execute(): String {
        val configs = remoteConfigRepository.getHelpCenterUrl()
        configs
            .forEach {
                if (it.shop.equals(userRepository.getLocalPanelist()?.shop, true)) {
                    return it.url
                }
            }
        val default = configs.filter { it.shop.lowercase() == "default" }
        // Throws NoSuchElementException when no entry matches and none is named default.
        return default.first().url
    }
}
