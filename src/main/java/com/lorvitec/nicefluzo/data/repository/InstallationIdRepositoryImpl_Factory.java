/*
 * Dagger factory that builds InstallationIdRepositoryImpl from a local installation id data source
 * and a PrivateCloudDataStore. The constructor and create() only store the two providers. get()
 * resolves both on each call and passes them to newInstance, which calls the repository
 * constructor.
 */
package com.lorvitec.nicefluzo.data.repository;

import com.lorvitec.nicefluzo.data.datasource.InstallationIdLocalDataSource;
import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallationIdRepositoryImpl_Factory implements Factory<InstallationIdRepositoryImpl> {
  private final Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  public InstallationIdRepositoryImpl_Factory(
      Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    this.installationIdLocalDataSourceProvider = installationIdLocalDataSourceProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
  }

  @Override
  public InstallationIdRepositoryImpl get() {
    // Builds a new repository on each call; whether the two dependencies are shared depends on
    // what their providers return.
    return newInstance(installationIdLocalDataSourceProvider.get(), privateCloudDataStoreProvider.get());
  }

  public static InstallationIdRepositoryImpl_Factory create(
      Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    return new InstallationIdRepositoryImpl_Factory(installationIdLocalDataSourceProvider, privateCloudDataStoreProvider);
  }

  /**
   * Builds the repository directly from already resolved dependencies, local data source first and
   * cloud store second, matching the constructor.
   */
  public static InstallationIdRepositoryImpl newInstance(
      InstallationIdLocalDataSource installationIdLocalDataSource,
      PrivateCloudDataStore privateCloudDataStore) {
    return new InstallationIdRepositoryImpl(installationIdLocalDataSource, privateCloudDataStore);
  }
}
