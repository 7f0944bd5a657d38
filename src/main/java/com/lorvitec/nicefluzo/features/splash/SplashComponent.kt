/*
 * Activity-scoped Dagger subcomponent whose inject call fills SplashActivity's @Inject fields from
 * SplashModule and parent bindings.
 */
package com.lorvitec.nicefluzo.features.splash

import com.lorvitec.nicefluzo.di.ActivityScope
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [SplashModule::class])
interface SplashComponent {
    fun inject(splashActivity: SplashActivity)
}
