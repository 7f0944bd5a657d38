/*
 * Provides a CypherController by giving the application, taken from its provider, to the
 * datasource module's providesCypher. It throws when that method returns null.
 */
package com.lorvitec.nicefluzo.di.module;

import android.app.Application;

import com.lorvitec.nicefluzo.domain.crypt.CypherController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatasourceModule_ProvidesCypherFactory implements Factory<CypherController> {
  private final DatasourceModule module;

  private final Provider<Application> applicationProvider;

  public DatasourceModule_ProvidesCypherFactory(DatasourceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CypherController get() {
    // The application is requested from the provider on each get(), and the module is called again
    // every time.
    return providesCypher(module, applicationProvider.get());
  }

  public static DatasourceModule_ProvidesCypherFactory create(DatasourceModule module,
      Provider<Application> applicationProvider) {
    return new DatasourceModule_ProvidesCypherFactory(module, applicationProvider);
  }

  public static CypherController providesCypher(DatasourceModule instance, Application application) {
    // Static entry for callers that already hold the module and the application, and it applies
    // the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providesCypher(application));
  }
}
