/*
 * Contributes DashboardViewModel to a Dagger multibound map under its own class key, using the
 * instance Dagger builds for DashboardViewModel.
 */
package com.lorvitec.nicefluzo.di.module

import com.lorvitec.nicefluzo.di.ViewModelKey
import com.lorvitec.nicefluzo.presentation.viewmodel.DashboardViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DashboardVmModule {

    @ViewModelKey(DashboardViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindDashboardViewModel(dashboardViewModel: DashboardViewModel)
            : DashboardViewModel
}
