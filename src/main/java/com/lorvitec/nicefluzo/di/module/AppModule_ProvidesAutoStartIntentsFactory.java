/*
 * Supplies AutoStartSettings by passing the Application and SharedPreferences from its two
 * providers to AppModule's providesAutoStartIntents method and rejecting a null result.
 */
package com.lorvitec.nicefluzo.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.lorvitec.nicefluzo.data.datasource.special.AutoStartSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAutoStartIntentsFactory implements Factory<AutoStartSettings> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AppModule_ProvidesAutoStartIntentsFactory(AppModule module,
      Provider<Application> appProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AutoStartSettings get() {
    // Both providers are queried on every get call, app first, so this class caches no
    // AutoStartSettings; any reuse depends on how the caller wraps this factory.
    return providesAutoStartIntents(module, appProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvidesAutoStartIntentsFactory create(AppModule module,
      Provider<Application> appProvider, Provider<SharedPreferences> preferencesProvider) {
    return new AppModule_ProvidesAutoStartIntentsFactory(module, appProvider, preferencesProvider);
  }

  public static AutoStartSettings providesAutoStartIntents(AppModule instance, Application app,
      SharedPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null is never returned from here.
    return Preconditions.checkNotNullFromProvides(instance.providesAutoStartIntents(app, preferences));
  }
}
