/*
 * Sets the permissionsHelper and preferencesRepository fields on an existing DisclosureActivity.
 * injectMembers takes one value from each of the two providers held since construction and passes
 * each to its static setter, which assigns the field directly. create() is a static shortcut that
 * builds the injector from the same two providers.
 */
package com.lorvitec.nicefluzo.features.disclosure;

import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;
import com.lorvitec.nicefluzo.presentation.ui.extensions.PermissionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisclosureActivity_MembersInjector implements MembersInjector<DisclosureActivity> {
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DisclosureActivity_MembersInjector(Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<DisclosureActivity> create(
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DisclosureActivity_MembersInjector(permissionsHelperProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(DisclosureActivity instance) {
    // The permission helper is set before the preferences repository. Nothing here makes one
    // depend on the other, and each provider is queried once per call.
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPermissionsHelper(DisclosureActivity instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  public static void injectPreferencesRepository(DisclosureActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
