/*
 * Supplies a DeviceInformationRepository that AppModule builds from three dependencies:
 * DisplayMetrics, a PrivateCloudDataStore and SharedPreferences. get resolves each one from its
 * provider and passes them to the static helper, which forwards them to the module method and
 * rejects a null result. The helper takes its arguments in the same order as the module method it
 * calls.
 */
package com.lorvitec.nicefluzo.di.module;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore;
import com.lorvitec.nicefluzo.domain.repository.DeviceInformationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDeviceInformationRepositoryFactory implements Factory<DeviceInformationRepository> {
  private final AppModule module;

  private final Provider<DisplayMetrics> displayMetricsProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvidesDeviceInformationRepositoryFactory(AppModule module,
      Provider<DisplayMetrics> displayMetricsProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.displayMetricsProvider = displayMetricsProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceInformationRepository get() {
    // Providers are resolved left to right, display metrics first. If an earlier provider throws,
    // the later ones are never queried. All three are asked again on every call.
    return providesDeviceInformationRepository(module, displayMetricsProvider.get(), privateCloudDataStoreProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvidesDeviceInformationRepositoryFactory create(AppModule module,
      Provider<DisplayMetrics> displayMetricsProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvidesDeviceInformationRepositoryFactory(module, displayMetricsProvider, privateCloudDataStoreProvider, preferencesProvider);
  }

  public static DeviceInformationRepository providesDeviceInformationRepository(AppModule instance,
      DisplayMetrics displayMetrics, PrivateCloudDataStore privateCloudDataStore,
      SharedPreferences preferences) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceInformationRepository(displayMetrics, privateCloudDataStore, preferences));
  }
}
