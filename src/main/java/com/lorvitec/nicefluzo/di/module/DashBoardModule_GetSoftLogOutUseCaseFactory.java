/*
 * Supplies a SoftLogOutUseCase by passing a UserRepository, drawn from its provider on every
 * get(), to the dashboard module's getSoftLogOutUseCase. A null use case from the module throws.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.domain.repository.UserRepository;
import com.lorvitec.nicefluzo.domain.usecases.SoftLogOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardModule_GetSoftLogOutUseCaseFactory implements Factory<SoftLogOutUseCase> {
    private final DashBoardModule module;

    private final Provider<UserRepository> userAuthRepositoryProvider;

    public DashBoardModule_GetSoftLogOutUseCaseFactory(DashBoardModule module,
                                                       Provider<UserRepository> userAuthRepositoryProvider) {
        this.module = module;
        this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    }

    @Override
    public SoftLogOutUseCase get() {
        // The repository is fetched at call time, so creating this factory does not build a
        // UserRepository.
        return getSoftLogOutUseCase(module, userAuthRepositoryProvider.get());
    }

    public static DashBoardModule_GetSoftLogOutUseCaseFactory create(DashBoardModule module,
                                                                     Provider<UserRepository> userAuthRepositoryProvider) {
        // Returns a new factory each time, so two create calls give two distinct factories that
        // share the same module and provider.
        return new DashBoardModule_GetSoftLogOutUseCaseFactory(module, userAuthRepositoryProvider);
    }

    public static SoftLogOutUseCase getSoftLogOutUseCase(DashBoardModule instance,
                                                         UserRepository userAuthRepository) {
        // The check covers only the module's return value, and the repository argument is passed
        // through without inspection.
        return Preconditions.checkNotNullFromProvides(instance.getSoftLogOutUseCase(userAuthRepository));
    }
}
