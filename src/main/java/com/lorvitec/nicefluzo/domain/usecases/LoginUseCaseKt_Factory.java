/*
 * Dagger factory that builds a LoginUseCaseKt from a UserRepository and a
 * RequestParameterValidator. The two providers are stored at construction and resolved on every
 * get() call, so each call yields a new use case holding whatever instances the providers return
 * at that moment. newInstance is the single place calling the constructor, with the repository
 * first and the validator second.
 */
package com.lorvitec.nicefluzo.domain.usecases;

import com.lorvitec.nicefluzo.domain.repository.UserRepository;
import com.lorvitec.nicefluzo.domain.validators.RequestParameterValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCaseKt_Factory implements Factory<LoginUseCaseKt> {
  private final Provider<UserRepository> userRepositoryKtProvider;

  private final Provider<RequestParameterValidator> validatorProvider;

  public LoginUseCaseKt_Factory(Provider<UserRepository> userRepositoryKtProvider,
      Provider<RequestParameterValidator> validatorProvider) {
    this.userRepositoryKtProvider = userRepositoryKtProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public LoginUseCaseKt get() {
    return newInstance(userRepositoryKtProvider.get(), validatorProvider.get());
  }

  public static LoginUseCaseKt_Factory create(
      Provider<UserRepository> userRepositoryKtProvider,
      Provider<RequestParameterValidator> validatorProvider) {
    return new LoginUseCaseKt_Factory(userRepositoryKtProvider, validatorProvider);
  }

  public static LoginUseCaseKt newInstance(UserRepository userRepositoryKt,
      RequestParameterValidator validator) {
    return new LoginUseCaseKt(userRepositoryKt, validator);
  }
}
