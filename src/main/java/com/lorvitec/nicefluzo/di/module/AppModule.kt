/*
 * Supplies most application-wide singletons: preferences, repositories, device data and the
 * settings helpers for special devices. Many bindings chain off one another. For example, the
 * default SharedPreferences feeds the preferences, user, device-information and settings-file
 * bindings, and DeviceInfo feeds both the special-settings controller and the event tracker. Every
 * method is @Singleton, so Dagger runs each body at most once per AppComponent and caches the
 * result. Any side effect inside a body therefore happens only on the first request for that
 * binding.
 */
package com.lorvitec.nicefluzo.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.PowerManager
import android.util.DisplayMetrics
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.lorvitec.nicefluzo.BuildConfig
import com.lorvitec.nicefluzo.data.datasource.InstallationIdLocalDataSource
import com.lorvitec.nicefluzo.data.datasource.NotificationLocalDataSource
import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore
import com.lorvitec.nicefluzo.data.datasource.special.AutoStartSettings
import com.lorvitec.nicefluzo.data.datasource.special.AutoStartSettingsImpl
import com.lorvitec.nicefluzo.data.datasource.special.BatterySettingsDataSource
import com.lorvitec.nicefluzo.data.datasource.special.BatterySettingsImpl
import com.lorvitec.nicefluzo.data.datasource.special.SetPreferencesImpl
import com.lorvitec.nicefluzo.data.datasource.special.TimeoutDataSource
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoLocalDataSource
import com.lorvitec.nicefluzo.data.datasource.user.UserRemoteDatasource
import com.lorvitec.nicefluzo.data.network.auth.presenter.RetrofitAuthenticatorProvider
import com.lorvitec.nicefluzo.data.repository.DeviceInformationRepositoryImpl
import com.lorvitec.nicefluzo.data.repository.InstallationIdRepositoryImpl
import com.lorvitec.nicefluzo.data.repository.PreferencesRepositoryImpl
import com.lorvitec.nicefluzo.data.repository.PushNotificationRepositoryImpl
import com.lorvitec.nicefluzo.data.repository.RemoteConfigRepositoryImpl
import com.lorvitec.nicefluzo.data.repository.SpecialDeviceRepositoryImpl
import com.lorvitec.nicefluzo.data.repository.SpecialSettingsControllerImpl
import com.lorvitec.nicefluzo.data.repository.SupportMessageRepositoryImpl
import com.lorvitec.nicefluzo.data.repository.UserRepositoryKt
import com.lorvitec.nicefluzo.domain.repository.DeviceInformationRepository
import com.lorvitec.nicefluzo.domain.repository.InstallationIdRepository
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository
import com.lorvitec.nicefluzo.domain.repository.PushNotificationRepository
import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository
import com.lorvitec.nicefluzo.domain.repository.SpecialDeviceRepository
import com.lorvitec.nicefluzo.domain.repository.SpecialSettingsController
import com.lorvitec.nicefluzo.domain.repository.SupportMessageRepository
import com.lorvitec.nicefluzo.domain.repository.UserRepository
import com.lorvitec.nicefluzo.domain.special.DeviceInfo
import com.lorvitec.nicefluzo.domain.validators.RequestParameterValidator
import com.lorvitec.nicefluzo.domain.validators.RequestParameterValidatorImpl
import com.lorvitec.nicefluzo.presentation.EventTracker
import com.lorvitec.nicefluzo.presentation.ui.LogHelper
import com.lorvitec.nicefluzo.presentation.ui.extensions.PermissionsHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Opens the app's default preferences file through the application context. This one instance
     * is shared by every binding that takes SharedPreferences; the timeout source is the
     * exception, because it opens its own file.
     */
    @Singleton
    @Provides
    fun providesSharedPreferences(application: Application): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(application.applicationContext)

    @Singleton
    @Provides
    fun providesPermissionsHelper(): PermissionsHelper = PermissionsHelper()

    /**
     * DashBoardModule builds a separate PreferencesRepositoryImpl for FlagPermission over this
     * same SharedPreferences instance, so the two objects differ but share their underlying
     * preferences.
     */
    @Singleton
    @Provides
    fun providesPreferencesRepository(sharedPreferences: SharedPreferences): PreferencesRepository =
            PreferencesRepositoryImpl(sharedPreferences)

    /**
     * Dagger builds the implementation from its own binding, and this method only exposes it under
     * the interface, scoped to a single instance. The next two methods follow the same pattern.
     */
    @Singleton
    @Provides
    fun providesRemoteConfigRepository(repository: RemoteConfigRepositoryImpl): RemoteConfigRepository =
            repository

    @Singleton
    @Provides
    fun providesSpecialDeviceRepository(repository: SpecialDeviceRepositoryImpl): SpecialDeviceRepository =
            repository

    @Singleton
    @Provides
    fun providesSupportMessageRepository(repository: SupportMessageRepositoryImpl): SupportMessageRepository =
            repository

    /**
     * The constructor arguments are passed by position in an order different from this parameter
     * list, so any change to UserRepositoryKt's constructor must be mirrored here. The repository
     * receives the raw SharedPreferences as well as PreferencesRepository, which wraps that same
     * instance.
     */
    @Singleton
    @Provides
    fun providesUserRepositoryKt(
            privateData: PrivateCloudDataStore,
            installationIdLocalDataSource: InstallationIdLocalDataSource,
            userRemoteDatasource: UserRemoteDatasource,
            remoteConfig: RemoteConfigRepository,
            userInfoLocalDataSource: UserInfoLocalDataSource,
            preferences: SharedPreferences,
            preferencesRepository: PreferencesRepository,
            deviceInformationRepository: DeviceInformationRepository
    ): UserRepository =
            UserRepositoryKt(userRemoteDatasource, remoteConfig,
                    installationIdLocalDataSource, userInfoLocalDataSource, preferences,
                    privateData, preferencesRepository, deviceInformationRepository
            )

    @Singleton
    @Provides
    fun providesInstallationIdRepository(
            installationIdLocalDataSource: InstallationIdLocalDataSource,
            privateCloudDataStore: PrivateCloudDataStore,
            retrofitAuthenticatorProvider: RetrofitAuthenticatorProvider
    ): InstallationIdRepository {
        val installationRepository = InstallationIdRepositoryImpl(installationIdLocalDataSource, privateCloudDataStore)
        // The assignment happens only when something first asks Dagger for
        // InstallationIdRepository, not when the authenticator provider itself is created.
        retrofitAuthenticatorProvider.installationIdRepository = installationRepository
        return installationRepository
    }

    @Singleton
    @Provides
    fun providesPushNotificationRepository(
            notificationLocalDataSource: NotificationLocalDataSource
    ): PushNotificationRepository {
        return PushNotificationRepositoryImpl(
                notificationLocalDataSource
        )
    }

    /**
     * Reads the Build constants once. The resulting DeviceInfo is cached, so every consumer sees
     * the same values for the lifetime of the component.
     */
    @Singleton
    @Provides
    fun providesDevice(): DeviceInfo {
        return DeviceInfo(
                sdk = Build.VERSION.SDK_INT,
                model = Build.MODEL,
                deviceManufacturer = Build.MANUFACTURER,
                deviceBrand = Build.BRAND
        )
    }

    /**
     * Builds the battery settings source from the app's assets, the named JSON asset, a fresh Gson
     * and a SetPreferencesImpl over the default preferences under the key batteryIntentFails. The
     * auto-start binding below uses a different asset name and key, so the two sources do not
     * share a preferences key.
     */
    @Singleton
    @Provides
    fun providesBatteryOptimizationIntents(
            application: Application,
            preferences: SharedPreferences
    ): BatterySettingsDataSource = BatterySettingsImpl(
            application.assets,
            "battery-optimizations-intents.json",
            Gson(),
            SetPreferencesImpl(preferences, "batteryIntentFails")
    )


    @Singleton
    @Provides
    fun providesAutoStartIntents(
            application: Application,
            preferences: SharedPreferences
    ): AutoStartSettings = AutoStartSettingsImpl(
            application.assets,
            "auto-start-intents.json",
            Gson(),
            SetPreferencesImpl(preferences, "autoStartIntentFails")
    )

    /**
     * Timeout state is kept in its own private preferences file, apart from the default one. The
     * timeout is three days.
     */
    @Singleton
    @Provides
    fun providesTimeoutDatasource(
            application: Application
    ): TimeoutDataSource = TimeoutDataSource(
            application.getSharedPreferences("autostart-timeout", Context.MODE_PRIVATE),
            BuildConfig.CHECK_AUTO_START_TIME_OUT)


    /**
     * Gathers the platform values the controller needs: the package name, the PowerManager system
     * service and the user-visible app label. It combines them with the device info, both settings
     * sources and the timeout source.
     */
    @Singleton
    @Provides
    fun providesSpecialDeviceController(
            application: Application,
            deviceInfo: DeviceInfo,
            batteryOptimizations: BatterySettingsDataSource,
            autoStartOptimization: AutoStartSettings,
            timer: TimeoutDataSource
    ): SpecialSettingsController {

        // getApplicationLabel returns a CharSequence, so the label is converted to a String before
        // it is passed on.
        val appName = application.run {
            packageManager.getApplicationLabel(applicationInfo).toString()
        }

        // The cast is not checked by the compiler; on Android, getSystemService with POWER_SERVICE
        // returns a PowerManager.
        val powerManager: PowerManager = application.getSystemService(Context.POWER_SERVICE) as PowerManager

        return SpecialSettingsControllerImpl(
                application.packageName,
                powerManager,
                appName,
                deviceInfo,
                batteryOptimizations,
                autoStartOptimization,
                timer,
        )
    }


    /**
     * FirebaseAnalytics.getInstance is called once, with the application. The tracker also
     * receives DeviceInfo and the user info source from DatasourceModule.
     */
    @Singleton
    @Provides
    fun providesEventTracker(
            application: Application,
            deviceInfo: DeviceInfo,
            userLocalDataSource: UserInfoLocalDataSource
    ): EventTracker = EventTracker(
            FirebaseAnalytics.getInstance(application), deviceInfo, userLocalDataSource
    )

    @Singleton
    @Provides
    fun providesLogHelper(): LogHelper = LogHelper("Orpheus", "Orpheus")

    @Singleton
    @Provides
    fun providesRequestParameterValidator(): RequestParameterValidator =
            RequestParameterValidatorImpl()

    /**
     * The DisplayMetrics here comes from providesDisplay below. The repository also receives the
     * same SharedPreferences singleton that the user and preferences repositories use.
     */
    @Singleton
    @Provides
    fun providesDeviceInformationRepository(
            display: DisplayMetrics,
            dataStore: PrivateCloudDataStore,
            sharedPreferences: SharedPreferences
    ): DeviceInformationRepository = DeviceInformationRepositoryImpl(
            display,
            dataStore,
            sharedPreferences
    )

    /**
     * Returns the DisplayMetrics object of the application's Resources. It is fetched once, and
     * that same object is handed to every consumer.
     */
    @Singleton
    @Provides
    fun providesDisplay(
            application: Application
    ): DisplayMetrics = application.resources.displayMetrics

}
