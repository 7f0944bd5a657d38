/*
 * Makes the GetHelpCenterUrlUseCase available for injection by feeding a RemoteConfigRepository
 * and a UserRepository from providers into the dashboard module's getHelpCenterUrlUseCase. The
 * constructor and create store references only, and get() resolves both dependencies on every
 * call. The static method forwards them and throws on a null result.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository;
import com.lorvitec.nicefluzo.domain.repository.UserRepository;
import com.lorvitec.nicefluzo.domain.usecases.GetHelpCenterUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardModule_GetHelpCenterUrlUseCaseFactory implements Factory<GetHelpCenterUrlUseCase> {
    private final DashBoardModule module;

    private final Provider<RemoteConfigRepository> configRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public DashBoardModule_GetHelpCenterUrlUseCaseFactory(DashBoardModule module,
                                                          Provider<RemoteConfigRepository> configRepositoryProvider,
                                                          Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.configRepositoryProvider = configRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public GetHelpCenterUrlUseCase get() {
        // The module is called once per request, so two get() calls return whatever the module
        // returns twice, with both providers asked each time.
        return getHelpCenterUrlUseCase(module, configRepositoryProvider.get(), userRepositoryProvider.get());
    }

    public static DashBoardModule_GetHelpCenterUrlUseCaseFactory create(DashBoardModule module,
                                                                        Provider<RemoteConfigRepository> configRepositoryProvider,
                                                                        Provider<UserRepository> userRepositoryProvider) {
        return new DashBoardModule_GetHelpCenterUrlUseCaseFactory(module, configRepositoryProvider, userRepositoryProvider);
    }

    public static GetHelpCenterUrlUseCase getHelpCenterUrlUseCase(DashBoardModule instance,
                                                                  RemoteConfigRepository configRepository, UserRepository userRepository) {
        // Also usable directly when both repositories are already built, which skips the providers
        // but keeps the null check.
        return Preconditions.checkNotNullFromProvides(instance.getHelpCenterUrlUseCase(configRepository, userRepository));
    }
}
