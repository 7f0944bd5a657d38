/*
 * Supplies SoftLogOutUseCase by delegating to the getSoftLogOutUseCase method of a held
 * LoginModuleOld instance. get() fetches a UserRepository from the provider and passes it,
 * together with the module, to the static helper.
 */
package com.lorvitec.nicefluzo.features.login;

import com.lorvitec.nicefluzo.domain.repository.UserRepository;
import com.lorvitec.nicefluzo.domain.usecases.SoftLogOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModuleOld_GetSoftLogOutUseCaseFactory implements Factory<SoftLogOutUseCase> {
  private final LoginModuleOld module;

  private final Provider<UserRepository> userAuthRepositoryProvider;

  public LoginModuleOld_GetSoftLogOutUseCaseFactory(LoginModuleOld module,
      Provider<UserRepository> userAuthRepositoryProvider) {
    this.module = module;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
  }

  @Override
  public SoftLogOutUseCase get() {
    return getSoftLogOutUseCase(module, userAuthRepositoryProvider.get());
  }

  public static LoginModuleOld_GetSoftLogOutUseCaseFactory create(LoginModuleOld module,
      Provider<UserRepository> userAuthRepositoryProvider) {
    return new LoginModuleOld_GetSoftLogOutUseCaseFactory(module, userAuthRepositoryProvider);
  }

  public static SoftLogOutUseCase getSoftLogOutUseCase(LoginModuleOld instance,
      UserRepository userAuthRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing use case
    // fails here at creation time instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.getSoftLogOutUseCase(userAuthRepository));
  }
}
