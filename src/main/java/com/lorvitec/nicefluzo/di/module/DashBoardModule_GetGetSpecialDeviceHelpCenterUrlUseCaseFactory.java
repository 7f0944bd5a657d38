/*
 * Creates a GetSpecialDeviceHelpCenterUrlUseCase through the dashboard module from the remote
 * config repository and the user repository, both taken from providers. Nothing is resolved when
 * the factory is built. get() asks the config provider first and the user provider second, then
 * the static method forwards both to the module and rejects a null use case.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository;
import com.lorvitec.nicefluzo.domain.repository.UserRepository;
import com.lorvitec.nicefluzo.domain.usecases.GetSpecialDeviceHelpCenterUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardModule_GetGetSpecialDeviceHelpCenterUrlUseCaseFactory implements Factory<GetSpecialDeviceHelpCenterUrlUseCase> {
    private final DashBoardModule module;

    private final Provider<RemoteConfigRepository> configRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public DashBoardModule_GetGetSpecialDeviceHelpCenterUrlUseCaseFactory(DashBoardModule module,
                                                                          Provider<RemoteConfigRepository> configRepositoryProvider,
                                                                          Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.configRepositoryProvider = configRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public GetSpecialDeviceHelpCenterUrlUseCase get() {
        // Config is resolved before the user repository, so if configRepositoryProvider fails,
        // userRepositoryProvider is never called for that request.
        return getGetSpecialDeviceHelpCenterUrlUseCase(module, configRepositoryProvider.get(), userRepositoryProvider.get());
    }

    public static DashBoardModule_GetGetSpecialDeviceHelpCenterUrlUseCaseFactory create(DashBoardModule module,
                                                                                        Provider<RemoteConfigRepository> configRepositoryProvider,
                                                                                        Provider<UserRepository> userRepositoryProvider) {
        return new DashBoardModule_GetGetSpecialDeviceHelpCenterUrlUseCaseFactory(module, configRepositoryProvider, userRepositoryProvider);
    }

    public static GetSpecialDeviceHelpCenterUrlUseCase getGetSpecialDeviceHelpCenterUrlUseCase(
            DashBoardModule instance, RemoteConfigRepository configRepository,
            UserRepository userRepository) {
        // Takes the same two dependencies, in the same order, as the GetHelpCenterUrlUseCase
        // factory, but reaches a different module method and returns a different use case type.
        return Preconditions.checkNotNullFromProvides(instance.getGetSpecialDeviceHelpCenterUrlUseCase(configRepository, userRepository));
    }
}
