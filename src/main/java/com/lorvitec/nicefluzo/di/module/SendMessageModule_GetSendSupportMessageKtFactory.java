/*
 * Supplies the SendSupportMessageKtUseCase as a Dagger Factory. get() resolves the
 * SupportMessageRepository and passes it to the static helper. The helper calls
 * SendMessageModule's static provider method and rejects a null result.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.domain.repository.SupportMessageRepository;
import com.lorvitec.nicefluzo.domain.usecases.SendSupportMessageKtUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendMessageModule_GetSendSupportMessageKtFactory implements Factory<SendSupportMessageKtUseCase> {
  /**
   * There is no module field, because the target provider method is static and needs no
   * SendMessageModule instance.
   */
  private final Provider<SupportMessageRepository> messageRepositoryProvider;

  public SendMessageModule_GetSendSupportMessageKtFactory(
      Provider<SupportMessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public SendSupportMessageKtUseCase get() {
    return getSendSupportMessageKt(messageRepositoryProvider.get());
  }

  public static SendMessageModule_GetSendSupportMessageKtFactory create(
      Provider<SupportMessageRepository> messageRepositoryProvider) {
    return new SendMessageModule_GetSendSupportMessageKtFactory(messageRepositoryProvider);
  }

  public static SendSupportMessageKtUseCase getSendSupportMessageKt(
      SupportMessageRepository messageRepository) {
    // Each call constructs a new use case through the module's static method.
    return Preconditions.checkNotNullFromProvides(SendMessageModule.getSendSupportMessageKt(messageRepository));
  }
}
