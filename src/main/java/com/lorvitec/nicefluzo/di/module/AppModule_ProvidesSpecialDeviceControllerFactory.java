/*
 * Builds the SpecialSettingsController from five providers: the application, device info, battery
 * settings, auto-start settings and the timeout source. get() hands their values, with the module,
 * to the module's method. The static create and the constructor only store references, so no
 * dependency is resolved until get() runs. The static method can also be called directly with
 * ready-made arguments, and it throws when the module returns null.
 */
package com.lorvitec.nicefluzo.di.module;

import android.app.Application;

import com.lorvitec.nicefluzo.data.datasource.special.AutoStartSettings;
import com.lorvitec.nicefluzo.data.datasource.special.BatterySettingsDataSource;
import com.lorvitec.nicefluzo.data.datasource.special.TimeoutDataSource;
import com.lorvitec.nicefluzo.domain.repository.SpecialSettingsController;
import com.lorvitec.nicefluzo.domain.special.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSpecialDeviceControllerFactory implements Factory<SpecialSettingsController> {
    private final AppModule module;

    private final Provider<Application> appProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<BatterySettingsDataSource> batterySettingsDataSourceProvider;

    private final Provider<AutoStartSettings> autoStartSettingsProvider;

    /**
     * Supplies the TimeoutDataSource passed as the last module argument, named timer here.
     */
    private final Provider<TimeoutDataSource> timerProvider;

    /**
     * Stores the module and the providers without calling any of them, so building the factory
     * does not build any dependency.
     */
    public AppModule_ProvidesSpecialDeviceControllerFactory(AppModule module,
                                                            Provider<Application> appProvider, Provider<DeviceInfo> deviceInfoProvider,
                                                            Provider<BatterySettingsDataSource> batterySettingsDataSourceProvider,
                                                            Provider<AutoStartSettings> autoStartSettingsProvider,
                                                            Provider<TimeoutDataSource> timerProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.batterySettingsDataSourceProvider = batterySettingsDataSourceProvider;
        this.autoStartSettingsProvider = autoStartSettingsProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public SpecialSettingsController get() {
        // Java evaluates arguments left to right, so the providers are asked in this order:
        // application, device info, battery settings, auto-start, timeout. If one throws, the
        // later ones are never asked and the module method is not reached.
        return providesSpecialDeviceController(module, appProvider.get(), deviceInfoProvider.get(), batterySettingsDataSourceProvider.get(), autoStartSettingsProvider.get(), timerProvider.get());
    }

    public static AppModule_ProvidesSpecialDeviceControllerFactory create(AppModule module,
                                                                          Provider<Application> appProvider, Provider<DeviceInfo> deviceInfoProvider,
                                                                          Provider<BatterySettingsDataSource> batterySettingsDataSourceProvider,
                                                                          Provider<AutoStartSettings> autoStartSettingsProvider,
                                                                          Provider<TimeoutDataSource> timerProvider) {
        return new AppModule_ProvidesSpecialDeviceControllerFactory(module, appProvider, deviceInfoProvider, batterySettingsDataSourceProvider, autoStartSettingsProvider, timerProvider);
    }

    public static SpecialSettingsController providesSpecialDeviceController(AppModule instance,
                                                                           Application app, DeviceInfo deviceInfo,
                                                                           BatterySettingsDataSource batterySettingsDataSource,
                                                                           AutoStartSettings autoStartSettings, TimeoutDataSource timer) {
        // A null from the module raises a NullPointerException here, so a null controller is never
        // passed on to callers.
        return Preconditions.checkNotNullFromProvides(instance.providesSpecialDeviceController(app, deviceInfo, batterySettingsDataSource, autoStartSettings, timer));
    }
}
