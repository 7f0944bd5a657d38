/*
 * Declares the application-wide Dagger graph. It combines AppModule, NetworkModule and
 * DatasourceModule under @Singleton, so each scoped binding is created once per component
 * instance. The builder takes the Application as a bound instance, and that is how every module
 * method here that asks for Application receives it. application() must be called before build(),
 * because Dagger rejects a missing bound instance. Objects that Android creates, such as
 * activities, the worker and the receiver, are filled through the inject methods. Screen-level
 * graphs come from the three subcomponent accessors and share the singletons held here.
 */
package com.lorvitec.nicefluzo.di.component

import android.app.Application
import com.lorvitec.nicefluzo.di.Instances
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.di.module.AppModule
import com.lorvitec.nicefluzo.di.module.DatasourceModule
import com.lorvitec.nicefluzo.di.module.NetworkModule
import com.lorvitec.nicefluzo.domain.workers.SetMetadataWorker
import com.lorvitec.nicefluzo.features.accept.AcceptParticipationActivity
import com.lorvitec.nicefluzo.features.disclosure.DisclosureActivity
import com.lorvitec.nicefluzo.features.login.LoginComponent
import com.lorvitec.nicefluzo.features.specialdevices.AutoStartActivity
import com.lorvitec.nicefluzo.features.specialdevices.BatteryOptimizationActivity
import com.lorvitec.nicefluzo.features.splash.SplashActivity
import com.lorvitec.nicefluzo.features.splash.SplashComponent
import com.lorvitec.nicefluzo.presentation.services.AppUpdatedBroadcasterReceiver
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, NetworkModule::class, DatasourceModule::class])
interface AppComponent {

    fun inject(nqApplication: NqApplication)
    fun inject(instances: Instances)
    fun inject(splashActivity: SplashActivity)
    fun inject(acceptParticipationActivity: AcceptParticipationActivity)
    fun inject(disclosureActivity: DisclosureActivity)
    fun inject(setMetadataWorker: SetMetadataWorker)
    fun inject(batteryOptimizationActivity: BatteryOptimizationActivity)
    fun inject(autoStartActivity: AutoStartActivity)
    fun inject(broadcasterReceiver: AppUpdatedBroadcasterReceiver)

    val splashComponent: SplashComponent
    fun getLoggingComponent(): LoginComponent
    val dashboardComponent: DashboardComponent

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
