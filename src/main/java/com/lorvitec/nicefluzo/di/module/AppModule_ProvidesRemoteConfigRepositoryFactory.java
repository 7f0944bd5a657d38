/*
 * Exposes a RemoteConfigRepositoryImpl through the RemoteConfigRepository interface. get takes the
 * implementation from its provider and passes it through AppModule's
 * providesRemoteConfigRepository method, whose return value is what callers receive.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.data.repository.RemoteConfigRepositoryImpl;
import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private final AppModule module;

  private final Provider<RemoteConfigRepositoryImpl> repositoryProvider;

  public AppModule_ProvidesRemoteConfigRepositoryFactory(AppModule module,
      Provider<RemoteConfigRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // The implementation is requested from its provider on every call, so whether callers share
    // one instance depends on that provider.
    return providesRemoteConfigRepository(module, repositoryProvider.get());
  }

  public static AppModule_ProvidesRemoteConfigRepositoryFactory create(AppModule module,
      Provider<RemoteConfigRepositoryImpl> repositoryProvider) {
    return new AppModule_ProvidesRemoteConfigRepositoryFactory(module, repositoryProvider);
  }

  public static RemoteConfigRepository providesRemoteConfigRepository(AppModule instance,
      RemoteConfigRepositoryImpl repository) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigRepository(repository));
  }
}
