/*
 * Supplies the RetrofitAuthenticatorProvider as a Dagger Factory. It has no Provider dependencies,
 * so get() just calls NetworkModule.providesAuthProvider through the static helper.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.data.network.auth.presenter.RetrofitAuthenticatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesAuthProviderFactory implements Factory<RetrofitAuthenticatorProvider> {
  private final NetworkModule module;

  public NetworkModule_ProvidesAuthProviderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RetrofitAuthenticatorProvider get() {
    return providesAuthProvider(module);
  }

  public static NetworkModule_ProvidesAuthProviderFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesAuthProviderFactory(module);
  }

  /**
   * A null return from the module method is rejected here with a NullPointerException.
   */
  public static RetrofitAuthenticatorProvider providesAuthProvider(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthProvider());
  }
}
