/*
 * Dagger factory for FirebaseDataStore, which takes no dependencies; create() returns one shared
 * factory from a holder class, and each get() builds a new store.
 */
package com.lorvitec.nicefluzo.data.repository;

import dagger.internal.Factory;

public final class FirebaseDataStore_Factory implements Factory<FirebaseDataStore> {
  @Override
  public FirebaseDataStore get() {
    return newInstance();
  }

  public static FirebaseDataStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDataStore newInstance() {
    return new FirebaseDataStore();
  }

  private static final class InstanceHolder {
    private static final FirebaseDataStore_Factory INSTANCE = new FirebaseDataStore_Factory();
  }
}
