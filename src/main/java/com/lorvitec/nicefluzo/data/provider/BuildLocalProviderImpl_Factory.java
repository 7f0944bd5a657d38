/*
 * Dagger factory for BuildLocalProviderImpl, which takes no dependencies; create() returns one
 * shared factory from a holder class, and each get() builds a new instance.
 */
package com.lorvitec.nicefluzo.data.provider;

import dagger.internal.Factory;

public final class BuildLocalProviderImpl_Factory implements Factory<BuildLocalProviderImpl> {
  @Override
  public BuildLocalProviderImpl get() {
    return newInstance();
  }

  public static BuildLocalProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildLocalProviderImpl newInstance() {
    return new BuildLocalProviderImpl();
  }

  private static final class InstanceHolder {
    private static final BuildLocalProviderImpl_Factory INSTANCE = new BuildLocalProviderImpl_Factory();
  }
}
