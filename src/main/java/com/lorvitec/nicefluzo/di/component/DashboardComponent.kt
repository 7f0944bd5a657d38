/*
 * Defines an @ActivityScope subgraph, reached through AppComponent.dashboardComponent, that adds
 * the dashboard use cases, the view-model map entry and SendMessageModule on top of the parent's
 * singletons. It field-injects the dashboard activity and its two fragments, and its bindings can
 * draw on any binding of the parent.
 */
package com.lorvitec.nicefluzo.di.component

import com.lorvitec.nicefluzo.di.ActivityScope
import com.lorvitec.nicefluzo.di.module.DashBoardModule
import com.lorvitec.nicefluzo.di.module.DashboardVmModule
import com.lorvitec.nicefluzo.di.module.SendMessageModule
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardActivity
import com.lorvitec.nicefluzo.presentation.ui.fragments.ContactFormFragment
import com.lorvitec.nicefluzo.presentation.ui.fragments.DashboardFragment
import dagger.Subcomponent

@ActivityScope
@Subcomponent(
        modules = [DashBoardModule::class, DashboardVmModule::class, SendMessageModule::class]
)
interface DashboardComponent {
    fun inject(dashboardActivity: DashboardActivity)
    fun inject(contactFormFragment: ContactFormFragment)
    fun inject(dashboardFragment: DashboardFragment)
}
