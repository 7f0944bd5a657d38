/*
 * Injects a CredentialsResolverViewModel into the viewModel field of an existing
 * LorvitecLoginActivity and an EventTracker into its eventTracker field. injectMembers gets one
 * value from each provider and calls the matching static setter.
 */
package com.lorvitec.nicefluzo.features.login;

import com.lorvitec.nicefluzo.presentation.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LorvitecLoginActivity_MembersInjector implements MembersInjector<LorvitecLoginActivity> {
  private final Provider<CredentialsResolverViewModel> viewModelProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public LorvitecLoginActivity_MembersInjector(
      Provider<CredentialsResolverViewModel> viewModelProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<LorvitecLoginActivity> create(
      Provider<CredentialsResolverViewModel> viewModelProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new LorvitecLoginActivity_MembersInjector(viewModelProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(LorvitecLoginActivity instance) {
    // This activity's viewModel field takes a CredentialsResolverViewModel, whereas
    // LoginActivity's takes a LoginViewModel. The field type must keep matching this provider's
    // type whenever either one changes.
    injectViewModel(instance, viewModelProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectViewModel(LorvitecLoginActivity instance,
      CredentialsResolverViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEventTracker(LorvitecLoginActivity instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
