/*
 * Contributes SplashViewModel to a Dagger multibound map keyed by its class, binding the type to
 * its own @Inject constructor.
 */
package com.lorvitec.nicefluzo.features.splash

import com.lorvitec.nicefluzo.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashModule {

    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    @Binds
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): SplashViewModel
}
