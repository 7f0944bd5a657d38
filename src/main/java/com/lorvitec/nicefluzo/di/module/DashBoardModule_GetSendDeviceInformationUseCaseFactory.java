/*
 * Builds a SendDeviceInformationUseCase from an InstallationIdRepository and a
 * DeviceInformationRepository by calling the dashboard module. The two providers are stored at
 * construction and called only inside get(), installation id first, then device information. Both
 * values go, in that order, to the static method, which calls the module and throws
 * NullPointerException if it returns null.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.domain.repository.DeviceInformationRepository;
import com.lorvitec.nicefluzo.domain.repository.InstallationIdRepository;
import com.lorvitec.nicefluzo.domain.usecases.SendDeviceInformationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardModule_GetSendDeviceInformationUseCaseFactory implements Factory<SendDeviceInformationUseCase> {
    private final DashBoardModule module;

    /**
     * Provider for the installation-id repository, the first argument to the module method.
     */
    private final Provider<InstallationIdRepository> installationIdRepositoryProvider;

    /**
     * Provider for the device-information repository, passed as the second argument.
     */
    private final Provider<DeviceInformationRepository> deviceInformationRepositoryProvider;

    public DashBoardModule_GetSendDeviceInformationUseCaseFactory(DashBoardModule module,
                                                                  Provider<InstallationIdRepository> installationIdRepositoryProvider,
                                                                  Provider<DeviceInformationRepository> deviceInformationRepositoryProvider) {
        this.module = module;
        this.installationIdRepositoryProvider = installationIdRepositoryProvider;
        this.deviceInformationRepositoryProvider = deviceInformationRepositoryProvider;
    }

    @Override
    public SendDeviceInformationUseCase get() {
        // Java evaluates the arguments left to right, so if installationIdRepositoryProvider
        // throws, deviceInformationRepositoryProvider is never called.
        return getSendDeviceInformationUseCase(module, installationIdRepositoryProvider.get(), deviceInformationRepositoryProvider.get());
    }

    public static DashBoardModule_GetSendDeviceInformationUseCaseFactory create(DashBoardModule module,
                                                                                Provider<InstallationIdRepository> installationIdRepositoryProvider,
                                                                                Provider<DeviceInformationRepository> deviceInformationRepositoryProvider) {
        return new DashBoardModule_GetSendDeviceInformationUseCaseFactory(module, installationIdRepositoryProvider, deviceInformationRepositoryProvider);
    }

    public static SendDeviceInformationUseCase getSendDeviceInformationUseCase(DashBoardModule instance,
                                                                               InstallationIdRepository installationIdRepository,
                                                                               DeviceInformationRepository deviceInformationRepository) {
        // The module receives the repositories exactly as resolved, and the non-null check covers
        // only its return value, not its inputs.
        return Preconditions.checkNotNullFromProvides(instance.getSendDeviceInformationUseCase(installationIdRepository, deviceInformationRepository));
    }
}
