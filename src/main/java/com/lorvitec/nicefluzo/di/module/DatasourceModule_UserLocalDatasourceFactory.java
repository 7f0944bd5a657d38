/*
 * Supplies the UserInfoLocalDataSource as a Dagger Factory. It needs two dependencies,
 * SharedPreferences and a CypherController, and resolves both from their providers on each get().
 * It passes them to the static helper, which calls DatasourceModule.userLocalDatasource and throws
 * NullPointerException if that method returns null.
 */
package com.lorvitec.nicefluzo.di.module;

import android.content.SharedPreferences;

import com.lorvitec.nicefluzo.data.datasource.user.UserInfoLocalDataSource;
import com.lorvitec.nicefluzo.domain.crypt.CypherController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatasourceModule_UserLocalDatasourceFactory implements Factory<UserInfoLocalDataSource> {
  private final DatasourceModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CypherController> cypherControllerProvider;

  public DatasourceModule_UserLocalDatasourceFactory(DatasourceModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CypherController> cypherControllerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.cypherControllerProvider = cypherControllerProvider;
  }

  @Override
  public UserInfoLocalDataSource get() {
    // Java evaluates the arguments left to right, so SharedPreferences is resolved before
    // CypherController on every call. Any failure in the first provider stops the second from
    // being asked.
    return userLocalDatasource(module, preferencesProvider.get(), cypherControllerProvider.get());
  }

  public static DatasourceModule_UserLocalDatasourceFactory create(DatasourceModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<CypherController> cypherControllerProvider) {
    return new DatasourceModule_UserLocalDatasourceFactory(module, preferencesProvider, cypherControllerProvider);
  }

  public static UserInfoLocalDataSource userLocalDatasource(DatasourceModule instance,
      SharedPreferences preferences, CypherController cypherController) {
    // The module receives both dependencies already resolved, so the module itself never sees a
    // Provider.
    return Preconditions.checkNotNullFromProvides(instance.userLocalDatasource(preferences, cypherController));
  }
}
