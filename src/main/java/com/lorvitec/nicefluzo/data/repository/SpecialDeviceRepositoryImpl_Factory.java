/*
 * Dagger factory that builds SpecialDeviceRepositoryImpl from a SharedPreferences provider; get()
 * resolves the provider on each call and passes the result to newInstance, which calls the
 * constructor.
 */
package com.lorvitec.nicefluzo.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialDeviceRepositoryImpl_Factory implements Factory<SpecialDeviceRepositoryImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SpecialDeviceRepositoryImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SpecialDeviceRepositoryImpl get() {
    // A new repository is created on each call.
    return newInstance(preferencesProvider.get());
  }

  public static SpecialDeviceRepositoryImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new SpecialDeviceRepositoryImpl_Factory(preferencesProvider);
  }

  public static SpecialDeviceRepositoryImpl newInstance(SharedPreferences preferences) {
    return new SpecialDeviceRepositoryImpl(preferences);
  }
}
