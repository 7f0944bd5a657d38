/*
 * Assembles the UserRepository from eight dependencies: a private cloud data store, the
 * installation-id local source, the remote user source, remote config, local user info,
 * SharedPreferences, the preferences repository and the device-information repository. The
 * constructor and create only keep the module and the eight providers. get() resolves each
 * provider once per call and hands the values, in the same order, to the module's
 * providesUserRepositoryKt. The static method of that name is the one path to the module and
 * enforces a non-null result, so both get() and direct callers pass the same check.
 */
package com.lorvitec.nicefluzo.di.module;

import android.content.SharedPreferences;

import com.lorvitec.nicefluzo.data.datasource.InstallationIdLocalDataSource;
import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore;
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoLocalDataSource;
import com.lorvitec.nicefluzo.data.datasource.user.UserRemoteDatasource;
import com.lorvitec.nicefluzo.domain.repository.DeviceInformationRepository;
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;
import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository;
import com.lorvitec.nicefluzo.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUserRepositoryKtFactory implements Factory<UserRepository> {
    private final AppModule module;

    /**
     * Source of the PrivateCloudDataStore, the first module argument.
     */
    private final Provider<PrivateCloudDataStore> privateDataProvider;

    private final Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider;

    private final Provider<UserRemoteDatasource> userRemoteDatasourceProvider;

    private final Provider<RemoteConfigRepository> remoteConfigProvider;

    private final Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider;

    /**
     * Raw SharedPreferences and the PreferencesRepository reach the module as separate arguments,
     * and this class does not relate them to each other.
     */
    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private final Provider<DeviceInformationRepository> deviceInformationRepositoryProvider;

    /**
     * Parameter order matches the field order and the module method's argument order. Every
     * provider has a different type argument, and Provider types are invariant, so passing two
     * providers in the wrong order fails to compile.
     */
    public AppModule_ProvidesUserRepositoryKtFactory(AppModule module,
                                                     Provider<PrivateCloudDataStore> privateDataProvider,
                                                     Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
                                                     Provider<UserRemoteDatasource> userRemoteDatasourceProvider,
                                                     Provider<RemoteConfigRepository> remoteConfigProvider,
                                                     Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider,
                                                     Provider<SharedPreferences> preferencesProvider,
                                                     Provider<PreferencesRepository> preferencesRepositoryProvider,
                                                     Provider<DeviceInformationRepository> deviceInformationRepositoryProvider) {
        this.module = module;
        this.privateDataProvider = privateDataProvider;
        this.installationIdLocalDataSourceProvider = installationIdLocalDataSourceProvider;
        this.userRemoteDatasourceProvider = userRemoteDatasourceProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        // Supplies the UserInfoLocalDataSource, the fifth module argument, which comes right after
        // remote config.
        this.userInfoLocalDataSourceProvider = userInfoLocalDataSourceProvider;
        this.preferencesProvider = preferencesProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.deviceInformationRepositoryProvider = deviceInformationRepositoryProvider;
    }

    @Override
    public UserRepository get() {
        // All eight providers are called, left to right, before the module runs. For example, if
        // remoteConfigProvider throws, the private data store, installation-id source and remote
        // user source have already been resolved. Local user info, preferences, the preferences
        // repository and device information have not.
        return providesUserRepositoryKt(module, privateDataProvider.get(), installationIdLocalDataSourceProvider.get(), userRemoteDatasourceProvider.get(), remoteConfigProvider.get(), userInfoLocalDataSourceProvider.get(), preferencesProvider.get(), preferencesRepositoryProvider.get(), deviceInformationRepositoryProvider.get());
    }

    public static AppModule_ProvidesUserRepositoryKtFactory create(AppModule module,
                                                                   Provider<PrivateCloudDataStore> privateDataProvider,
                                                                   Provider<InstallationIdLocalDataSource> installationIdLocalDataSourceProvider,
                                                                   Provider<UserRemoteDatasource> userRemoteDatasourceProvider,
                                                                   Provider<RemoteConfigRepository> remoteConfigProvider,
                                                                   Provider<UserInfoLocalDataSource> userInfoLocalDataSourceProvider,
                                                                   Provider<SharedPreferences> preferencesProvider,
                                                                   Provider<PreferencesRepository> preferencesRepositoryProvider,
                                                                   Provider<DeviceInformationRepository> deviceInformationRepositoryProvider) {
        // Holds references only and invokes no provider, so a dependency that fails to build will
        // not show up until get().
        return new AppModule_ProvidesUserRepositoryKtFactory(module, privateDataProvider, installationIdLocalDataSourceProvider, userRemoteDatasourceProvider, remoteConfigProvider, userInfoLocalDataSourceProvider, preferencesProvider, preferencesRepositoryProvider, deviceInformationRepositoryProvider);
    }

    /**
     * A null repository from the module throws.
     */
    public static UserRepository providesUserRepositoryKt(AppModule instance,
                                                          PrivateCloudDataStore privateDataStore,
                                                          InstallationIdLocalDataSource installationIdLocalDataSource,
                                                          UserRemoteDatasource userRemoteDatasource, RemoteConfigRepository remoteConfig,
                                                          UserInfoLocalDataSource userInfoLocalDataSource, SharedPreferences preferences,
                                                          PreferencesRepository preferencesRepository,
                                                          DeviceInformationRepository deviceInformationRepository) {
        // Arguments go to the module unchanged and in the order received, and the returned
        // repository goes back to the caller as is.
        return Preconditions.checkNotNullFromProvides(instance.providesUserRepositoryKt(privateDataStore, installationIdLocalDataSource, userRemoteDatasource, remoteConfig, userInfoLocalDataSource, preferences, preferencesRepository, deviceInformationRepository));
    }
}
