/*
 * Builds UserRepositoryKt objects for Dagger from eight providers, one for each constructor
 * argument. The constructor and create only store the providers and do not call them. Each get()
 * pulls one value from every provider, in constructor order, and passes them to newInstance, which
 * calls the UserRepositoryKt constructor. The factory keeps no instance of its own, so whether two
 * repositories share a dependency depends only on how the supplied providers are scoped.
 */
package com.lorvitec.nicefluzo.data.repository;

import android.content.SharedPreferences;

import com.lorvitec.nicefluzo.data.datasource.InstallationIdLocalDataSource;
import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore;
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoLocalDataSource;
import com.lorvitec.nicefluzo.data.datasource.user.UserRemoteDatasource;
import com.lorvitec.nicefluzo.domain.repository.DeviceInformationRepository;
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;
import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryKt_Factory implements Factory<UserRepositoryKt> {
  /**
   * The providers stay unread until get(), so no dependency is resolved until a repository is
   * requested. A provider that fails throws from get(), not from this constructor.
   */
  private final Provider<UserRemoteDatasource> userRemoteDatasourceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider;

  private final Provider<UserInfoLocalDataSource> userInfoLocalDatasourceProvider;

  /**
   * The raw Android SharedPreferences is injected beside the PreferencesRepository, and both reach
   * the repository as separate arguments.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DeviceInformationRepository> deviceInformationRepositoryProvider;

  public UserRepositoryKt_Factory(Provider<UserRemoteDatasource> userRemoteDatasourceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDatasourceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider) {
    this.userRemoteDatasourceProvider = userRemoteDatasourceProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.installationIdLocalDataSourceProvider = installationIdLocalDataSourceProvider;
    this.userInfoLocalDatasourceProvider = userInfoLocalDatasourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.deviceInformationRepositoryProvider = deviceInformationRepositoryProvider;
  }

  /**
   * Nothing is cached here. Every call builds a new UserRepositoryKt and calls get() on all eight
   * providers again, so an unscoped provider gives each new repository its own new dependency.
   */
  @Override
  public UserRepositoryKt get() {
    // The argument order must match newInstance's parameters. Every parameter has a different
    // type, so a misordered argument fails to compile instead of silently swapping two
    // dependencies.
    return newInstance(userRemoteDatasourceProvider.get(), remoteConfigRepositoryProvider.get(), installationIdLocalDataSourceProvider.get(), userInfoLocalDatasourceProvider.get(), preferencesProvider.get(), privateCloudDataStoreProvider.get(), preferencesRepositoryProvider.get(), deviceInformationRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and keeps the same eight-provider
   * order.
   */
  public static UserRepositoryKt_Factory create(
      Provider<UserRemoteDatasource> userRemoteDatasourceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
      Provider<UserInfoLocalDataSource> userInfoLocalDatasourceProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DeviceInformationRepository> deviceInformationRepositoryProvider) {
    return new UserRepositoryKt_Factory(userRemoteDatasourceProvider, remoteConfigRepositoryProvider, installationIdLocalDataSourceProvider, userInfoLocalDatasourceProvider, preferencesProvider, privateCloudDataStoreProvider, preferencesRepositoryProvider, deviceInformationRepositoryProvider);
  }

  /**
   * Lets code that already holds the eight resolved values build a repository without wrapping
   * them in providers. Values are passed through unchanged.
   */
  public static UserRepositoryKt newInstance(UserRemoteDatasource userRemoteDatasource,
      RemoteConfigRepository remoteConfigRepository,
      InstallationIdLocalDataSource installationIdLocalDataSource,
      UserInfoLocalDataSource userInfoLocalDatasource, SharedPreferences preferences,
      PrivateCloudDataStore privateCloudDataStore, PreferencesRepository preferencesRepository,
      DeviceInformationRepository deviceInformationRepository) {
    return new UserRepositoryKt(userRemoteDatasource, remoteConfigRepository, installationIdLocalDataSource, userInfoLocalDatasource, preferences, privateCloudDataStore, preferencesRepository, deviceInformationRepository);
  }
}
