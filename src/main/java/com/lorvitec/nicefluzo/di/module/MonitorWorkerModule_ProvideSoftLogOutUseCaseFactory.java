/*
 * Supplies the SoftLogOutUseCase as a Dagger Factory for MonitorWorkerModule. get() resolves the
 * UserRepository from its provider and passes it to the static helper. The helper calls the module
 * method, which constructs a new use case each time, and rejects a null result.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.domain.repository.UserRepository;
import com.lorvitec.nicefluzo.domain.usecases.SoftLogOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonitorWorkerModule_ProvideSoftLogOutUseCaseFactory implements Factory<SoftLogOutUseCase> {
  private final MonitorWorkerModule module;

  private final Provider<UserRepository> authenticationRepositoryProvider;

  public MonitorWorkerModule_ProvideSoftLogOutUseCaseFactory(MonitorWorkerModule module,
      Provider<UserRepository> authenticationRepositoryProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public SoftLogOutUseCase get() {
    // Because the module method calls new on each invocation, every get() here yields a distinct
    // SoftLogOutUseCase.
    return provideSoftLogOutUseCase(module, authenticationRepositoryProvider.get());
  }

  public static MonitorWorkerModule_ProvideSoftLogOutUseCaseFactory create(MonitorWorkerModule module,
      Provider<UserRepository> authenticationRepositoryProvider) {
    return new MonitorWorkerModule_ProvideSoftLogOutUseCaseFactory(module, authenticationRepositoryProvider);
  }

  public static SoftLogOutUseCase provideSoftLogOutUseCase(MonitorWorkerModule instance,
      UserRepository authenticationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSoftLogOutUseCase(authenticationRepository));
  }
}
