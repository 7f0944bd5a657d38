/*
 * Assigns a LoginViewModel and an EventTracker to the fields of an existing LoginActivity.
 * injectMembers pulls one value from each provider and hands it to the static setter for that
 * field. The setters can also be used on their own to set a single field.
 */
package com.lorvitec.nicefluzo.features.login;

import com.lorvitec.nicefluzo.presentation.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel> viewModelProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginViewModel> viewModelProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new LoginActivity_MembersInjector(viewModelProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The view model comes straight from a Provider, so each injection receives whatever object
    // that provider returns, and the view model is set before the tracker.
    injectViewModel(instance, viewModelProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEventTracker(LoginActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
