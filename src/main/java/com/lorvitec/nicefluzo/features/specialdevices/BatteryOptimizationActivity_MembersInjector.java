/*
 * Fills the four injectable fields of BatteryOptimizationActivity from providers: preferences
 * repository, special settings controller, event tracker and log helper. The constructor or create
 * stores the providers. injectMembers later resolves each one with get() and passes it to the
 * matching static setter, one after another. Because the setters assign the activity's fields
 * directly from another class, those fields have to be at least package-visible.
 */
package com.lorvitec.nicefluzo.features.specialdevices;

import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;
import com.lorvitec.nicefluzo.domain.repository.SpecialSettingsController;
import com.lorvitec.nicefluzo.presentation.EventTracker;
import com.lorvitec.nicefluzo.presentation.ui.LogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryOptimizationActivity_MembersInjector implements MembersInjector<BatteryOptimizationActivity> {
  /**
   * Held unresolved; the repository is fetched only at injection time, not when this injector is
   * built.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SpecialSettingsController> specialSettingsProvider;

  private final Provider<EventTracker> trackersProvider;

  private final Provider<LogHelper> logProvider;

  public BatteryOptimizationActivity_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SpecialSettingsController> specialSettingsProvider,
      Provider<EventTracker> trackersProvider, Provider<LogHelper> logProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.specialSettingsProvider = specialSettingsProvider;
    this.trackersProvider = trackersProvider;
    this.logProvider = logProvider;
  }

  /**
   * Static alternative to the constructor that wraps the same four providers in a new injector on
   * every call.
   */
  public static MembersInjector<BatteryOptimizationActivity> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SpecialSettingsController> specialSettingsProvider,
      Provider<EventTracker> trackersProvider, Provider<LogHelper> logProvider) {
    return new BatteryOptimizationActivity_MembersInjector(preferencesRepositoryProvider, specialSettingsProvider, trackersProvider, logProvider);
  }

  @Override
  public void injectMembers(BatteryOptimizationActivity instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectSpecialSettings(instance, specialSettingsProvider.get());
    injectTrackers(instance, trackersProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * Each static setter can also be called on its own to place a known dependency, for example in a
   * test, without going through a provider.
   */
  public static void injectPreferencesRepository(BatteryOptimizationActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectSpecialSettings(BatteryOptimizationActivity instance,
      SpecialSettingsController specialSettings) {
    instance.specialSettings = specialSettings;
  }

  public static void injectTrackers(BatteryOptimizationActivity instance, EventTracker trackers) {
    instance.trackers = trackers;
  }

  public static void injectLog(BatteryOptimizationActivity instance, LogHelper log) {
    instance.log = log;
  }
}
