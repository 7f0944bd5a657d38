/*
 * Supplies the InstallationIdLocalDataSource as a Dagger Factory. get() resolves SharedPreferences
 * from its provider and passes it, with the held DatasourceModule, to the static helper, which
 * calls the module and checks the result. The static create and helper methods let callers build
 * the factory or reach the module method without going through get().
 */
package com.lorvitec.nicefluzo.di.module;

import android.content.SharedPreferences;

import com.lorvitec.nicefluzo.data.datasource.InstallationIdLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatasourceModule_ProvidesInstallationIdDatasourceFactory implements Factory<InstallationIdLocalDataSource> {
  private final DatasourceModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public DatasourceModule_ProvidesInstallationIdDatasourceFactory(DatasourceModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InstallationIdLocalDataSource get() {
    return providesInstallationIdDatasource(module, preferencesProvider.get());
  }

  public static DatasourceModule_ProvidesInstallationIdDatasourceFactory create(
      DatasourceModule module, Provider<SharedPreferences> preferencesProvider) {
    return new DatasourceModule_ProvidesInstallationIdDatasourceFactory(module, preferencesProvider);
  }

  public static InstallationIdLocalDataSource providesInstallationIdDatasource(
      DatasourceModule instance, SharedPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null data source never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesInstallationIdDatasource(preferences));
  }
}
