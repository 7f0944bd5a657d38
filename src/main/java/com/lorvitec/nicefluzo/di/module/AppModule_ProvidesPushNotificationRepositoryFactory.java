/*
 * Supplies a PushNotificationRepository that AppModule builds from a NotificationLocalDataSource
 * taken from the stored provider, refusing a null result.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.data.datasource.NotificationLocalDataSource;
import com.lorvitec.nicefluzo.domain.repository.PushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPushNotificationRepositoryFactory implements Factory<PushNotificationRepository> {
  private final AppModule module;

  /**
   * Queried once per get call, just before the module method runs.
   */
  private final Provider<NotificationLocalDataSource> notificationLocalDataSourceProvider;

  public AppModule_ProvidesPushNotificationRepositoryFactory(AppModule module,
      Provider<NotificationLocalDataSource> notificationLocalDataSourceProvider) {
    this.module = module;
    this.notificationLocalDataSourceProvider = notificationLocalDataSourceProvider;
  }

  @Override
  public PushNotificationRepository get() {
    return providesPushNotificationRepository(module, notificationLocalDataSourceProvider.get());
  }

  public static AppModule_ProvidesPushNotificationRepositoryFactory create(AppModule module,
      Provider<NotificationLocalDataSource> notificationLocalDataSourceProvider) {
    return new AppModule_ProvidesPushNotificationRepositoryFactory(module, notificationLocalDataSourceProvider);
  }

  /**
   * The parameter name ends in Provider, but it receives the resolved NotificationLocalDataSource,
   * which is passed straight to the module method.
   */
  public static PushNotificationRepository providesPushNotificationRepository(AppModule instance,
      NotificationLocalDataSource notificationLocalDataSourceProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesPushNotificationRepository(notificationLocalDataSourceProvider));
  }
}
