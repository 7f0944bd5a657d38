/*
 * Builds SoftLogOutUseCase from the UserRepository supplied by Dagger, a new instance on each
 * request.
 */
package com.lorvitec.nicefluzo.features.login

import com.lorvitec.nicefluzo.domain.repository.UserRepository
import com.lorvitec.nicefluzo.domain.usecases.SoftLogOutUseCase
import dagger.Module
import dagger.Provides

@Module
class LoginModuleOld {

    @Provides
    fun getSoftLogOutUseCase(userAuthRepository: UserRepository): SoftLogOutUseCase =
        SoftLogOutUseCase(userAuthRepository)

}
