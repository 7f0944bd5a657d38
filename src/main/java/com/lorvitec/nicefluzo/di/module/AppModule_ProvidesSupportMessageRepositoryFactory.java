/*
 * Binds the SupportMessageRepository interface to whatever the module returns when given a
 * SupportMessageRepositoryImpl. The implementation comes from repositoryProvider each time get()
 * runs. The static method forwards it to the module and turns a null return into an exception.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.data.repository.SupportMessageRepositoryImpl;
import com.lorvitec.nicefluzo.domain.repository.SupportMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSupportMessageRepositoryFactory implements Factory<SupportMessageRepository> {
    private final AppModule module;

    private final Provider<SupportMessageRepositoryImpl> repositoryProvider;

    public AppModule_ProvidesSupportMessageRepositoryFactory(AppModule module,
                                                             Provider<SupportMessageRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SupportMessageRepository get() {
        return providesSupportMessageRepository(module, repositoryProvider.get());
    }

    public static AppModule_ProvidesSupportMessageRepositoryFactory create(AppModule module,
                                                                           Provider<SupportMessageRepositoryImpl> repositoryProvider) {
        // Returns a new factory holding the given references, and no provider is called until
        // get().
        return new AppModule_ProvidesSupportMessageRepositoryFactory(module, repositoryProvider);
    }

    public static SupportMessageRepository providesSupportMessageRepository(AppModule instance,
                                                                            SupportMessageRepositoryImpl repository) {
        // A non-null result from the module is returned as is, while a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesSupportMessageRepository(repository));
    }
}
