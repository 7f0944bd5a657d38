/*
 * Supplies a PreferencesRepository by handing the SharedPreferences from its provider to
 * AppModule's providesPreferencesRepository method and rejecting a null result. The static helper
 * lets a caller build the repository from a SharedPreferences already in hand.
 */
package com.lorvitec.nicefluzo.di.module;

import android.content.SharedPreferences;

import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesPreferencesRepositoryFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesRepository get() {
    // SharedPreferences is requested anew on every get call, and the module method runs again each
    // time unless the caller keeps this factory's output.
    return providesPreferencesRepository(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidesPreferencesRepositoryFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidesPreferencesRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static PreferencesRepository providesPreferencesRepository(AppModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesPreferencesRepository(sharedPreferences));
  }
}
