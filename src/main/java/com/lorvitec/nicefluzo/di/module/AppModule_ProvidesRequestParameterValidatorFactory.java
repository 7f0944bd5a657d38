/*
 * Supplies a RequestParameterValidator by calling AppModule's providesRequestParameterValidator
 * method, which takes no arguments, and rejects a null result with a NullPointerException.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.domain.validators.RequestParameterValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesRequestParameterValidatorFactory implements Factory<RequestParameterValidator> {
  private final AppModule module;

  public AppModule_ProvidesRequestParameterValidatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RequestParameterValidator get() {
    // Delegates to the static helper so that direct callers and get share the same null check; no
    // validator is kept between calls.
    return providesRequestParameterValidator(module);
  }

  public static AppModule_ProvidesRequestParameterValidatorFactory create(AppModule module) {
    return new AppModule_ProvidesRequestParameterValidatorFactory(module);
  }

  public static RequestParameterValidator providesRequestParameterValidator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRequestParameterValidator());
  }
}
