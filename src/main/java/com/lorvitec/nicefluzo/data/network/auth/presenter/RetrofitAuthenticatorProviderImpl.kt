/*
 * A plain holder whose token refresher and installation-id repository start null until a caller
 * assigns them; it adds no logic of its own.
 */
package com.lorvitec.nicefluzo.data.network.auth.presenter

import com.lorvitec.nicefluzo.domain.repository.InstallationIdRepository

class RetrofitAuthenticatorProviderImpl : RetrofitAuthenticatorProvider {
    override var refreshToken: RefreshToken? = null
    override var installationIdRepository: InstallationIdRepository? = null
}
