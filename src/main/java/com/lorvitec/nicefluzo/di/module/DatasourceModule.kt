/*
 * Provides the local data sources built on the default SharedPreferences, plus the cypher
 * controller that the user info source takes. All of them are @Singleton, so each is built once
 * and shared across the whole graph.
 */
package com.lorvitec.nicefluzo.di.module

import android.app.Application
import android.content.SharedPreferences
import com.google.gson.Gson
import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.data.datasource.InstallationIdDataSourceImpl
import com.lorvitec.nicefluzo.data.datasource.InstallationIdLocalDataSource
import com.lorvitec.nicefluzo.data.datasource.NotificationLocalDataSource
import com.lorvitec.nicefluzo.data.datasource.NotificationLocalDataSourceImpl
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoDataSourceImpl
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoLocalDataSource
import com.lorvitec.nicefluzo.domain.crypt.CypherController
import com.lorvitec.nicefluzo.domain.crypt.CypherControllerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatasourceModule {

    /**
     * The key text is read from the string resource key_version_1 when the controller is first
     * requested. Within this module, its only consumer is UserInfoDataSourceImpl.
     */
    @Singleton
    @Provides
    fun providesCypher(application: Application): CypherController =
            CypherControllerImpl(
                    application.getString(R.string.key_version_1)
            )

    /**
     * Combines the shared preferences, the singleton cypher controller and a Gson instance created
     * here; every injection site receives this one cached source.
     */
    @Singleton
    @Provides
    fun userLocalDatasource(preferences: SharedPreferences, cypherController: CypherController): UserInfoLocalDataSource =
            UserInfoDataSourceImpl(preferences, cypherController, Gson())

    @Singleton
    @Provides
    fun providesInstallationIdDatasource(preferences: SharedPreferences): InstallationIdLocalDataSource =
            InstallationIdDataSourceImpl(preferences)

    @Singleton
    @Provides
    fun providesNotificationLocalDataSource(preferences: SharedPreferences): NotificationLocalDataSource =
            NotificationLocalDataSourceImpl(preferences)

}
