package com.lorvitec.nicefluzo.data.repository;

import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore;
import com.lorvitec.nicefluzo.data.entity.mappers.SupportMessageDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds SupportMessageRepositoryImpl from a PrivateCloudDataStore provider
 * and a SupportMessageDataMapper provider. The constructor and create() only store the providers.
 * get() resolves both on each call and passes them to newInstance, which calls the repository
 * constructor.
 */
public final class SupportMessageRepositoryImpl_Factory implements Factory<SupportMessageRepositoryImpl> {
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<SupportMessageDataMapper> supportMessageDataMapperProvider;

  public SupportMessageRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<SupportMessageDataMapper> supportMessageDataMapperProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.supportMessageDataMapperProvider = supportMessageDataMapperProvider;
  }

  @Override
  public SupportMessageRepositoryImpl get() {
    // Both providers are resolved again on every call, so each call returns a new repository.
    return newInstance(privateCloudDataStoreProvider.get(), supportMessageDataMapperProvider.get());
  }

  public static SupportMessageRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<SupportMessageDataMapper> supportMessageDataMapperProvider) {
    return new SupportMessageRepositoryImpl_Factory(privateCloudDataStoreProvider, supportMessageDataMapperProvider);
  }

  /**
   * Argument order is cloud store first, mapper second, matching the repository constructor.
   */
  public static SupportMessageRepositoryImpl newInstance(
      PrivateCloudDataStore privateCloudDataStore,
      SupportMessageDataMapper supportMessageDataMapper) {
    return new SupportMessageRepositoryImpl(privateCloudDataStore, supportMessageDataMapper);
  }
}
