/*
 * Dagger factory for SendSupportMessageKtUseCase, whose single dependency is a
 * SupportMessageRepository. The provider is stored by create() or the constructor and queried on
 * every get(), so each call returns a new use case built by newInstance around whatever repository
 * the provider supplies then.
 */
package com.lorvitec.nicefluzo.domain.usecases;

import com.lorvitec.nicefluzo.domain.repository.SupportMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSupportMessageKtUseCase_Factory implements Factory<SendSupportMessageKtUseCase> {
  private final Provider<SupportMessageRepository> supportMessageRepositoryProvider;

  public SendSupportMessageKtUseCase_Factory(
      Provider<SupportMessageRepository> supportMessageRepositoryProvider) {
    this.supportMessageRepositoryProvider = supportMessageRepositoryProvider;
  }

  @Override
  public SendSupportMessageKtUseCase get() {
    // One provider lookup per call, with no caching in this factory.
    return newInstance(supportMessageRepositoryProvider.get());
  }

  public static SendSupportMessageKtUseCase_Factory create(
      Provider<SupportMessageRepository> supportMessageRepositoryProvider) {
    return new SendSupportMessageKtUseCase_Factory(supportMessageRepositoryProvider);
  }

  public static SendSupportMessageKtUseCase newInstance(
      SupportMessageRepository supportMessageRepository) {
    return new SendSupportMessageKtUseCase(supportMessageRepository);
  }
}
