/*
 * Dagger factory for LogOutUseCase holding providers for a UserRepository and the Application.
 * create() and the constructor only store the providers; each get() resolves both anew and passes
 * them to newInstance in constructor order, repository first, so every call yields a new use case.
 */
package com.lorvitec.nicefluzo.domain.usecases;

import android.app.Application;

import com.lorvitec.nicefluzo.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutUseCase_Factory implements Factory<LogOutUseCase> {
  private final Provider<UserRepository> authRepositoryProvider;

  private final Provider<Application> appContextProvider;

  public LogOutUseCase_Factory(Provider<UserRepository> authRepositoryProvider,
      Provider<Application> appContextProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LogOutUseCase get() {
    // Providers are resolved only here, never when the factory is built.
    return newInstance(authRepositoryProvider.get(), appContextProvider.get());
  }

  public static LogOutUseCase_Factory create(Provider<UserRepository> authRepositoryProvider,
      Provider<Application> appContextProvider) {
    return new LogOutUseCase_Factory(authRepositoryProvider, appContextProvider);
  }

  public static LogOutUseCase newInstance(UserRepository authRepository, Application appContext) {
    return new LogOutUseCase(authRepository, appContext);
  }
}
