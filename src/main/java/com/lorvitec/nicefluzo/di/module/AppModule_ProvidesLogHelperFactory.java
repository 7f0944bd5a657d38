/*
 * Supplies a LogHelper by calling AppModule's providesLogHelper method with no arguments, and
 * throws a NullPointerException if that method returns null.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.presentation.ui.LogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLogHelperFactory implements Factory<LogHelper> {
  private final AppModule module;

  public AppModule_ProvidesLogHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LogHelper get() {
    // Runs the module method on every call; this class keeps no instance between calls.
    return providesLogHelper(module);
  }

  public static AppModule_ProvidesLogHelperFactory create(AppModule module) {
    return new AppModule_ProvidesLogHelperFactory(module);
  }

  public static LogHelper providesLogHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogHelper());
  }
}
