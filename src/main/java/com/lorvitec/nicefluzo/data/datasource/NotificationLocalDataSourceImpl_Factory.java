/*
 * Dagger factory that builds NotificationLocalDataSourceImpl from a SharedPreferences provider.
 * get() asks the provider for a preferences instance on each call and passes it to newInstance,
 * which simply calls the constructor.
 */
package com.lorvitec.nicefluzo.data.datasource;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationLocalDataSourceImpl_Factory implements Factory<NotificationLocalDataSourceImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public NotificationLocalDataSourceImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationLocalDataSourceImpl get() {
    // Builds a new data source on every call; this factory keeps no cached result.
    return newInstance(preferencesProvider.get());
  }

  public static NotificationLocalDataSourceImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new NotificationLocalDataSourceImpl_Factory(preferencesProvider);
  }

  public static NotificationLocalDataSourceImpl newInstance(SharedPreferences preferences) {
    return new NotificationLocalDataSourceImpl(preferences);
  }
}
