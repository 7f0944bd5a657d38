/*
 * Builds the PublicLorvitecApi through NetworkModule.provideRetrofitLogin. get() resolves the
 * Application and SharedPreferences and passes them to the static helper, which rejects a null
 * result. Because it depends on no user data, this API can be built before any user info exists.
 */
package com.lorvitec.nicefluzo.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.lorvitec.nicefluzo.data.datasource.interfaces.PublicLorvitecApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PublicLorvitecApi from the application and preferences. Unlike the private API
 * factory, it takes no authenticator or user data.
 */
public final class NetworkModule_ProvideRetrofitLoginFactory implements Factory<PublicLorvitecApi> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public NetworkModule_ProvideRetrofitLoginFactory(NetworkModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PublicLorvitecApi get() {
    // Application is resolved before SharedPreferences on each call, and the module method runs on
    // each get().
    return provideRetrofitLogin(module, applicationProvider.get(), preferencesProvider.get());
  }

  public static NetworkModule_ProvideRetrofitLoginFactory create(NetworkModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
    return new NetworkModule_ProvideRetrofitLoginFactory(module, applicationProvider, preferencesProvider);
  }

  public static PublicLorvitecApi provideRetrofitLogin(NetworkModule instance,
      Application application, SharedPreferences preferences) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitLogin(application, preferences));
  }
}
