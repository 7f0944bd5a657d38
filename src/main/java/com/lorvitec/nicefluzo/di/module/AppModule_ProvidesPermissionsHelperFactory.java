/*
 * Supplies a PermissionsHelper from AppModule's providesPermissionsHelper method, which needs no
 * dependencies; create and the constructor only store the module.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.presentation.ui.extensions.PermissionsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPermissionsHelperFactory implements Factory<PermissionsHelper> {
  private final AppModule module;

  public AppModule_ProvidesPermissionsHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    return providesPermissionsHelper(module);
  }

  public static AppModule_ProvidesPermissionsHelperFactory create(AppModule module) {
    return new AppModule_ProvidesPermissionsHelperFactory(module);
  }

  public static PermissionsHelper providesPermissionsHelper(AppModule instance) {
    // A null result from the module method is rejected with a NullPointerException. Every call to
    // get reaches this line, so nothing is reused.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsHelper());
  }
}
