/*
 * Supplies the NotificationLocalDataSource as a Dagger Factory. get() resolves SharedPreferences,
 * then calls the static helper, which forwards to DatasourceModule and rejects a null result with
 * checkNotNullFromProvides. The static create and helper methods can be used without an existing
 * factory instance.
 */
package com.lorvitec.nicefluzo.di.module;

import android.content.SharedPreferences;

import com.lorvitec.nicefluzo.data.datasource.NotificationLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatasourceModule_ProvidesNotificationLocalDataSourceFactory implements Factory<NotificationLocalDataSource> {
  private final DatasourceModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public DatasourceModule_ProvidesNotificationLocalDataSourceFactory(DatasourceModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationLocalDataSource get() {
    // Each get() call asks the preferences provider again and invokes the module method again.
    // Nothing in this class caches the returned data source.
    return providesNotificationLocalDataSource(module, preferencesProvider.get());
  }

  public static DatasourceModule_ProvidesNotificationLocalDataSourceFactory create(
      DatasourceModule module, Provider<SharedPreferences> preferencesProvider) {
    return new DatasourceModule_ProvidesNotificationLocalDataSourceFactory(module, preferencesProvider);
  }

  public static NotificationLocalDataSource providesNotificationLocalDataSource(
      DatasourceModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationLocalDataSource(preferences));
  }
}
