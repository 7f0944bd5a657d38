/*
 * Wraps one module method that turns the application into a SharedPreferences object, so the
 * injector can request it through the Factory interface. get() takes the application from its
 * provider and passes it, with the held module, to the static method. That method forwards to the
 * module and rejects a null result.
 */
package com.lorvitec.nicefluzo.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final AppModule module;

    private final Provider<Application> appProvider;

    public AppModule_ProvidesSharedPreferencesFactory(AppModule module,
                                                      Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public SharedPreferences get() {
        // Each call resolves the application again and calls the module again, since nothing is
        // cached here.
        return providesSharedPreferences(module, appProvider.get());
    }

    public static AppModule_ProvidesSharedPreferencesFactory create(AppModule module,
                                                                    Provider<Application> appProvider) {
        return new AppModule_ProvidesSharedPreferencesFactory(module, appProvider);
    }

    public static SharedPreferences providesSharedPreferences(AppModule instance,
                                                              Application app) {
        return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(app));
    }
}
