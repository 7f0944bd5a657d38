/*
 * Supplies SplashActivity with its preferences repository, view model and event tracker. The
 * providers are stored at construction, and injectMembers resolves each one and assigns it through
 * a static setter that writes the activity's package-visible field. The activity receives its view
 * model ready-made instead of creating one itself.
 */
package com.lorvitec.nicefluzo.features.splash;

import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;
import com.lorvitec.nicefluzo.presentation.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * SplashViewModel_Factory in this package matches this provider type; its get() builds a new
   * view model on every call.
   */
  private final Provider<SplashViewModel> viewModelProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public SplashActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SplashViewModel> viewModelProvider, Provider<EventTracker> eventTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SplashViewModel> viewModelProvider, Provider<EventTracker> eventTrackerProvider) {
    return new SplashActivity_MembersInjector(preferencesRepositoryProvider, viewModelProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectPreferencesRepository(SplashActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEventTracker(SplashActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
