/*
 * Dagger factory for InitAppUseCase: the provider given to create() or the constructor is kept,
 * and each get() asks it for an InstallationIdRepository and passes that to newInstance. Every
 * get() builds a new use case, and newInstance builds one directly when a repository is already at
 * hand.
 */
package com.lorvitec.nicefluzo.domain.usecases;

import com.lorvitec.nicefluzo.domain.repository.InstallationIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitAppUseCase_Factory implements Factory<InitAppUseCase> {
  private final Provider<InstallationIdRepository> installationIdRepositoryProvider;

  public InitAppUseCase_Factory(
      Provider<InstallationIdRepository> installationIdRepositoryProvider) {
    this.installationIdRepositoryProvider = installationIdRepositoryProvider;
  }

  @Override
  public InitAppUseCase get() {
    return newInstance(installationIdRepositoryProvider.get());
  }

  public static InitAppUseCase_Factory create(
      Provider<InstallationIdRepository> installationIdRepositoryProvider) {
    return new InitAppUseCase_Factory(installationIdRepositoryProvider);
  }

  public static InitAppUseCase newInstance(InstallationIdRepository installationIdRepository) {
    return new InitAppUseCase(installationIdRepository);
  }
}
