/*
 * Supplies BatterySettingsDataSource by handing the Application and SharedPreferences from its
 * providers to AppModule's providesBatteryOptimizationIntents method; the static helper lets a
 * caller do the same with values already in hand.
 */
package com.lorvitec.nicefluzo.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.lorvitec.nicefluzo.data.datasource.special.BatterySettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBatteryOptimizationIntentsFactory implements Factory<BatterySettingsDataSource> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvidesBatteryOptimizationIntentsFactory(AppModule module,
      Provider<Application> appProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BatterySettingsDataSource get() {
    // Each get call asks both providers again and calls the module method anew, so repeated calls
    // can yield distinct objects unless the caller reuses the result.
    return providesBatteryOptimizationIntents(module, appProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvidesBatteryOptimizationIntentsFactory create(AppModule module,
      Provider<Application> appProvider, Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvidesBatteryOptimizationIntentsFactory(module, appProvider, preferencesProvider);
  }

  public static BatterySettingsDataSource providesBatteryOptimizationIntents(AppModule instance,
      Application app, SharedPreferences preferences) {
    // A null from the module method becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesBatteryOptimizationIntents(app, preferences));
  }
}
