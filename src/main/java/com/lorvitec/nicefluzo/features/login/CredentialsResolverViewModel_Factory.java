/*
 * Creates CredentialsResolverViewModel instances from a LoginUseCaseKt and a LogHelper. get()
 * reads both providers and forwards the values to newInstance, which calls the view model's
 * two-argument constructor. create() stores the providers in a new factory.
 */
package com.lorvitec.nicefluzo.features.login;

import com.lorvitec.nicefluzo.domain.usecases.LoginUseCaseKt;
import com.lorvitec.nicefluzo.presentation.ui.LogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsResolverViewModel_Factory implements Factory<CredentialsResolverViewModel> {
  private final Provider<LoginUseCaseKt> loginUseCaseKtProvider;

  private final Provider<LogHelper> logProvider;

  public CredentialsResolverViewModel_Factory(Provider<LoginUseCaseKt> loginUseCaseKtProvider,
      Provider<LogHelper> logProvider) {
    this.loginUseCaseKtProvider = loginUseCaseKtProvider;
    this.logProvider = logProvider;
  }

  @Override
  public CredentialsResolverViewModel get() {
    // The use case is passed first and the log helper second, matching the parameters of
    // newInstance. Each call builds a separate view model.
    return newInstance(loginUseCaseKtProvider.get(), logProvider.get());
  }

  public static CredentialsResolverViewModel_Factory create(
      Provider<LoginUseCaseKt> loginUseCaseKtProvider, Provider<LogHelper> logProvider) {
    return new CredentialsResolverViewModel_Factory(loginUseCaseKtProvider, logProvider);
  }

  public static CredentialsResolverViewModel newInstance(LoginUseCaseKt loginUseCaseKt,
      LogHelper log) {
    return new CredentialsResolverViewModel(loginUseCaseKt, log);
  }
}
