/*
 * Sets a DashboardActivity's view model, flag permission and log helper fields through Dagger's
 * MembersInjector contract. The three providers are stored when the injector is built. Each
 * injectMembers call pulls one value from each provider and hands it to the matching static
 * setter, which writes the activity's field directly. Those fields must therefore stay non-private
 * and visible to this package. The static setters can also be called alone to set a single field.
 */
package com.lorvitec.nicefluzo.presentation.ui.activities;

import com.lorvitec.nicefluzo.domain.repository.FlagPermission;
import com.lorvitec.nicefluzo.presentation.ui.LogHelper;
import com.lorvitec.nicefluzo.presentation.viewmodel.DashboardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
    private final Provider<DashboardViewModel> viewModelProvider;

    private final Provider<FlagPermission> flagPermissionProvider;

    private final Provider<LogHelper> logProvider;

    public DashboardActivity_MembersInjector(Provider<DashboardViewModel> viewModelProvider,
                                             Provider<FlagPermission> flagPermissionProvider,
                                             Provider<LogHelper> logProvider) {
        this.viewModelProvider = viewModelProvider;
        this.flagPermissionProvider = flagPermissionProvider;
        this.logProvider = logProvider;
    }

    public static MembersInjector<DashboardActivity> create(Provider<DashboardViewModel> viewModelProvider,
                                                            Provider<FlagPermission> flagPermissionProvider,
                                                            Provider<LogHelper> logProvider) {
        return new DashboardActivity_MembersInjector(viewModelProvider, flagPermissionProvider, logProvider);
    }

    /**
     * Fields are set in a fixed order: view model, then flag permission, then log helper. Each
     * provider's get() is called once per injection, so the binding behind each provider decides
     * whether the activity shares an instance with other objects.
     */
    @Override
    public void injectMembers(DashboardActivity instance) {
        injectViewModel(instance, viewModelProvider.get());

        injectFlagPermission(instance, flagPermissionProvider.get());

        injectLog(instance, logProvider.get());
    }

    public static void injectViewModel(DashboardActivity instance, DashboardViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectFlagPermission(DashboardActivity instance,
                                            FlagPermission flagPermission) {
        instance.flagPermission = flagPermission;
    }

    public static void injectLog(DashboardActivity instance, LogHelper log) {
        instance.log = log;
    }
}
