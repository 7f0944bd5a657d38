/*
 * Supplies the EventTracker from AppModule's providesEventTracker method, feeding it the
 * Application, DeviceInfo and UserInfoLocalDataSource taken from three providers. get resolves all
 * three together, and the static helper forwards them and rejects a null result.
 */
package com.lorvitec.nicefluzo.di.module;

import android.app.Application;

import com.lorvitec.nicefluzo.data.datasource.user.UserInfoLocalDataSource;
import com.lorvitec.nicefluzo.domain.special.DeviceInfo;
import com.lorvitec.nicefluzo.presentation.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEventTrackerFactory implements Factory<EventTracker> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<UserInfoLocalDataSource> userInfoProvider;

  public AppModule_ProvidesEventTrackerFactory(AppModule module, Provider<Application> appProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserInfoLocalDataSource> userInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public EventTracker get() {
    // Dependencies are obtained in the order app, device info, user info each time get is called,
    // and this class does not cache the tracker.
    return providesEventTracker(module, appProvider.get(), deviceInfoProvider.get(), userInfoProvider.get());
  }

  public static AppModule_ProvidesEventTrackerFactory create(AppModule module,
      Provider<Application> appProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserInfoLocalDataSource> userInfoProvider) {
    return new AppModule_ProvidesEventTrackerFactory(module, appProvider, deviceInfoProvider, userInfoProvider);
  }

  public static EventTracker providesEventTracker(AppModule instance, Application app,
      DeviceInfo deviceInfo, UserInfoLocalDataSource userInfo) {
    // A null from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesEventTracker(app, deviceInfo, userInfo));
  }
}
