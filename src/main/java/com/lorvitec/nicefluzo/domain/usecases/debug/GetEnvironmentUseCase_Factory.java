/*
 * Builds GetEnvironmentUseCase objects for dependency injection. get() takes a
 * PreferencesRepository from the stored provider and passes it to newInstance, which calls the use
 * case's constructor. create() wraps a provider in a new factory.
 */
package com.lorvitec.nicefluzo.domain.usecases.debug;

import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEnvironmentUseCase_Factory implements Factory<GetEnvironmentUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public GetEnvironmentUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetEnvironmentUseCase get() {
    // Each call asks the provider again and constructs a new use case, so use cases are never
    // reused here; whether they share one repository depends only on that provider.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static GetEnvironmentUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetEnvironmentUseCase_Factory(preferencesRepositoryProvider);
  }

  /**
   * Static entry point that builds the use case without any provider, given a repository the
   * caller already holds.
   */
  public static GetEnvironmentUseCase newInstance(PreferencesRepository preferencesRepository) {
    return new GetEnvironmentUseCase(preferencesRepository);
  }
}
