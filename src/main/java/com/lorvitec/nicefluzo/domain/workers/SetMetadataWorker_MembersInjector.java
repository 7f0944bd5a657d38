/*
 * Fills the userRepository, log and eventTracker fields of an already-constructed
 * SetMetadataWorker. injectMembers asks each of the three providers for one value and passes it to
 * the matching static setter. The static setters can also be called alone to set a single field,
 * and create() only bundles the providers into a new injector.
 */
package com.lorvitec.nicefluzo.domain.workers;

import com.lorvitec.nicefluzo.domain.repository.UserRepository;
import com.lorvitec.nicefluzo.presentation.EventTracker;
import com.lorvitec.nicefluzo.presentation.ui.LogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetMetadataWorker_MembersInjector implements MembersInjector<SetMetadataWorker> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LogHelper> logProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public SetMetadataWorker_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<LogHelper> logProvider, Provider<EventTracker> eventTrackerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.logProvider = logProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<SetMetadataWorker> create(
      Provider<UserRepository> userRepositoryProvider, Provider<LogHelper> logProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SetMetadataWorker_MembersInjector(userRepositoryProvider, logProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(SetMetadataWorker instance) {
    // The fields are set on an existing instance rather than through its constructor, so this must
    // run after the worker is created and before it reads any of the three fields; each provider
    // is queried once per call.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLog(instance, logProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectUserRepository(SetMetadataWorker instance,
      UserRepository userRepository) {
    // A plain field write with no null check, so whatever the provider returned is stored as is;
    // it relies on the field being visible within this package.
    instance.userRepository = userRepository;
  }

  public static void injectLog(SetMetadataWorker instance, LogHelper log) {
    instance.log = log;
  }

  public static void injectEventTracker(SetMetadataWorker instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
