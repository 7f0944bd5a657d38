/*
 * Builds the PrivateLorvitecApi through NetworkModule.provideRetrofitAuth. get() resolves four
 * dependencies and passes them, with the held module, to the static helper. The helper throws
 * NullPointerException if the module returns null. The API it yields feeds both
 * NetworkModule_ProvideCloudUserAuthenticatedFactory and
 * NetworkModule_ProvidePublicCloudDataStoreFactory. The authenticator provider it takes is also a
 * dependency of the public cloud data store factory.
 */
package com.lorvitec.nicefluzo.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.lorvitec.nicefluzo.data.datasource.interfaces.PrivateLorvitecApi;
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoLocalDataSource;
import com.lorvitec.nicefluzo.data.network.auth.presenter.RetrofitAuthenticatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PrivateLorvitecApi from the application, preferences, authenticator provider and
 * user info data source.
 */
public final class NetworkModule_ProvideRetrofitAuthFactory implements Factory<PrivateLorvitecApi> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Yields the RetrofitAuthenticatorProvider whose binding
   * NetworkModule_ProvidesAuthProviderFactory supplies.
   */
  private final Provider<RetrofitAuthenticatorProvider> retrofitAuthenticatorProvider;

  /**
   * Yields the UserInfoLocalDataSource from DatasourceModule_UserLocalDatasourceFactory. Resolving
   * it therefore also resolves a CypherController.
   */
  private final Provider<UserInfoLocalDataSource> userInfoDatasourceProvider;

  public NetworkModule_ProvideRetrofitAuthFactory(NetworkModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<RetrofitAuthenticatorProvider> retrofitAuthenticatorProvider,
      Provider<UserInfoLocalDataSource> userInfoDatasourceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.retrofitAuthenticatorProvider = retrofitAuthenticatorProvider;
    this.userInfoDatasourceProvider = userInfoDatasourceProvider;
  }

  @Override
  public PrivateLorvitecApi get() {
    // Providers are called left to right on every get(): Application, SharedPreferences,
    // authenticator, then user info. An exception in one skips the rest.
    return provideRetrofitAuth(module, applicationProvider.get(), preferencesProvider.get(), retrofitAuthenticatorProvider.get(), userInfoDatasourceProvider.get());
  }

  public static NetworkModule_ProvideRetrofitAuthFactory create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<RetrofitAuthenticatorProvider> retrofitAuthenticatorProvider,
      Provider<UserInfoLocalDataSource> userInfoDatasourceProvider) {
    return new NetworkModule_ProvideRetrofitAuthFactory(module, applicationProvider, preferencesProvider, retrofitAuthenticatorProvider, userInfoDatasourceProvider);
  }

  public static PrivateLorvitecApi provideRetrofitAuth(NetworkModule instance,
      Application application, SharedPreferences preferences,
      RetrofitAuthenticatorProvider retrofitAuthenticatorProvider,
      UserInfoLocalDataSource userInfoDatasource) {
    // All four values are passed through unchanged. How they configure the API is decided inside
    // NetworkModule.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitAuth(application, preferences, retrofitAuthenticatorProvider, userInfoDatasource));
  }
}
