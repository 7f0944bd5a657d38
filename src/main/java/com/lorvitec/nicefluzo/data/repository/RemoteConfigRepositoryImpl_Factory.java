/*
 * Dagger factory that builds RemoteConfigRepositoryImpl from a FirebaseDataStore provider; get()
 * resolves the provider on each call and hands the store to newInstance, which calls the
 * constructor.
 */
package com.lorvitec.nicefluzo.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigRepositoryImpl_Factory implements Factory<RemoteConfigRepositoryImpl> {
  private final Provider<FirebaseDataStore> firebaseDataStoreProvider;

  public RemoteConfigRepositoryImpl_Factory(
      Provider<FirebaseDataStore> firebaseDataStoreProvider) {
    this.firebaseDataStoreProvider = firebaseDataStoreProvider;
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    // A new repository is created on each call.
    return newInstance(firebaseDataStoreProvider.get());
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      Provider<FirebaseDataStore> firebaseDataStoreProvider) {
    return new RemoteConfigRepositoryImpl_Factory(firebaseDataStoreProvider);
  }

  public static RemoteConfigRepositoryImpl newInstance(FirebaseDataStore firebaseDataStore) {
    return new RemoteConfigRepositoryImpl(firebaseDataStore);
  }
}
