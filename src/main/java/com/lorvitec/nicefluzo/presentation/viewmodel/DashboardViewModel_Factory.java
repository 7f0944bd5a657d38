/*
 * Builds DashboardViewModel objects for Dagger from ten dependency providers. The providers are
 * stored at construction and not used until get() runs, so creating the factory resolves nothing.
 * Each get() resolves all ten providers and passes the results to newInstance, which calls the
 * view model's constructor. create is the static way to wrap the providers, and newInstance lets a
 * caller that already holds the dependencies skip the providers.
 */
package com.lorvitec.nicefluzo.presentation.viewmodel;

import com.lorvitec.nicefluzo.domain.repository.UserRepository;
import com.lorvitec.nicefluzo.domain.usecases.GetHelpCenterUrlUseCase;
import com.lorvitec.nicefluzo.domain.usecases.GetSpecialDeviceHelpCenterUrlUseCase;
import com.lorvitec.nicefluzo.domain.usecases.LogOutUseCase;
import com.lorvitec.nicefluzo.domain.usecases.SaveIxritorIdUseCase;
import com.lorvitec.nicefluzo.domain.usecases.SendDeviceInformationUseCase;
import com.lorvitec.nicefluzo.domain.usecases.ShouldAskNotificationPermissionUseCase;
import com.lorvitec.nicefluzo.domain.usecases.SoftLogOutUseCase;
import com.lorvitec.nicefluzo.presentation.EventTracker;
import com.lorvitec.nicefluzo.presentation.ui.LogHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is also a Provider<DashboardViewModel>. get() never caches:
 * every call goes through newInstance, which always uses new, so each call yields a separate view
 * model.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
    /**
     * The ten provider fields match the view model's constructor parameters one for one. Adding or
     * removing a dependency means changing the fields, the constructor, create, get() and
     * newInstance together, keeping the same order.
     */
    private final Provider<GetHelpCenterUrlUseCase> getHelpCenterUrlUseCaseProvider;

    private final Provider<GetSpecialDeviceHelpCenterUrlUseCase> getSpecialDeviceHelpCenterUrlUseCaseProvider;

    private final Provider<SaveIxritorIdUseCase> saveIxritorIdUseCaseProvider;

    private final Provider<LogOutUseCase> logOutUseCaseProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LogHelper> logProvider;

    private final Provider<ShouldAskNotificationPermissionUseCase> shouldAskNotificationPermissionUseCaseProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    private final Provider<SoftLogOutUseCase> softLogOutUseCaseProvider;

    private final Provider<SendDeviceInformationUseCase> sendDeviceInformationUseCaseProvider;

    /**
     * Only stores the providers and never calls get(), so building the factory creates no
     * dependency.
     */
    public DashboardViewModel_Factory(Provider<GetHelpCenterUrlUseCase> getHelpCenterUrlUseCaseProvider,
                                      Provider<GetSpecialDeviceHelpCenterUrlUseCase> getSpecialDeviceHelpCenterUrlUseCaseProvider,
                                      Provider<SaveIxritorIdUseCase> saveIxritorIdUseCaseProvider,
                                      Provider<LogOutUseCase> logOutUseCaseProvider,
                                      Provider<UserRepository> userRepositoryProvider,
                                      Provider<LogHelper> logProvider,
                                      Provider<ShouldAskNotificationPermissionUseCase> shouldAskNotificationPermissionUseCaseProvider,
                                      Provider<EventTracker> eventTrackerProvider,
                                      Provider<SoftLogOutUseCase> softLogOutUseCaseProvider,
                                      Provider<SendDeviceInformationUseCase> sendDeviceInformationUseCaseProvider) {
        this.getHelpCenterUrlUseCaseProvider = getHelpCenterUrlUseCaseProvider;
        this.getSpecialDeviceHelpCenterUrlUseCaseProvider = getSpecialDeviceHelpCenterUrlUseCaseProvider;
        this.saveIxritorIdUseCaseProvider = saveIxritorIdUseCaseProvider;
        this.logOutUseCaseProvider = logOutUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.logProvider = logProvider;
        this.shouldAskNotificationPermissionUseCaseProvider = shouldAskNotificationPermissionUseCaseProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.softLogOutUseCaseProvider = softLogOutUseCaseProvider;
        this.sendDeviceInformationUseCaseProvider = sendDeviceInformationUseCaseProvider;
    }

    /**
     * Resolves the providers left to right in constructor order. If any get() throws, no view
     * model is made and the providers after it are not asked.
     */
    @Override
    public DashboardViewModel get() {
        return newInstance(getHelpCenterUrlUseCaseProvider.get(), getSpecialDeviceHelpCenterUrlUseCaseProvider.get(), saveIxritorIdUseCaseProvider.get(), logOutUseCaseProvider.get(), userRepositoryProvider.get(), logProvider.get(), shouldAskNotificationPermissionUseCaseProvider.get(), eventTrackerProvider.get(), softLogOutUseCaseProvider.get(), sendDeviceInformationUseCaseProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same arguments in the same order. It
     * returns the concrete factory type, which callers can use wherever a
     * Provider<DashboardViewModel> is expected.
     */
    public static DashboardViewModel_Factory create(
            Provider<GetHelpCenterUrlUseCase> getHelpCenterUrlUseCaseProvider,
            Provider<GetSpecialDeviceHelpCenterUrlUseCase> getSpecialDeviceHelpCenterUrlUseCaseProvider,
            Provider<SaveIxritorIdUseCase> saveIxritorIdUseCaseProvider,
            Provider<LogOutUseCase> logOutUseCaseProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<LogHelper> logProvider,
            Provider<ShouldAskNotificationPermissionUseCase> shouldAskNotificationPermissionUseCaseProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<SoftLogOutUseCase> softLogOutUseCaseProvider,
            Provider<SendDeviceInformationUseCase> sendDeviceInformationUseCaseProvider) {
        return new DashboardViewModel_Factory(getHelpCenterUrlUseCaseProvider, getSpecialDeviceHelpCenterUrlUseCaseProvider, saveIxritorIdUseCaseProvider, logOutUseCaseProvider, userRepositoryProvider, logProvider, shouldAskNotificationPermissionUseCaseProvider, eventTrackerProvider, softLogOutUseCaseProvider, sendDeviceInformationUseCaseProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, with no providers
     * involved. get() also ends here, so a change to the view model's constructor is made in this
     * one call and then mirrored in the parameter lists above.
     */
    public static DashboardViewModel newInstance(GetHelpCenterUrlUseCase getHelpCenterUrlUseCase,
                                                 GetSpecialDeviceHelpCenterUrlUseCase getSpecialDeviceHelpCenterUrlUseCase,
                                                 SaveIxritorIdUseCase saveIxritorIdUseCase,
                                                 LogOutUseCase logOutUseCase,
                                                 UserRepository userRepository,
                                                 LogHelper log,
                                                 ShouldAskNotificationPermissionUseCase shouldAskNotificationPermissionUseCase,
                                                 EventTracker eventTracker,
                                                 SoftLogOutUseCase softLogOutUseCase,
                                                 SendDeviceInformationUseCase sendDeviceInformationUseCase) {
        return new DashboardViewModel(getHelpCenterUrlUseCase, getSpecialDeviceHelpCenterUrlUseCase, saveIxritorIdUseCase, logOutUseCase, userRepository, log, shouldAskNotificationPermissionUseCase, eventTracker, softLogOutUseCase, sendDeviceInformationUseCase);
    }
}
