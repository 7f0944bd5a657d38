/*
 * Creates SendMessageViewModel objects from two providers, a support-message use case and an event
 * tracker. The providers are kept from construction, and get() resolves both, in that order, on
 * every call. newInstance then builds a new view model from them, so nothing is cached between
 * calls.
 */
package com.lorvitec.nicefluzo.presentation.viewmodel;

import com.lorvitec.nicefluzo.domain.usecases.SendSupportMessageKtUseCase;
import com.lorvitec.nicefluzo.presentation.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageViewModel_Factory implements Factory<SendMessageViewModel> {
    private final Provider<SendSupportMessageKtUseCase> sendSupportMessageKtUseCaseProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    public SendMessageViewModel_Factory(
            Provider<SendSupportMessageKtUseCase> sendSupportMessageKtUseCaseProvider,
            Provider<EventTracker> eventTrackerProvider) {
        this.sendSupportMessageKtUseCaseProvider = sendSupportMessageKtUseCaseProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public SendMessageViewModel get() {
        return newInstance(sendSupportMessageKtUseCaseProvider.get(), eventTrackerProvider.get());
    }

    public static SendMessageViewModel_Factory create(
            Provider<SendSupportMessageKtUseCase> sendSupportMessageKtUseCaseProvider,
            Provider<EventTracker> eventTrackerProvider) {
        return new SendMessageViewModel_Factory(sendSupportMessageKtUseCaseProvider, eventTrackerProvider);
    }

    /**
     * Lets code that already holds both dependencies build the view model without providers. get()
     * also ends here, so any change to the view model's constructor must be matched in this call
     * and in the arguments get() passes.
     */
    public static SendMessageViewModel newInstance(SendSupportMessageKtUseCase sendSupportMessageKtUseCase,
                                                   EventTracker eventTracker) {
        return new SendMessageViewModel(sendSupportMessageKtUseCase, eventTracker);
    }
}
