/*
 * Fills a DashboardFragment's log field. Each injectMembers call takes one LogHelper from the
 * stored provider and passes it to injectLog, which assigns the field directly, so the field must
 * not be private.
 */
package com.lorvitec.nicefluzo.presentation.ui.fragments;

import com.lorvitec.nicefluzo.presentation.ui.LogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
    private final Provider<LogHelper> logProvider;

    public DashboardFragment_MembersInjector(Provider<LogHelper> logProvider) {
        this.logProvider = logProvider;
    }

    /**
     * Only wraps the provider; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<DashboardFragment> create(Provider<LogHelper> logProvider) {
        return new DashboardFragment_MembersInjector(logProvider);
    }

    @Override
    public void injectMembers(DashboardFragment instance) {
        injectLog(instance, logProvider.get());
    }

    public static void injectLog(DashboardFragment instance, LogHelper log) {
        instance.log = log;
    }
}
