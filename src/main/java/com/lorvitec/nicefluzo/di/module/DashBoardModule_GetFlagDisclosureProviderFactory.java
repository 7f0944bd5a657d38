/*
 * Supplies the FlagPermission type by passing SharedPreferences from its provider into the
 * dashboard module's getFlagDisclosureProvider. get() resolves the preferences on each call and
 * goes through the static method. That method forwards to the module and throws if nothing is
 * returned.
 */
package com.lorvitec.nicefluzo.di.module;

import android.content.SharedPreferences;

import com.lorvitec.nicefluzo.domain.repository.FlagPermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardModule_GetFlagDisclosureProviderFactory implements Factory<FlagPermission> {
    private final DashBoardModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public DashBoardModule_GetFlagDisclosureProviderFactory(DashBoardModule module,
                                                            Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public FlagPermission get() {
        // Preferences are requested only here, at call time, and the constructor never touches
        // them.
        return getFlagDisclosureProvider(module, preferencesProvider.get());
    }

    public static DashBoardModule_GetFlagDisclosureProviderFactory create(DashBoardModule module,
                                                                          Provider<SharedPreferences> preferencesProvider) {
        return new DashBoardModule_GetFlagDisclosureProviderFactory(module, preferencesProvider);
    }

    public static FlagPermission getFlagDisclosureProvider(DashBoardModule instance,
                                                           SharedPreferences preferences) {
        // A null FlagPermission from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.getFlagDisclosureProvider(preferences));
    }
}
