/*
 * Fills the four injectable fields of AutoStartActivity from providers. The providers are captured
 * once, through the constructor or create, and injectMembers later calls get() on each and hands
 * the results to the static inject methods in a fixed order: preferences repository, special
 * settings, trackers, log. The static setters write straight to the activity's fields, so those
 * fields must be visible to this package rather than private.
 */
package com.lorvitec.nicefluzo.features.specialdevices;

import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;
import com.lorvitec.nicefluzo.domain.repository.SpecialSettingsController;
import com.lorvitec.nicefluzo.presentation.EventTracker;
import com.lorvitec.nicefluzo.presentation.ui.LogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoStartActivity_MembersInjector implements MembersInjector<AutoStartActivity> {
  /**
   * Nothing is resolved here; each provider is queried only when injectMembers runs, so the
   * binding behind it decides whether the activity gets a shared or a fresh object.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SpecialSettingsController> specialSettingsProvider;

  private final Provider<EventTracker> trackersProvider;

  private final Provider<LogHelper> logProvider;

  public AutoStartActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SpecialSettingsController> specialSettingsProvider,
      Provider<EventTracker> trackersProvider, Provider<LogHelper> logProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.specialSettingsProvider = specialSettingsProvider;
    this.trackersProvider = trackersProvider;
    this.logProvider = logProvider;
  }

  /**
   * Same as calling the constructor; nothing is cached, so each call yields a new injector over
   * the same providers.
   */
  public static MembersInjector<AutoStartActivity> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SpecialSettingsController> specialSettingsProvider,
      Provider<EventTracker> trackersProvider, Provider<LogHelper> logProvider) {
    return new AutoStartActivity_MembersInjector(preferencesRepositoryProvider, specialSettingsProvider, trackersProvider, logProvider);
  }

  @Override
  public void injectMembers(AutoStartActivity instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectSpecialSettings(instance, specialSettingsProvider.get());
    injectTrackers(instance, trackersProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument simply overwrites the field.
   */
  public static void injectPreferencesRepository(AutoStartActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectSpecialSettings(AutoStartActivity instance,
      SpecialSettingsController specialSettings) {
    instance.specialSettings = specialSettings;
  }

  public static void injectTrackers(AutoStartActivity instance, EventTracker trackers) {
    instance.trackers = trackers;
  }

  public static void injectLog(AutoStartActivity instance, LogHelper log) {
    instance.log = log;
  }
}
