/*
 * Dagger factory that builds ContentResolverDatasource from three providers: the Application, a
 * CypherController and a Gson instance. get() resolves all three providers on each call and
 * forwards them to newInstance. create() and the constructor only store the providers, so no
 * dependency is resolved until get() runs.
 */
package com.lorvitec.nicefluzo.data.datasource.user;

import android.app.Application;

import com.google.gson.Gson;
import com.lorvitec.nicefluzo.domain.crypt.CypherController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentResolverDatasource_Factory implements Factory<ContentResolverDatasource> {
  private final Provider<Application> applicationProvider;

  private final Provider<CypherController> cypherProvider;

  private final Provider<Gson> gsonProvider;

  public ContentResolverDatasource_Factory(Provider<Application> applicationProvider,
      Provider<CypherController> cypherProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.cypherProvider = cypherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ContentResolverDatasource get() {
    // Argument order here must match newInstance and the ContentResolverDatasource constructor:
    // application, then cypher, then gson.
    return newInstance(applicationProvider.get(), cypherProvider.get(), gsonProvider.get());
  }

  public static ContentResolverDatasource_Factory create(Provider<Application> applicationProvider,
      Provider<CypherController> cypherProvider, Provider<Gson> gsonProvider) {
    return new ContentResolverDatasource_Factory(applicationProvider, cypherProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the data source directly, without
   * going through providers.
   */
  public static ContentResolverDatasource newInstance(Application application,
      CypherController cypher, Gson gson) {
    return new ContentResolverDatasource(application, cypher, gson);
  }
}
