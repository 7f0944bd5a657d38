/*
 * Supplies a ContactFormFragment with its SendMessageViewModel. injectMembers asks the stored
 * provider for one instance, and the static injectViewModel writes it straight into the fragment's
 * viewModel field, which must therefore be visible to this package.
 */
package com.lorvitec.nicefluzo.presentation.ui.fragments;

import com.lorvitec.nicefluzo.presentation.viewmodel.SendMessageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFormFragment_MembersInjector implements MembersInjector<ContactFormFragment> {
    private final Provider<SendMessageViewModel> viewModelProvider;

    public ContactFormFragment_MembersInjector(Provider<SendMessageViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ContactFormFragment> create(
            Provider<SendMessageViewModel> viewModelProvider) {
        return new ContactFormFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(ContactFormFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Can be called on its own to set or replace the view model without going through a provider.
     */
    public static void injectViewModel(ContactFormFragment instance, SendMessageViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
