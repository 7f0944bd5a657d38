/*
 * Supplies DisplayMetrics by taking the Application from its provider and passing it to
 * AppModule's providesDisplay method, refusing a null result.
 */
package com.lorvitec.nicefluzo.di.module;

import android.app.Application;
import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDisplayFactory implements Factory<DisplayMetrics> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesDisplayFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DisplayMetrics get() {
    // The Application is fetched on each call and the module method runs each time; nothing is
    // cached in this class.
    return providesDisplay(module, applicationProvider.get());
  }

  public static AppModule_ProvidesDisplayFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesDisplayFactory(module, applicationProvider);
  }

  public static DisplayMetrics providesDisplay(AppModule instance, Application application) {
    // checkNotNullFromProvides turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDisplay(application));
  }
}
