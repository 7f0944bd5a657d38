/*
 * Dagger subcomponent that injects both login activities using the login modules.
 */
package com.lorvitec.nicefluzo.features.login

import com.lorvitec.nicefluzo.di.ActivityScope
import dagger.Subcomponent

@Subcomponent(modules = [LoginModule::class, LoginModuleOld::class])
@ActivityScope
interface LoginComponent {
    fun inject(activity: LoginActivity)
    fun inject(activity: LorvitecLoginActivity)
}
