/*
 * Builds SplashViewModel from six dependencies: the app-initialisation use case, preferences,
 * special settings, user repository, log helper and content resolver datasource. The providers are
 * stored once; each get() resolves all six afresh and forwards them to newInstance, which calls
 * the view model constructor. create and the constructor are interchangeable ways to build the
 * factory, and newInstance also lets callers that already hold the six objects skip the providers
 * entirely.
 */
package com.lorvitec.nicefluzo.features.splash;

import com.lorvitec.nicefluzo.data.datasource.user.ContentResolverDatasource;
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;
import com.lorvitec.nicefluzo.domain.repository.SpecialSettingsController;
import com.lorvitec.nicefluzo.domain.repository.UserRepository;
import com.lorvitec.nicefluzo.domain.usecases.InitAppUseCase;
import com.lorvitec.nicefluzo.presentation.ui.LogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Providers are resolved lazily in get(), so building the factory never creates the use case or
   * any other dependency.
   */
  private final Provider<InitAppUseCase> initAppUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SpecialSettingsController> specialSettingsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LogHelper> logProvider;

  private final Provider<ContentResolverDatasource> contentResolverProvider;

  public SplashViewModel_Factory(Provider<InitAppUseCase> initAppUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SpecialSettingsController> specialSettingsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LogHelper> logProvider,
      Provider<ContentResolverDatasource> contentResolverProvider) {
    this.initAppUseCaseProvider = initAppUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.specialSettingsProvider = specialSettingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.logProvider = logProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(initAppUseCaseProvider.get(), preferencesRepositoryProvider.get(), specialSettingsProvider.get(), userRepositoryProvider.get(), logProvider.get(), contentResolverProvider.get());
  }

  /**
   * Equivalent to the constructor; it keeps the same parameter order and adds no caching.
   */
  public static SplashViewModel_Factory create(
      Provider<InitAppUseCase> initAppUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SpecialSettingsController> specialSettingsProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LogHelper> logProvider,
      Provider<ContentResolverDatasource> contentResolverProvider) {
    return new SplashViewModel_Factory(initAppUseCaseProvider, preferencesRepositoryProvider, specialSettingsProvider, userRepositoryProvider, logProvider, contentResolverProvider);
  }

  /**
   * The arguments must stay in this order to match the SplashViewModel constructor. Note that the
   * content resolver datasource is passed last, after the log helper.
   */
  public static SplashViewModel newInstance(InitAppUseCase initAppUseCase,
      PreferencesRepository preferencesRepository, SpecialSettingsController specialSettings,
      UserRepository userRepository, LogHelper log,
      ContentResolverDatasource contentResolverDatasource) {
    return new SplashViewModel(initAppUseCase, preferencesRepository, specialSettings, userRepository, log, contentResolverDatasource);
  }
}
