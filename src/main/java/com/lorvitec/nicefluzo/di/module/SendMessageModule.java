/*
 * A Dagger module for the send-message screen. It builds the support-message use case from its
 * repository and registers SendMessageViewModel in the multibound ViewModel map.
 */
package com.lorvitec.nicefluzo.di.module;

import androidx.lifecycle.ViewModel;

import com.lorvitec.nicefluzo.di.ViewModelKey;
import com.lorvitec.nicefluzo.domain.repository.SupportMessageRepository;
import com.lorvitec.nicefluzo.domain.usecases.SendSupportMessageKtUseCase;
import com.lorvitec.nicefluzo.presentation.viewmodel.SendMessageViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

@Module
public abstract class SendMessageModule {
    /**
     * Because the method is static, Dagger calls it without a module instance, which suits this
     * abstract class.
     */
    @Provides
    public static SendSupportMessageKtUseCase getSendSupportMessageKt(SupportMessageRepository supportMessageRepository){
        return new SendSupportMessageKtUseCase(supportMessageRepository);
    }

    @ViewModelKey(SendMessageViewModel.class)
    @Binds @IntoMap
    abstract ViewModel bindSendMessageViewModel(SendMessageViewModel sendMessageViewModel);
}
