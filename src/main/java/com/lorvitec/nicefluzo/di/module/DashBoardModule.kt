/*
 * Provides the dashboard use cases and two small helpers for DashboardComponent, each built from
 * repositories held in AppComponent. None of these methods carries a scope annotation, so Dagger
 * calls them again for every injection site and each injected field gets its own instance. The
 * repositories passed in are still the parent's singletons.
 */
package com.lorvitec.nicefluzo.di.module

import android.content.SharedPreferences
import com.lorvitec.nicefluzo.data.provider.BuildLocalProviderImpl
import com.lorvitec.nicefluzo.data.repository.PreferencesRepositoryImpl
import com.lorvitec.nicefluzo.domain.provider.BuildLocalProvider
import com.lorvitec.nicefluzo.domain.repository.DeviceInformationRepository
import com.lorvitec.nicefluzo.domain.repository.FlagPermission
import com.lorvitec.nicefluzo.domain.repository.InstallationIdRepository
import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository
import com.lorvitec.nicefluzo.domain.repository.UserRepository
import com.lorvitec.nicefluzo.domain.usecases.GetHelpCenterUrlUseCase
import com.lorvitec.nicefluzo.domain.usecases.GetSpecialDeviceHelpCenterUrlUseCase
import com.lorvitec.nicefluzo.domain.usecases.SendDeviceInformationUseCase
import com.lorvitec.nicefluzo.domain.usecases.SoftLogOutUseCase
import dagger.Module
import dagger.Provides

@Module
class DashBoardModule {


  /**
   * Both help-center use cases receive the same pair of repositories; they differ only in the
   * class that is built.
   */
  @Provides
  fun getHelpCenterUrlUseCase(
    configRepository: RemoteConfigRepository,
    userRepository: UserRepository
  ): GetHelpCenterUrlUseCase = GetHelpCenterUrlUseCase(
    configRepository,
    userRepository
  )

  @Provides
  fun getGetSpecialDeviceHelpCenterUrlUseCase(
    configRepository: RemoteConfigRepository,
    userRepository: UserRepository
  ): GetSpecialDeviceHelpCenterUrlUseCase = GetSpecialDeviceHelpCenterUrlUseCase(
    configRepository,
    userRepository
  )

  @Provides
  fun getSoftLogOutUseCase(userAuthRepository: UserRepository): SoftLogOutUseCase = SoftLogOutUseCase(
    userAuthRepository
  )

  @Provides
  fun getSendDeviceInformationUseCase(
    installationIdRepository: InstallationIdRepository,
    deviceInformationRepository: DeviceInformationRepository
  ): SendDeviceInformationUseCase = SendDeviceInformationUseCase(
    installationIdRepository,
    deviceInformationRepository
  )

  @Provides
  fun getBuildLocalProvider(): BuildLocalProvider =
    BuildLocalProviderImpl()

  /**
   * Returns a new PreferencesRepositoryImpl exposed as FlagPermission. It is separate from the
   * singleton PreferencesRepository in AppModule but wraps the same SharedPreferences instance.
   */
  @Provides
  fun getFlagDisclosureProvider(preferences: SharedPreferences): FlagPermission =
    PreferencesRepositoryImpl(preferences)

}
