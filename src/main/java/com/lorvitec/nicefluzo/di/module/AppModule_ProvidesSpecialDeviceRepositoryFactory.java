/*
 * Exposes the SpecialDeviceRepository interface by passing a SpecialDeviceRepositoryImpl, taken
 * from its provider, through the module's providing method. get() resolves the implementation and
 * forwards it, with the stored module, to the static method. That method throws if the module
 * returns null instead of a repository.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.data.repository.SpecialDeviceRepositoryImpl;
import com.lorvitec.nicefluzo.domain.repository.SpecialDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSpecialDeviceRepositoryFactory implements Factory<SpecialDeviceRepository> {
    private final AppModule module;

    private final Provider<SpecialDeviceRepositoryImpl> repositoryProvider;

    public AppModule_ProvidesSpecialDeviceRepositoryFactory(AppModule module,
                                                            Provider<SpecialDeviceRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SpecialDeviceRepository get() {
        // The module is called afresh on every get(), and whether the same implementation object
        // comes back depends on repositoryProvider, not on this class.
        return providesSpecialDeviceRepository(module, repositoryProvider.get());
    }

    public static AppModule_ProvidesSpecialDeviceRepositoryFactory create(AppModule module,
                                                                          Provider<SpecialDeviceRepositoryImpl> repositoryProvider) {
        return new AppModule_ProvidesSpecialDeviceRepositoryFactory(module, repositoryProvider);
    }

    public static SpecialDeviceRepository providesSpecialDeviceRepository(AppModule instance,
                                                                          SpecialDeviceRepositoryImpl repository) {
        return Preconditions.checkNotNullFromProvides(instance.providesSpecialDeviceRepository(repository));
    }
}
