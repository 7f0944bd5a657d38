/*
 * Returns the special-device help-center URL for the panelist's shop, matched case-insensitively,
 * else the "default" entry, else the fixed URL set first.
 */
package com.lorvitec.nicefluzo.domain.usecases

import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository
import com.lorvitec.nicefluzo.domain.repository.UserRepository

class GetSpecialDeviceHelpCenterUrlUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val userRepository: UserRepository
) {
    fun execute(): String {
        var url = "https://help.example"

        // A null config list skips both lookups, so the fixed URL is returned.
        val configs = remoteConfigRepository.getSpecialDeviceHelpCenterUrl()
        configs
            ?.forEach {
                if (it.shop.equals(userRepository.getLocalPanelist()?.shop, true)) {
                    return it.url
                }
            }
        configs
            ?.filter { it.shop.lowercase() == "default" }
            ?.let {
                // Checked so first() cannot throw when no default entry exists.
                if (it.isNotEmpty())
                    url = it.first().url
            }
        return url
    }
}
