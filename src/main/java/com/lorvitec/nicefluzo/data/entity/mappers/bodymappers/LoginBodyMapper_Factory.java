/*
 * Dagger factory for LoginBodyMapper; create() returns one shared factory from a holder class, and
 * each get() builds a new mapper.
 */
package com.lorvitec.nicefluzo.data.entity.mappers.bodymappers;

import dagger.internal.Factory;

public final class LoginBodyMapper_Factory implements Factory<LoginBodyMapper> {
  @Override
  public LoginBodyMapper get() {
    return newInstance();
  }

  public static LoginBodyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginBodyMapper newInstance() {
    return new LoginBodyMapper();
  }

  private static final class InstanceHolder {
    private static final LoginBodyMapper_Factory INSTANCE = new LoginBodyMapper_Factory();
  }
}
