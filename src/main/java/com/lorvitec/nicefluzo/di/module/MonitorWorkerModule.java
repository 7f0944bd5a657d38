/*
 * A Dagger module that builds a new SoftLogOutUseCase around the injected UserRepository on each
 * call to its provider method.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.domain.repository.UserRepository;
import com.lorvitec.nicefluzo.domain.usecases.SoftLogOutUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class MonitorWorkerModule {
    @Provides
    SoftLogOutUseCase provideSoftLogOutUseCase(UserRepository authenticationRepository){
        return new SoftLogOutUseCase(authenticationRepository);
    }
}
