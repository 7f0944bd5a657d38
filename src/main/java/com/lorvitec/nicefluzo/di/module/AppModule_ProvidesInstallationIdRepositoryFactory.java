/*
 * Supplies the InstallationIdRepository that AppModule builds from a local installation id data
 * source, a PrivateCloudDataStore and a RetrofitAuthenticatorProvider. get resolves all three from
 * their providers and passes them to the static helper, which calls the module method and rejects
 * a null result. The helper's parameters hold the resolved objects, even where their names end in
 * Provider; only the fields hold javax.inject providers.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.data.datasource.InstallationIdLocalDataSource;
import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore;
import com.lorvitec.nicefluzo.data.network.auth.presenter.RetrofitAuthenticatorProvider;
import com.lorvitec.nicefluzo.domain.repository.InstallationIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesInstallationIdRepositoryFactory implements Factory<InstallationIdRepository> {
  private final AppModule module;

  private final Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  /**
   * A javax.inject Provider whose values are themselves RetrofitAuthenticatorProvider objects; get
   * unwraps only this outer layer.
   */
  private final Provider<RetrofitAuthenticatorProvider> retrofitAuthenticatorProvider;

  public AppModule_ProvidesInstallationIdRepositoryFactory(AppModule module,
      Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<RetrofitAuthenticatorProvider> retrofitAuthenticatorProvider) {
    this.module = module;
    this.installationIdLocalDataSourceProvider = installationIdLocalDataSourceProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.retrofitAuthenticatorProvider = retrofitAuthenticatorProvider;
  }

  @Override
  public InstallationIdRepository get() {
    // Dependencies are resolved in this order on every call: local data source, then cloud data
    // store, then authenticator provider.
    return providesInstallationIdRepository(module, installationIdLocalDataSourceProvider.get(), privateCloudDataStoreProvider.get(), retrofitAuthenticatorProvider.get());
  }

  public static AppModule_ProvidesInstallationIdRepositoryFactory create(AppModule module,
      Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<RetrofitAuthenticatorProvider> retrofitAuthenticatorProvider) {
    return new AppModule_ProvidesInstallationIdRepositoryFactory(module, installationIdLocalDataSourceProvider, privateCloudDataStoreProvider, retrofitAuthenticatorProvider);
  }

  public static InstallationIdRepository providesInstallationIdRepository(AppModule instance,
      InstallationIdLocalDataSource installationIdLocalDataSourceProvider,
      PrivateCloudDataStore privateCloudDataStoreProvider,
      RetrofitAuthenticatorProvider retrofitAuthenticatorProvider) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInstallationIdRepository(installationIdLocalDataSourceProvider, privateCloudDataStoreProvider, retrofitAuthenticatorProvider));
  }
}
