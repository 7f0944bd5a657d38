/*
 * Dagger factory for SupportMessageDataMapper, which takes no dependencies. create() returns one
 * shared factory held in a lazily loaded holder class, while get() and newInstance() each build a
 * fresh mapper.
 */
package com.lorvitec.nicefluzo.data.entity.mappers;

import dagger.internal.Factory;

public final class SupportMessageDataMapper_Factory implements Factory<SupportMessageDataMapper> {
  @Override
  public SupportMessageDataMapper get() {
    return newInstance();
  }

  public static SupportMessageDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportMessageDataMapper newInstance() {
    return new SupportMessageDataMapper();
  }

  private static final class InstanceHolder {
    private static final SupportMessageDataMapper_Factory INSTANCE = new SupportMessageDataMapper_Factory();
  }
}
