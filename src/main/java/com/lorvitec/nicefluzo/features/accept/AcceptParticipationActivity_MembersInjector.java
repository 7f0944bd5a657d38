/*
 * Injects four dependencies into an AcceptParticipationActivity after the activity exists: a
 * LogHelper, a PreferencesRepository, a SpecialSettingsController and an EventTracker.
 * injectMembers fetches one value from each stored provider and routes it through a static
 * per-field setter that writes straight onto the activity. The static setters let a caller set one
 * field without going through the providers.
 */
package com.lorvitec.nicefluzo.features.accept;

import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;
import com.lorvitec.nicefluzo.domain.repository.SpecialSettingsController;
import com.lorvitec.nicefluzo.presentation.EventTracker;
import com.lorvitec.nicefluzo.presentation.ui.LogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptParticipationActivity_MembersInjector implements MembersInjector<AcceptParticipationActivity> {
  private final Provider<LogHelper> logProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * The value from this provider lands in the activity's settingsSpecial field; the provider and
   * field names differ, so keep them paired when renaming either.
   */
  private final Provider<SpecialSettingsController> settingsSpecialProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public AcceptParticipationActivity_MembersInjector(Provider<LogHelper> logProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SpecialSettingsController> settingsSpecialProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.logProvider = logProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.settingsSpecialProvider = settingsSpecialProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<AcceptParticipationActivity> create(
      Provider<LogHelper> logProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SpecialSettingsController> settingsSpecialProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new AcceptParticipationActivity_MembersInjector(logProvider, preferencesRepositoryProvider, settingsSpecialProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(AcceptParticipationActivity instance) {
    // Fields are assigned in this order: log, preferences, special settings, then tracker. Each
    // provider's get() runs once per injection, so an unscoped provider hands every activity its
    // own objects.
    injectLog(instance, logProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectSettingsSpecial(instance, settingsSpecialProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectLog(AcceptParticipationActivity instance, LogHelper log) {
    instance.log = log;
  }

  public static void injectPreferencesRepository(AcceptParticipationActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectSettingsSpecial(AcceptParticipationActivity instance,
      SpecialSettingsController settingsSpecial) {
    // A plain assignment with no null check, so whatever the provider returned, null included,
    // ends up in the field.
    instance.settingsSpecial = settingsSpecial;
  }

  public static void injectEventTracker(AcceptParticipationActivity instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
