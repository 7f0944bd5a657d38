/*
 * Supplies the PrivateCloudDataStore as a Dagger Factory. get() resolves the PrivateLorvitecApi
 * and hands it to NetworkModule.provideCloudUserAuthenticated through the static helper. This ties
 * the data store to the API produced by NetworkModule_ProvideRetrofitAuthFactory's binding.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore;
import com.lorvitec.nicefluzo.data.datasource.interfaces.PrivateLorvitecApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCloudUserAuthenticatedFactory implements Factory<PrivateCloudDataStore> {
  private final NetworkModule module;

  private final Provider<PrivateLorvitecApi> apiProvider;

  public NetworkModule_ProvideCloudUserAuthenticatedFactory(NetworkModule module,
      Provider<PrivateLorvitecApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PrivateCloudDataStore get() {
    return provideCloudUserAuthenticated(module, apiProvider.get());
  }

  public static NetworkModule_ProvideCloudUserAuthenticatedFactory create(NetworkModule module,
      Provider<PrivateLorvitecApi> apiProvider) {
    return new NetworkModule_ProvideCloudUserAuthenticatedFactory(module, apiProvider);
  }

  public static PrivateCloudDataStore provideCloudUserAuthenticated(NetworkModule instance,
      PrivateLorvitecApi api) {
    // A null return from the module method becomes a NullPointerException here, not a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudUserAuthenticated(api));
  }
}
