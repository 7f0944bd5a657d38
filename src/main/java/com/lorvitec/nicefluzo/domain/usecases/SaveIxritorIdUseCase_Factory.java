/*
 * Wires SaveIxritorIdUseCase from the user and remote-config repositories, a BuildLocalProvider,
 * an EventTracker and a LogHelper. create() and the constructor only store the five providers;
 * get() takes one instance from each and hands them to newInstance, the only place that calls the
 * use case constructor. A change to that constructor's parameters therefore has to be matched in
 * newInstance, get(), create() and the factory constructor together.
 */
package com.lorvitec.nicefluzo.domain.usecases;

import com.lorvitec.nicefluzo.domain.provider.BuildLocalProvider;
import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository;
import com.lorvitec.nicefluzo.domain.repository.UserRepository;
import com.lorvitec.nicefluzo.presentation.EventTracker;
import com.lorvitec.nicefluzo.presentation.ui.LogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SaveIxritorIdUseCase. Its five dependencies are all resolved lazily, each time
 * get() runs.
 */
public final class SaveIxritorIdUseCase_Factory implements Factory<SaveIxritorIdUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<BuildLocalProvider> buildLocalProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<LogHelper> logProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates any
   * dependency.
   */
  public SaveIxritorIdUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BuildLocalProvider> buildLocalProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<LogHelper> logProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.buildLocalProvider = buildLocalProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.logProvider = logProvider;
  }

  @Override
  public SaveIxritorIdUseCase get() {
    // Order must match the SaveIxritorIdUseCase constructor: user repository, remote config, build
    // provider, event tracker, then log helper. Swapping two providers of the same type would
    // still compile.
    return newInstance(userRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), buildLocalProvider.get(), eventTrackerProvider.get(), logProvider.get());
  }

  public static SaveIxritorIdUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<BuildLocalProvider> buildLocalProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<LogHelper> logProvider) {
    return new SaveIxritorIdUseCase_Factory(userRepositoryProvider, remoteConfigRepositoryProvider, buildLocalProvider, eventTrackerProvider, logProvider);
  }

  /**
   * Usable without providers when all five dependencies already exist; arguments reach the
   * constructor in the same order they are received.
   */
  public static SaveIxritorIdUseCase newInstance(UserRepository userRepository,
      RemoteConfigRepository remoteConfigRepository, BuildLocalProvider buildLocalProvider,
      EventTracker eventTracker, LogHelper log) {
    return new SaveIxritorIdUseCase(userRepository, remoteConfigRepository, buildLocalProvider, eventTracker, log);
  }
}
