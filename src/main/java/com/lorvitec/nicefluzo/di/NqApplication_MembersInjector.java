/*
 * Sets the SharedPreferences field of an already created NqApplication from the stored provider
 * when injectMembers runs; injectPreferences lets a caller assign a value directly.
 */
package com.lorvitec.nicefluzo.di;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NqApplication_MembersInjector implements MembersInjector<NqApplication> {
  private final Provider<SharedPreferences> preferencesProvider;

  public NqApplication_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NqApplication> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new NqApplication_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(NqApplication instance) {
    // The provider is queried on every injection call, not when this injector is constructed.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(NqApplication instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
