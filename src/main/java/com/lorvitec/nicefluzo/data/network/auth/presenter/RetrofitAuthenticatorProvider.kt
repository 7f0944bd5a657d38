/*
 * Exposes two mutable, nullable slots, for a token refresher and an installation-id repository,
 * that can be set after construction.
 */
package com.lorvitec.nicefluzo.data.network.auth.presenter

import com.lorvitec.nicefluzo.domain.repository.InstallationIdRepository

interface RetrofitAuthenticatorProvider {
    var refreshToken: RefreshToken?
    var installationIdRepository: InstallationIdRepository?
}
