/*
 * Dagger factory that builds PushNotificationRepositoryImpl from a NotificationLocalDataSource
 * provider. get() resolves the provider on each call and passes the result to newInstance, which
 * calls the repository constructor.
 */
package com.lorvitec.nicefluzo.data.repository;

import com.lorvitec.nicefluzo.data.datasource.NotificationLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationRepositoryImpl_Factory implements Factory<PushNotificationRepositoryImpl> {
  private final Provider<NotificationLocalDataSource> localDataStoreProvider;

  public PushNotificationRepositoryImpl_Factory(
      Provider<NotificationLocalDataSource> localDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public PushNotificationRepositoryImpl get() {
    // Returns a new repository on each call; this factory caches nothing.
    return newInstance(localDataStoreProvider.get());
  }

  public static PushNotificationRepositoryImpl_Factory create(
      Provider<NotificationLocalDataSource> localDataStoreProvider) {
    return new PushNotificationRepositoryImpl_Factory(localDataStoreProvider);
  }

  public static PushNotificationRepositoryImpl newInstance(
      NotificationLocalDataSource localDataStore) {
    return new PushNotificationRepositoryImpl(localDataStore);
  }
}
