/*
 * Constructs a LoginViewModel from five dependencies: a LoginUseCaseKt, a SoftLogOutUseCase, the
 * get and save environment use cases, and an EventTracker. get() draws one value from each stored
 * provider and passes them, in constructor order, to newInstance, which calls the constructor. The
 * SoftLogOutUseCase and environment use case types supplied here are the ones built by
 * LoginModuleOld_GetSoftLogOutUseCaseFactory and the two debug use-case factories.
 */
package com.lorvitec.nicefluzo.features.login;

import com.lorvitec.nicefluzo.domain.usecases.LoginUseCaseKt;
import com.lorvitec.nicefluzo.domain.usecases.SoftLogOutUseCase;
import com.lorvitec.nicefluzo.domain.usecases.debug.GetEnvironmentUseCase;
import com.lorvitec.nicefluzo.domain.usecases.debug.SaveEnvironmentUseCase;
import com.lorvitec.nicefluzo.presentation.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCaseKt> loginUseCaseKtProvider;

  private final Provider<SoftLogOutUseCase> softLogOutUseCaseProvider;

  /**
   * Both environment use cases are built from a PreferencesRepository by their own factories, so
   * reading and saving the environment go through the same repository type.
   */
  private final Provider<GetEnvironmentUseCase> getEnvironmentUseCaseProvider;

  private final Provider<SaveEnvironmentUseCase> saveEnvironmentUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public LoginViewModel_Factory(Provider<LoginUseCaseKt> loginUseCaseKtProvider,
      Provider<SoftLogOutUseCase> softLogOutUseCaseProvider,
      Provider<GetEnvironmentUseCase> getEnvironmentUseCaseProvider,
      Provider<SaveEnvironmentUseCase> saveEnvironmentUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.loginUseCaseKtProvider = loginUseCaseKtProvider;
    this.softLogOutUseCaseProvider = softLogOutUseCaseProvider;
    this.getEnvironmentUseCaseProvider = getEnvironmentUseCaseProvider;
    this.saveEnvironmentUseCaseProvider = saveEnvironmentUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Makes five provider lookups per call, in the order newInstance expects. All parameter types
    // are distinct, so arguments cannot be silently swapped, but any change to the constructor's
    // parameters has to be mirrored in newInstance and here.
    return newInstance(loginUseCaseKtProvider.get(), softLogOutUseCaseProvider.get(), getEnvironmentUseCaseProvider.get(), saveEnvironmentUseCaseProvider.get(), eventTrackerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCaseKt> loginUseCaseKtProvider,
      Provider<SoftLogOutUseCase> softLogOutUseCaseProvider,
      Provider<GetEnvironmentUseCase> getEnvironmentUseCaseProvider,
      Provider<SaveEnvironmentUseCase> saveEnvironmentUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new LoginViewModel_Factory(loginUseCaseKtProvider, softLogOutUseCaseProvider, getEnvironmentUseCaseProvider, saveEnvironmentUseCaseProvider, eventTrackerProvider);
  }

  public static LoginViewModel newInstance(LoginUseCaseKt loginUseCaseKt,
      SoftLogOutUseCase softLogOutUseCase, GetEnvironmentUseCase getEnvironmentUseCase,
      SaveEnvironmentUseCase saveEnvironmentUseCase, EventTracker eventTracker) {
    // Static entry point for building the view model directly when all five dependencies are
    // already at hand.
    return new LoginViewModel(loginUseCaseKt, softLogOutUseCase, getEnvironmentUseCase, saveEnvironmentUseCase, eventTracker);
  }
}
