/*
 * Dagger factory producing ShouldAskNotificationPermissionUseCase from a RemoteConfigRepository
 * and a PushNotificationRepository. Both providers are kept from construction and read on each
 * get(), which passes them to newInstance. Because nothing is cached, every get() returns a
 * distinct use case; newInstance can also be called directly with ready instances, skipping the
 * providers.
 */
package com.lorvitec.nicefluzo.domain.usecases;

import com.lorvitec.nicefluzo.domain.repository.PushNotificationRepository;
import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldAskNotificationPermissionUseCase_Factory implements Factory<ShouldAskNotificationPermissionUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public ShouldAskNotificationPermissionUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public ShouldAskNotificationPermissionUseCase get() {
    // Remote config is read before push notifications, matching the constructor's parameter order.
    return newInstance(remoteConfigRepositoryProvider.get(), pushNotificationRepositoryProvider.get());
  }

  public static ShouldAskNotificationPermissionUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new ShouldAskNotificationPermissionUseCase_Factory(remoteConfigRepositoryProvider, pushNotificationRepositoryProvider);
  }

  public static ShouldAskNotificationPermissionUseCase newInstance(
      RemoteConfigRepository remoteConfigRepository,
      PushNotificationRepository pushNotificationRepository) {
    return new ShouldAskNotificationPermissionUseCase(remoteConfigRepository, pushNotificationRepository);
  }
}
