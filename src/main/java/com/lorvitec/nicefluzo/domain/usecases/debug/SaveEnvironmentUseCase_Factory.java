/*
 * Builds SaveEnvironmentUseCase objects for dependency injection. get() takes a
 * PreferencesRepository from the stored provider and passes it to newInstance, which calls the use
 * case's constructor. create() wraps a provider in a new factory.
 */
package com.lorvitec.nicefluzo.domain.usecases.debug;

import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveEnvironmentUseCase_Factory implements Factory<SaveEnvironmentUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SaveEnvironmentUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SaveEnvironmentUseCase get() {
    // Each call asks the provider again and constructs a new use case, so use cases are never
    // reused here; whether they share one repository depends only on that provider.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static SaveEnvironmentUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SaveEnvironmentUseCase_Factory(preferencesRepositoryProvider);
  }

  /**
   * Static entry point that builds the use case without any provider, given a repository the
   * caller already holds.
   */
  public static SaveEnvironmentUseCase newInstance(PreferencesRepository preferencesRepository) {
    return new SaveEnvironmentUseCase(preferencesRepository);
  }
}
