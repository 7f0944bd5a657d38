/*
 * Produces a TimeoutDataSource from the application through the module's providing method. It
 * resolves the application on each get() and throws when the module yields null.
 */
package com.lorvitec.nicefluzo.di.module;

import android.app.Application;

import com.lorvitec.nicefluzo.data.datasource.special.TimeoutDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTimeoutDatasourceFactory implements Factory<TimeoutDataSource> {
    private final AppModule module;

    private final Provider<Application> appProvider;

    public AppModule_ProvidesTimeoutDatasourceFactory(AppModule module,
                                                      Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public TimeoutDataSource get() {
        // appProvider is called here, not in the constructor, so building the factory never
        // touches the application.
        return providesTimeoutDatasource(module, appProvider.get());
    }

    public static AppModule_ProvidesTimeoutDatasourceFactory create(AppModule module,
                                                                    Provider<Application> appProvider) {
        return new AppModule_ProvidesTimeoutDatasourceFactory(module, appProvider);
    }

    public static TimeoutDataSource providesTimeoutDatasource(AppModule instance, Application app) {
        // This can be called without a factory when the module and the application are already at
        // hand.
        return Preconditions.checkNotNullFromProvides(instance.providesTimeoutDatasource(app));
    }
}
