/*
 * Gives AppUpdatedBroadcasterReceiver its UserRepositoryKt. The provider is stored at
 * construction, and injectMembers resolves it and writes it straight to the receiver's
 * package-visible field.
 */
package com.lorvitec.nicefluzo.presentation.services;

import com.lorvitec.nicefluzo.data.repository.UserRepositoryKt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpdatedBroadcasterReceiver_MembersInjector implements MembersInjector<AppUpdatedBroadcasterReceiver> {
  private final Provider<UserRepositoryKt> userRepositoryKtProvider;

  public AppUpdatedBroadcasterReceiver_MembersInjector(
      Provider<UserRepositoryKt> userRepositoryKtProvider) {
    this.userRepositoryKtProvider = userRepositoryKtProvider;
  }

  public static MembersInjector<AppUpdatedBroadcasterReceiver> create(
      Provider<UserRepositoryKt> userRepositoryKtProvider) {
    return new AppUpdatedBroadcasterReceiver_MembersInjector(userRepositoryKtProvider);
  }

  @Override
  public void injectMembers(AppUpdatedBroadcasterReceiver instance) {
    // Must run before the receiver uses userRepositoryKt. Each call resolves the provider again.
    injectUserRepositoryKt(instance, userRepositoryKtProvider.get());
  }

  public static void injectUserRepositoryKt(AppUpdatedBroadcasterReceiver instance,
      UserRepositoryKt userRepositoryKt) {
    instance.userRepositoryKt = userRepositoryKt;
  }
}
