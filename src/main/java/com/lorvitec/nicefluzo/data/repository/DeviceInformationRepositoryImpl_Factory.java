/*
 * Dagger factory that builds DeviceInformationRepositoryImpl from three providers: DisplayMetrics,
 * PrivateCloudDataStore and SharedPreferences. The constructor and create() only store the
 * providers. get() resolves all three on each call and forwards them to newInstance, which calls
 * the repository constructor.
 */
package com.lorvitec.nicefluzo.data.repository;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInformationRepositoryImpl_Factory implements Factory<DeviceInformationRepositoryImpl> {
  private final Provider<DisplayMetrics> displayMetricsProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public DeviceInformationRepositoryImpl_Factory(Provider<DisplayMetrics> displayMetricsProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.displayMetricsProvider = displayMetricsProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceInformationRepositoryImpl get() {
    // Each call resolves the providers again and returns a new repository, so this factory holds
    // no shared instance.
    return newInstance(displayMetricsProvider.get(), privateCloudDataStoreProvider.get(), preferencesProvider.get());
  }

  public static DeviceInformationRepositoryImpl_Factory create(
      Provider<DisplayMetrics> displayMetricsProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new DeviceInformationRepositoryImpl_Factory(displayMetricsProvider, privateCloudDataStoreProvider, preferencesProvider);
  }

  /**
   * Parameter order is display metrics, cloud data store, then preferences, and must stay in step
   * with get() and the repository constructor.
   */
  public static DeviceInformationRepositoryImpl newInstance(DisplayMetrics displayMetrics,
      PrivateCloudDataStore privateCloudDataStore, SharedPreferences preferences) {
    return new DeviceInformationRepositoryImpl(displayMetrics, privateCloudDataStore, preferences);
  }
}
