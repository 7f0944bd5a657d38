/*
 * Adds both login view models to Dagger's view-model map, each keyed by its own class, for a
 * factory to look up.
 */
package com.lorvitec.nicefluzo.features.login

import com.lorvitec.nicefluzo.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LoginModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): LoginViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CredentialsResolverViewModel::class)
    abstract fun bindCredentialsResolverViewModel(viewModel: CredentialsResolverViewModel): CredentialsResolverViewModel

}
