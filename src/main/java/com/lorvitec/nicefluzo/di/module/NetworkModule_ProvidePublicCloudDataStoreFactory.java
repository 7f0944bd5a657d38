/*
 * Supplies a UserRemoteDatasource as a Dagger Factory, despite the PublicCloudDataStore naming of
 * its methods. get() resolves three dependencies in order: the public API, the private API and the
 * RetrofitAuthenticatorProvider. It passes them to the static helper, which calls
 * NetworkModule.providePublicCloudDataStore and rejects a null result.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.data.datasource.interfaces.PrivateLorvitecApi;
import com.lorvitec.nicefluzo.data.datasource.interfaces.PublicLorvitecApi;
import com.lorvitec.nicefluzo.data.datasource.user.UserRemoteDatasource;
import com.lorvitec.nicefluzo.data.network.auth.presenter.RetrofitAuthenticatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePublicCloudDataStoreFactory implements Factory<UserRemoteDatasource> {
  private final NetworkModule module;

  /**
   * Source of the PublicLorvitecApi, the binding that NetworkModule_ProvideRetrofitLoginFactory
   * supplies.
   */
  private final Provider<PublicLorvitecApi> apiProvider;

  /**
   * Source of the PrivateLorvitecApi. Resolving it pulls in that API's own chain, which includes
   * user info and the authenticator.
   */
  private final Provider<PrivateLorvitecApi> privateApiProvider;

  private final Provider<RetrofitAuthenticatorProvider> authenticatorProvider;

  public NetworkModule_ProvidePublicCloudDataStoreFactory(NetworkModule module,
      Provider<PublicLorvitecApi> apiProvider, Provider<PrivateLorvitecApi> privateApiProvider,
      Provider<RetrofitAuthenticatorProvider> authenticatorProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.privateApiProvider = privateApiProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public UserRemoteDatasource get() {
    // Arguments are evaluated left to right, so the public API is resolved first and the
    // authenticator last.
    return providePublicCloudDataStore(module, apiProvider.get(), privateApiProvider.get(), authenticatorProvider.get());
  }

  public static NetworkModule_ProvidePublicCloudDataStoreFactory create(NetworkModule module,
      Provider<PublicLorvitecApi> apiProvider, Provider<PrivateLorvitecApi> privateApiProvider,
      Provider<RetrofitAuthenticatorProvider> authenticatorProvider) {
    return new NetworkModule_ProvidePublicCloudDataStoreFactory(module, apiProvider, privateApiProvider, authenticatorProvider);
  }

  public static UserRemoteDatasource providePublicCloudDataStore(NetworkModule instance,
      PublicLorvitecApi api, PrivateLorvitecApi privateApi,
      RetrofitAuthenticatorProvider authenticator) {
    // The module decides how the two APIs and the authenticator are combined. This method only
    // forwards them and checks the result for null.
    return Preconditions.checkNotNullFromProvides(instance.providePublicCloudDataStore(api, privateApi, authenticator));
  }
}
