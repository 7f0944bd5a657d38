/*
 * Supplies DeviceInfo by calling AppModule's providesDevice method, which takes no dependencies,
 * and fails with a NullPointerException if that method returns null.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.domain.special.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDeviceFactory implements Factory<DeviceInfo> {
  private final AppModule module;

  public AppModule_ProvidesDeviceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfo get() {
    // Nothing is cached: every get call runs the module method again.
    return providesDevice(module);
  }

  public static AppModule_ProvidesDeviceFactory create(AppModule module) {
    return new AppModule_ProvidesDeviceFactory(module);
  }

  public static DeviceInfo providesDevice(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDevice());
  }
}
