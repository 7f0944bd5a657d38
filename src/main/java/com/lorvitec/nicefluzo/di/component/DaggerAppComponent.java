/*
 * Builds and holds the application's object graph: a builder takes the Application, and the
 * component turns the module factories into providers and fills the fields of activities, workers,
 * receivers and fragments. Most services are created lazily, at most once per component, through
 * cached providers that all the injection methods share. View models and use cases are built fresh
 * on every injection from those shared services. Three nested components (login, dashboard,
 * splash) are inner classes, so they read the outer component's providers directly instead of
 * owning copies. The component must be fully initialized before any inject or getter call.
 */
package com.lorvitec.nicefluzo.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.lorvitec.nicefluzo.data.datasource.InstallationIdLocalDataSource;
import com.lorvitec.nicefluzo.data.datasource.NotificationLocalDataSource;
import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore;
import com.lorvitec.nicefluzo.data.datasource.interfaces.PrivateLorvitecApi;
import com.lorvitec.nicefluzo.data.datasource.interfaces.PublicLorvitecApi;
import com.lorvitec.nicefluzo.data.datasource.special.AutoStartSettings;
import com.lorvitec.nicefluzo.data.datasource.special.BatterySettingsDataSource;
import com.lorvitec.nicefluzo.data.datasource.special.TimeoutDataSource;
import com.lorvitec.nicefluzo.data.datasource.user.ContentResolverDatasource;
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoLocalDataSource;
import com.lorvitec.nicefluzo.data.datasource.user.UserRemoteDatasource;
import com.lorvitec.nicefluzo.data.entity.mappers.SupportMessageDataMapper_Factory;
import com.lorvitec.nicefluzo.data.network.auth.presenter.RetrofitAuthenticatorProvider;
import com.lorvitec.nicefluzo.data.repository.FirebaseDataStore_Factory;
import com.lorvitec.nicefluzo.data.repository.RemoteConfigRepositoryImpl;
import com.lorvitec.nicefluzo.data.repository.RemoteConfigRepositoryImpl_Factory;
import com.lorvitec.nicefluzo.data.repository.SupportMessageRepositoryImpl;
import com.lorvitec.nicefluzo.data.repository.SupportMessageRepositoryImpl_Factory;
import com.lorvitec.nicefluzo.data.repository.UserRepositoryKt;
import com.lorvitec.nicefluzo.di.Instances;
import com.lorvitec.nicefluzo.di.Instances_MembersInjector;
import com.lorvitec.nicefluzo.di.NqApplication;
import com.lorvitec.nicefluzo.di.NqApplication_MembersInjector;
import com.lorvitec.nicefluzo.di.module.AppModule;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesAutoStartIntentsFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesBatteryOptimizationIntentsFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesDeviceFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesDeviceInformationRepositoryFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesDisplayFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesEventTrackerFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesInstallationIdRepositoryFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesLogHelperFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesPermissionsHelperFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesPreferencesRepositoryFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesPushNotificationRepositoryFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesRemoteConfigRepositoryFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesRequestParameterValidatorFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesSharedPreferencesFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesSpecialDeviceControllerFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesSupportMessageRepositoryFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesTimeoutDatasourceFactory;
import com.lorvitec.nicefluzo.di.module.AppModule_ProvidesUserRepositoryKtFactory;
import com.lorvitec.nicefluzo.di.module.DashBoardModule;
import com.lorvitec.nicefluzo.di.module.DashBoardModule_GetBuildLocalProviderFactory;
import com.lorvitec.nicefluzo.di.module.DashBoardModule_GetFlagDisclosureProviderFactory;
import com.lorvitec.nicefluzo.di.module.DashBoardModule_GetGetSpecialDeviceHelpCenterUrlUseCaseFactory;
import com.lorvitec.nicefluzo.di.module.DashBoardModule_GetHelpCenterUrlUseCaseFactory;
import com.lorvitec.nicefluzo.di.module.DashBoardModule_GetSendDeviceInformationUseCaseFactory;
import com.lorvitec.nicefluzo.di.module.DashBoardModule_GetSoftLogOutUseCaseFactory;
import com.lorvitec.nicefluzo.di.module.DatasourceModule;
import com.lorvitec.nicefluzo.di.module.DatasourceModule_ProvidesCypherFactory;
import com.lorvitec.nicefluzo.di.module.DatasourceModule_ProvidesInstallationIdDatasourceFactory;
import com.lorvitec.nicefluzo.di.module.DatasourceModule_ProvidesNotificationLocalDataSourceFactory;
import com.lorvitec.nicefluzo.di.module.DatasourceModule_UserLocalDatasourceFactory;
import com.lorvitec.nicefluzo.di.module.NetworkModule;
import com.lorvitec.nicefluzo.di.module.NetworkModule_ProvideCloudUserAuthenticatedFactory;
import com.lorvitec.nicefluzo.di.module.NetworkModule_ProvideGsonFactory;
import com.lorvitec.nicefluzo.di.module.NetworkModule_ProvidePublicCloudDataStoreFactory;
import com.lorvitec.nicefluzo.di.module.NetworkModule_ProvideRetrofitAuthFactory;
import com.lorvitec.nicefluzo.di.module.NetworkModule_ProvideRetrofitLoginFactory;
import com.lorvitec.nicefluzo.di.module.NetworkModule_ProvidesAuthProviderFactory;
import com.lorvitec.nicefluzo.di.module.SendMessageModule_GetSendSupportMessageKtFactory;
import com.lorvitec.nicefluzo.domain.crypt.CypherController;
import com.lorvitec.nicefluzo.domain.repository.DeviceInformationRepository;
import com.lorvitec.nicefluzo.domain.repository.FlagPermission;
import com.lorvitec.nicefluzo.domain.repository.InstallationIdRepository;
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;
import com.lorvitec.nicefluzo.domain.repository.PushNotificationRepository;
import com.lorvitec.nicefluzo.domain.repository.RemoteConfigRepository;
import com.lorvitec.nicefluzo.domain.repository.SpecialSettingsController;
import com.lorvitec.nicefluzo.domain.repository.SupportMessageRepository;
import com.lorvitec.nicefluzo.domain.repository.UserRepository;
import com.lorvitec.nicefluzo.domain.special.DeviceInfo;
import com.lorvitec.nicefluzo.domain.usecases.GetHelpCenterUrlUseCase;
import com.lorvitec.nicefluzo.domain.usecases.GetSpecialDeviceHelpCenterUrlUseCase;
import com.lorvitec.nicefluzo.domain.usecases.InitAppUseCase;
import com.lorvitec.nicefluzo.domain.usecases.LogOutUseCase;
import com.lorvitec.nicefluzo.domain.usecases.LoginUseCaseKt;
import com.lorvitec.nicefluzo.domain.usecases.SaveIxritorIdUseCase;
import com.lorvitec.nicefluzo.domain.usecases.SendDeviceInformationUseCase;
import com.lorvitec.nicefluzo.domain.usecases.SendSupportMessageKtUseCase;
import com.lorvitec.nicefluzo.domain.usecases.ShouldAskNotificationPermissionUseCase;
import com.lorvitec.nicefluzo.domain.usecases.SoftLogOutUseCase;
import com.lorvitec.nicefluzo.domain.usecases.debug.GetEnvironmentUseCase;
import com.lorvitec.nicefluzo.domain.usecases.debug.SaveEnvironmentUseCase;
import com.lorvitec.nicefluzo.domain.validators.RequestParameterValidator;
import com.lorvitec.nicefluzo.domain.workers.SetMetadataWorker;
import com.lorvitec.nicefluzo.domain.workers.SetMetadataWorker_MembersInjector;
import com.lorvitec.nicefluzo.features.accept.AcceptParticipationActivity;
import com.lorvitec.nicefluzo.features.accept.AcceptParticipationActivity_MembersInjector;
import com.lorvitec.nicefluzo.features.disclosure.DisclosureActivity;
import com.lorvitec.nicefluzo.features.disclosure.DisclosureActivity_MembersInjector;
import com.lorvitec.nicefluzo.features.login.CredentialsResolverViewModel;
import com.lorvitec.nicefluzo.features.login.LoginActivity;
import com.lorvitec.nicefluzo.features.login.LoginActivity_MembersInjector;
import com.lorvitec.nicefluzo.features.login.LoginComponent;
import com.lorvitec.nicefluzo.features.login.LoginModuleOld;
import com.lorvitec.nicefluzo.features.login.LoginModuleOld_GetSoftLogOutUseCaseFactory;
import com.lorvitec.nicefluzo.features.login.LoginViewModel;
import com.lorvitec.nicefluzo.features.login.LorvitecLoginActivity;
import com.lorvitec.nicefluzo.features.login.LorvitecLoginActivity_MembersInjector;
import com.lorvitec.nicefluzo.features.specialdevices.AutoStartActivity;
import com.lorvitec.nicefluzo.features.specialdevices.AutoStartActivity_MembersInjector;
import com.lorvitec.nicefluzo.features.specialdevices.BatteryOptimizationActivity;
import com.lorvitec.nicefluzo.features.specialdevices.BatteryOptimizationActivity_MembersInjector;
import com.lorvitec.nicefluzo.features.splash.SplashActivity;
import com.lorvitec.nicefluzo.features.splash.SplashActivity_MembersInjector;
import com.lorvitec.nicefluzo.features.splash.SplashComponent;
import com.lorvitec.nicefluzo.features.splash.SplashViewModel;
import com.lorvitec.nicefluzo.presentation.EventTracker;
import com.lorvitec.nicefluzo.presentation.services.AppUpdatedBroadcasterReceiver;
import com.lorvitec.nicefluzo.presentation.services.AppUpdatedBroadcasterReceiver_MembersInjector;
import com.lorvitec.nicefluzo.presentation.ui.LogHelper;
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardActivity;
import com.lorvitec.nicefluzo.presentation.ui.activities.DashboardActivity_MembersInjector;
import com.lorvitec.nicefluzo.presentation.ui.extensions.PermissionsHelper;
import com.lorvitec.nicefluzo.presentation.ui.fragments.ContactFormFragment;
import com.lorvitec.nicefluzo.presentation.ui.fragments.ContactFormFragment_MembersInjector;
import com.lorvitec.nicefluzo.presentation.ui.fragments.DashboardFragment;
import com.lorvitec.nicefluzo.presentation.ui.fragments.DashboardFragment_MembersInjector;
import com.lorvitec.nicefluzo.presentation.viewmodel.DashboardViewModel;
import com.lorvitec.nicefluzo.presentation.viewmodel.SendMessageViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * The private constructor means the class is only an entry point; the static builder method is
   * the only way in.
   */
  private DaggerAppComponent() {}

  /**
   * Each call returns a new, independent builder, so two builders never share state or produce a
   * shared graph.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single required input, the Application, until build() assembles the component from
   * it.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException right here on a null argument, so the failure
      // points at the caller instead of surfacing later during build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application() was never called, checkBuilderRequirement throws IllegalStateException
      // naming Application. The modules are created new on each build, so a second build yields a
      // second graph whose cached objects are separate from the first.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(new AppModule(), new NetworkModule(), new DatasourceModule(), application);
    }
  }

  /**
   * Owns every provider; the nested components reach these fields through the enclosing instance,
   * which is what makes the cached objects shared across all of them.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Kept as a plain reference in addition to applicationProvider because
     * contentResolverDatasource() and the dashboard's logOutUseCase() pass the Application
     * straight into constructors.
     */
    private final Application application;

    /**
     * Shared preferences are the most widely consumed input: preference, installation id, user,
     * notification, device information, battery, auto start and both network factories capture
     * this provider.
     */
    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<PermissionsHelper> providesPermissionsHelperProvider;

    /**
     * Wraps the already existing Application so factories that expect a Provider can take it;
     * every get() returns that same object.
     */
    private Provider<Application> applicationProvider;

    private Provider<PreferencesRepository> providesPreferencesRepositoryProvider;

    private Provider<InstallationIdLocalDataSource> providesInstallationIdDatasourceProvider;

    private Provider<RetrofitAuthenticatorProvider> providesAuthProvider;

    private Provider<CypherController> providesCypherProvider;

    private Provider<UserInfoLocalDataSource> userLocalDatasourceProvider;

    private Provider<PrivateLorvitecApi> provideRetrofitAuthProvider;

    private Provider<PrivateCloudDataStore> provideCloudUserAuthenticatedProvider;

    private Provider<InstallationIdRepository> providesInstallationIdRepositoryProvider;

    private Provider<DeviceInfo> providesDeviceProvider;

    private Provider<BatterySettingsDataSource> providesBatteryOptimizationIntentsProvider;

    private Provider<AutoStartSettings> providesAutoStartIntentsProvider;

    private Provider<TimeoutDataSource> providesTimeoutDatasourceProvider;

    private Provider<SpecialSettingsController> providesSpecialDeviceControllerProvider;

    private Provider<PublicLorvitecApi> provideRetrofitLoginProvider;

    private Provider<UserRemoteDatasource> providePublicCloudDataStoreProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new implementation; it is read only by
     * providesRemoteConfigRepositoryProvider, whose cache means one implementation per component
     * as wired here.
     */
    private Provider<RemoteConfigRepositoryImpl> remoteConfigRepositoryImplProvider;

    private Provider<RemoteConfigRepository> providesRemoteConfigRepositoryProvider;

    private Provider<DisplayMetrics> providesDisplayProvider;

    private Provider<DeviceInformationRepository> providesDeviceInformationRepositoryProvider;

    private Provider<UserRepository> providesUserRepositoryKtProvider;

    private Provider<LogHelper> providesLogHelperProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<EventTracker> providesEventTrackerProvider;

    private Provider<RequestParameterValidator> providesRequestParameterValidatorProvider;

    private Provider<NotificationLocalDataSource> providesNotificationLocalDataSourceProvider;

    private Provider<PushNotificationRepository> providesPushNotificationRepositoryProvider;

    /**
     * Also left uncached, and read only through the cached
     * providesSupportMessageRepositoryProvider, so in practice one instance is built per
     * component.
     */
    private Provider<SupportMessageRepositoryImpl> supportMessageRepositoryImplProvider;

    private Provider<SupportMessageRepository> providesSupportMessageRepositoryProvider;

    /**
     * Takes the modules from the builder; the component does not keep them, because initialize
     * hands them to factories that retain what they need.
     */
    private AppComponentImpl(AppModule appModule, NetworkModule networkModule, DatasourceModule datasourceModule, Application application) {
      this.application = application;
      // initialize has to finish here, before any inject or get*Component call, because every
      // provider field is null until it runs and a later get() on a null field would throw.
      initialize(appModule, networkModule, datasourceModule, application);
    }

    /**
     * Builds a new use case on each call, while the installation id repository passed in comes
     * from a cached provider and so is the same object every time.
     */
    private InitAppUseCase initAppUseCase() {
      return new InitAppUseCase(providesInstallationIdRepositoryProvider.get());
    }

    /**
     * A new data source per call, built from the raw Application plus the cached cypher and Gson,
     * so callers do not share one instance.
     */
    private ContentResolverDatasource contentResolverDatasource() {
      return new ContentResolverDatasource(application, providesCypherProvider.get(), provideGsonProvider.get());
    }

    /**
     * Each injection gets its own view model. Calling this twice yields two view models, two
     * InitAppUseCase objects and two ContentResolverDatasource objects, yet both see the same
     * preferences repository, special device controller, user repository and log helper.
     */
    private SplashViewModel splashViewModel() {
      return new SplashViewModel(initAppUseCase(), providesPreferencesRepositoryProvider.get(), providesSpecialDeviceControllerProvider.get(), providesUserRepositoryKtProvider.get(), providesLogHelperProvider.get(), contentResolverDatasource());
    }

    /**
     * Calls the UserRepositoryKt constructor directly instead of going through
     * providesUserRepositoryKtProvider, so each call returns a separate repository object built
     * from the same cached dependencies; the constructor's argument order differs from the
     * factory's, so any change to it must be matched here.
     */
    private UserRepositoryKt userRepositoryKt() {
      return new UserRepositoryKt(providePublicCloudDataStoreProvider.get(), providesRemoteConfigRepositoryProvider.get(), providesInstallationIdDatasourceProvider.get(), userLocalDatasourceProvider.get(), providesSharedPreferencesProvider.get(), provideCloudUserAuthenticatedProvider.get(), providesPreferencesRepositoryProvider.get(), providesDeviceInformationRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(AppModule appModule, NetworkModule networkModule, DatasourceModule datasourceModule, Application application) {
      this.applicationProvider = InstanceFactory.create(application);
      // DoubleCheck caches the first result of the wrapped factory and returns it on every later
      // get(), so the SharedPreferences object is created once, on first use, not during this
      // method.
      this.providesSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvidesSharedPreferencesFactory.create(appModule, applicationProvider));
      this.providesPermissionsHelperProvider = DoubleCheck.provider(AppModule_ProvidesPermissionsHelperFactory.create(appModule));
      // Depends on the preferences provider assigned just above; moving this line before it would
      // hand the factory a null field.
      this.providesPreferencesRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesPreferencesRepositoryFactory.create(appModule, providesSharedPreferencesProvider));
      // Installation id storage lives in shared preferences, the same instance the preference
      // repository uses.
      this.providesInstallationIdDatasourceProvider = DoubleCheck.provider(DatasourceModule_ProvidesInstallationIdDatasourceFactory.create(datasourceModule, providesSharedPreferencesProvider));
      this.providesAuthProvider = DoubleCheck.provider(NetworkModule_ProvidesAuthProviderFactory.create(networkModule));
      // The cypher is built from the Application alone and later feeds both the user local data
      // source and contentResolverDatasource().
      this.providesCypherProvider = DoubleCheck.provider(DatasourceModule_ProvidesCypherFactory.create(datasourceModule, applicationProvider));
      // Combines shared preferences with the cypher, so both must already be assigned.
      this.userLocalDatasourceProvider = DoubleCheck.provider(DatasourceModule_UserLocalDatasourceFactory.create(datasourceModule, providesSharedPreferencesProvider, providesCypherProvider));
      // The authenticated API is the deepest node so far: it needs the Application, shared
      // preferences, the authenticator provider and the user local data source, all assigned on
      // the lines above.
      this.provideRetrofitAuthProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitAuthFactory.create(networkModule, applicationProvider, providesSharedPreferencesProvider, providesAuthProvider, userLocalDatasourceProvider));
      // Wraps the authenticated API; the installation id repository, device information
      // repository, user repository and support message implementation all reach the server
      // through this one cached data store.
      this.provideCloudUserAuthenticatedProvider = DoubleCheck.provider(NetworkModule_ProvideCloudUserAuthenticatedFactory.create(networkModule, provideRetrofitAuthProvider));
      // A first get() here walks the chain: it creates the installation id data source (and shared
      // preferences), the authenticated data store (which creates the authenticated API, the user
      // local data source and the cypher) and the authenticator provider, each cached for later
      // callers.
      this.providesInstallationIdRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesInstallationIdRepositoryFactory.create(appModule, providesInstallationIdDatasourceProvider, provideCloudUserAuthenticatedProvider, providesAuthProvider));
      this.providesDeviceProvider = DoubleCheck.provider(AppModule_ProvidesDeviceFactory.create(appModule));
      this.providesBatteryOptimizationIntentsProvider = DoubleCheck.provider(AppModule_ProvidesBatteryOptimizationIntentsFactory.create(appModule, applicationProvider, providesSharedPreferencesProvider));
      this.providesAutoStartIntentsProvider = DoubleCheck.provider(AppModule_ProvidesAutoStartIntentsFactory.create(appModule, applicationProvider, providesSharedPreferencesProvider));
      this.providesTimeoutDatasourceProvider = DoubleCheck.provider(AppModule_ProvidesTimeoutDatasourceFactory.create(appModule, applicationProvider));
      // Merges the device description with the battery, auto start and timeout sources, which is
      // why all four are assigned immediately before it.
      this.providesSpecialDeviceControllerProvider = DoubleCheck.provider(AppModule_ProvidesSpecialDeviceControllerFactory.create(appModule, applicationProvider, providesDeviceProvider, providesBatteryOptimizationIntentsProvider, providesAutoStartIntentsProvider, providesTimeoutDatasourceProvider));
      // The login API needs only the Application and shared preferences, unlike the authenticated
      // API.
      this.provideRetrofitLoginProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitLoginFactory.create(networkModule, applicationProvider, providesSharedPreferencesProvider));
      // The public data store takes both the login API and the authenticated API, plus the
      // authenticator provider, so it is assigned after all three.
      this.providePublicCloudDataStoreProvider = DoubleCheck.provider(NetworkModule_ProvidePublicCloudDataStoreFactory.create(networkModule, provideRetrofitLoginProvider, provideRetrofitAuthProvider, providesAuthProvider));
      // The implementation factory is given a factory for its Firebase data store that needs no
      // inputs.
      this.remoteConfigRepositoryImplProvider = RemoteConfigRepositoryImpl_Factory.create(FirebaseDataStore_Factory.create());
      // Wrapping in DoubleCheck is what turns the uncached implementation provider above into a
      // single shared repository.
      this.providesRemoteConfigRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesRemoteConfigRepositoryFactory.create(appModule, remoteConfigRepositoryImplProvider));
      this.providesDisplayProvider = DoubleCheck.provider(AppModule_ProvidesDisplayFactory.create(appModule, applicationProvider));
      // Device information combines display metrics, the authenticated data store and shared
      // preferences.
      this.providesDeviceInformationRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesDeviceInformationRepositoryFactory.create(appModule, providesDisplayProvider, provideCloudUserAuthenticatedProvider, providesSharedPreferencesProvider));
      // The user repository takes eight upstream providers, more than any other, so it must stay
      // below all of them; it is the object most injection targets receive.
      this.providesUserRepositoryKtProvider = DoubleCheck.provider(AppModule_ProvidesUserRepositoryKtFactory.create(appModule, provideCloudUserAuthenticatedProvider, providesInstallationIdDatasourceProvider, providePublicCloudDataStoreProvider, providesRemoteConfigRepositoryProvider, userLocalDatasourceProvider, providesSharedPreferencesProvider, providesPreferencesRepositoryProvider, providesDeviceInformationRepositoryProvider));
      this.providesLogHelperProvider = DoubleCheck.provider(AppModule_ProvidesLogHelperFactory.create(appModule));
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule));
      // The event tracker reads the device description and the user local data source, both
      // already assigned.
      this.providesEventTrackerProvider = DoubleCheck.provider(AppModule_ProvidesEventTrackerFactory.create(appModule, applicationProvider, providesDeviceProvider, userLocalDatasourceProvider));
      this.providesRequestParameterValidatorProvider = DoubleCheck.provider(AppModule_ProvidesRequestParameterValidatorFactory.create(appModule));
      this.providesNotificationLocalDataSourceProvider = DoubleCheck.provider(DatasourceModule_ProvidesNotificationLocalDataSourceFactory.create(datasourceModule, providesSharedPreferencesProvider));
      // Push notification state comes only from the notification local data source assigned on the
      // line above.
      this.providesPushNotificationRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesPushNotificationRepositoryFactory.create(appModule, providesNotificationLocalDataSourceProvider));
      // The support message implementation pairs the authenticated data store with a mapper built
      // by its own factory.
      this.supportMessageRepositoryImplProvider = SupportMessageRepositoryImpl_Factory.create(provideCloudUserAuthenticatedProvider, SupportMessageDataMapper_Factory.create());
      this.providesSupportMessageRepositoryProvider = DoubleCheck.provider(AppModule_ProvidesSupportMessageRepositoryFactory.create(appModule, supportMessageRepositoryImplProvider));
    }

    @Override
    public void inject(NqApplication nqApplication) {
      injectNqApplication(nqApplication);
    }

    @Override
    public void inject(DisclosureActivity disclosureActivity) {
      injectDisclosureActivity(disclosureActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(AcceptParticipationActivity acceptParticipationActivity) {
      injectAcceptParticipationActivity(acceptParticipationActivity);
    }

    @Override
    public void inject(BatteryOptimizationActivity batteryOptimizationActivity) {
      injectBatteryOptimizationActivity(batteryOptimizationActivity);
    }

    @Override
    public void inject(AutoStartActivity autoStartActivity) {
      injectAutoStartActivity(autoStartActivity);
    }

    @Override
    public void inject(SetMetadataWorker setMetadataWorker) {
      injectSetMetadataWorker(setMetadataWorker);
    }

    @Override
    public void inject(AppUpdatedBroadcasterReceiver appUpdatedBroadcasterReceiver) {
      injectAppUpdatedBroadcasterReceiver(appUpdatedBroadcasterReceiver);
    }

    @Override
    public void inject(Instances instances) {
      injectInstances(instances);
    }

    @Override
    public LoginComponent getLoggingComponent() {
      return new LoginComponentImpl();
    }

    @Override
    public DashboardComponent getDashboardComponent() {
      return new DashboardComponentImpl();
    }

    @Override
    public SplashComponent getSplashComponent() {
      return new SplashComponentImpl();
    }

    private NqApplication injectNqApplication(NqApplication instance) {
      // The application receives the cached SharedPreferences, the same instance every repository
      // here was built from.
      NqApplication_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      return instance;
    }

    private DisclosureActivity injectDisclosureActivity(DisclosureActivity instance) {
      // Both values come from cached providers, so the activity shares them with every other
      // injection target.
      DisclosureActivity_MembersInjector.injectPermissionsHelper(instance, providesPermissionsHelperProvider.get());
      DisclosureActivity_MembersInjector.injectPreferencesRepository(instance, providesPreferencesRepositoryProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPreferencesRepository(instance, providesPreferencesRepositoryProvider.get());
      // Unlike the other fields, the view model is built anew by splashViewModel() for each
      // activity instance.
      SplashActivity_MembersInjector.injectViewModel(instance, splashViewModel());
      SplashActivity_MembersInjector.injectEventTracker(instance, providesEventTrackerProvider.get());
      return instance;
    }

    private AcceptParticipationActivity injectAcceptParticipationActivity(AcceptParticipationActivity instance) {
      // All four fields come from cached providers, so repeated injections hand out the same
      // objects.
      AcceptParticipationActivity_MembersInjector.injectLog(instance, providesLogHelperProvider.get());
      AcceptParticipationActivity_MembersInjector.injectPreferencesRepository(instance, providesPreferencesRepositoryProvider.get());
      AcceptParticipationActivity_MembersInjector.injectSettingsSpecial(instance, providesSpecialDeviceControllerProvider.get());
      AcceptParticipationActivity_MembersInjector.injectEventTracker(instance, providesEventTrackerProvider.get());
      return instance;
    }

    private BatteryOptimizationActivity injectBatteryOptimizationActivity(BatteryOptimizationActivity instance) {
      // Same four cached services as the auto start activity, set through this activity's own
      // injector.
      BatteryOptimizationActivity_MembersInjector.injectPreferencesRepository(instance, providesPreferencesRepositoryProvider.get());
      BatteryOptimizationActivity_MembersInjector.injectSpecialSettings(instance, providesSpecialDeviceControllerProvider.get());
      BatteryOptimizationActivity_MembersInjector.injectTrackers(instance, providesEventTrackerProvider.get());
      BatteryOptimizationActivity_MembersInjector.injectLog(instance, providesLogHelperProvider.get());
      return instance;
    }

    private AutoStartActivity injectAutoStartActivity(AutoStartActivity instance) {
      // Mirrors the battery optimization injection with the auto start activity's injector.
      AutoStartActivity_MembersInjector.injectPreferencesRepository(instance, providesPreferencesRepositoryProvider.get());
      AutoStartActivity_MembersInjector.injectSpecialSettings(instance, providesSpecialDeviceControllerProvider.get());
      AutoStartActivity_MembersInjector.injectTrackers(instance, providesEventTrackerProvider.get());
      AutoStartActivity_MembersInjector.injectLog(instance, providesLogHelperProvider.get());
      return instance;
    }

    private SetMetadataWorker injectSetMetadataWorker(SetMetadataWorker instance) {
      // The worker gets the shared user repository, so work it performs acts on the same
      // repository the activities use.
      SetMetadataWorker_MembersInjector.injectUserRepository(instance, providesUserRepositoryKtProvider.get());
      SetMetadataWorker_MembersInjector.injectLog(instance, providesLogHelperProvider.get());
      SetMetadataWorker_MembersInjector.injectEventTracker(instance, providesEventTrackerProvider.get());
      return instance;
    }

    private AppUpdatedBroadcasterReceiver injectAppUpdatedBroadcasterReceiver(AppUpdatedBroadcasterReceiver instance) {
      // Receives a fresh repository from userRepositoryKt() rather than the cached one from
      // providesUserRepositoryKtProvider.
      AppUpdatedBroadcasterReceiver_MembersInjector.injectUserRepositoryKt(instance, userRepositoryKt());
      return instance;
    }

    /**
     * Mixes cached services with a content resolver data source that is built anew for this one
     * instance.
     */
    private Instances injectInstances(Instances instance) {
      Instances_MembersInjector.injectPreferencesRepository(instance, providesPreferencesRepositoryProvider.get());
      Instances_MembersInjector.injectUserRepositoryKt(instance, providesUserRepositoryKtProvider.get());
      Instances_MembersInjector.injectPreferences(instance, providesSharedPreferencesProvider.get());
      Instances_MembersInjector.injectContentResolverDatasource(instance, contentResolverDatasource());
      return instance;
    }

    /**
     * Each login component owns its own module, created with the component; the enclosing
     * component's providers supply everything else.
     */
    private final class LoginComponentImpl implements LoginComponent {
      private final LoginModuleOld loginModuleOld = new LoginModuleOld();

      private final LoginComponentImpl loginComponentImpl = this;

      /**
       * Built on each call, so loginViewModel() and credentialsResolverViewModel() each receive
       * their own use case over the shared user repository and validator.
       */
      private LoginUseCaseKt loginUseCaseKt() {
        return new LoginUseCaseKt(providesUserRepositoryKtProvider.get(), providesRequestParameterValidatorProvider.get());
      }

      private SoftLogOutUseCase softLogOutUseCase() {
        // Goes through the module's static factory method with this component's module, giving a
        // new use case per call.
        return LoginModuleOld_GetSoftLogOutUseCaseFactory.getSoftLogOutUseCase(loginModuleOld, providesUserRepositoryKtProvider.get());
      }

      private GetEnvironmentUseCase getEnvironmentUseCase() {
        // Both environment use cases wrap the same cached preferences repository, so a value saved
        // through one is read back through the other.
        return new GetEnvironmentUseCase(providesPreferencesRepositoryProvider.get());
      }

      private SaveEnvironmentUseCase saveEnvironmentUseCase() {
        return new SaveEnvironmentUseCase(providesPreferencesRepositoryProvider.get());
      }

      private LoginViewModel loginViewModel() {
        // Assembles four fresh use cases and the shared event tracker; each LoginActivity
        // injection gets its own view model.
        return new LoginViewModel(loginUseCaseKt(), softLogOutUseCase(), getEnvironmentUseCase(), saveEnvironmentUseCase(), providesEventTrackerProvider.get());
      }

      private CredentialsResolverViewModel credentialsResolverViewModel() {
        // Only the login use case and log helper are needed here, unlike the full login view
        // model.
        return new CredentialsResolverViewModel(loginUseCaseKt(), providesLogHelperProvider.get());
      }

      @Override
      public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
      }

      @Override
      public void inject(LorvitecLoginActivity lorvitecLoginActivity) {
        injectLorvitecLoginActivity(lorvitecLoginActivity);
      }

      private LoginActivity injectLoginActivity(LoginActivity instance) {
        // The view model is built per injection, while the event tracker is the cached one.
        LoginActivity_MembersInjector.injectViewModel(instance, loginViewModel());
        LoginActivity_MembersInjector.injectEventTracker(instance, providesEventTrackerProvider.get());
        return instance;
      }

      private LorvitecLoginActivity injectLorvitecLoginActivity(LorvitecLoginActivity instance) {
        // Receives the credentials resolver view model rather than the login view model the other
        // login activity gets.
        LorvitecLoginActivity_MembersInjector.injectViewModel(instance, credentialsResolverViewModel());
        LorvitecLoginActivity_MembersInjector.injectEventTracker(instance, providesEventTrackerProvider.get());
        return instance;
      }
    }

    /**
     * Holds one dashboard module per component instance; the use cases below are created from it
     * on demand and never cached.
     */
    private final class DashboardComponentImpl implements DashboardComponent {
      private final DashBoardModule dashBoardModule = new DashBoardModule();

      private final DashboardComponentImpl dashboardComponentImpl = this;

      private GetHelpCenterUrlUseCase getHelpCenterUrlUseCase() {
        // The help center URL use case reads the shared remote config and user repositories.
        return DashBoardModule_GetHelpCenterUrlUseCaseFactory.getHelpCenterUrlUseCase(dashBoardModule, providesRemoteConfigRepositoryProvider.get(), providesUserRepositoryKtProvider.get());
      }

      private GetSpecialDeviceHelpCenterUrlUseCase getSpecialDeviceHelpCenterUrlUseCase() {
        // Same inputs as the general help center use case, through a different module method.
        return DashBoardModule_GetGetSpecialDeviceHelpCenterUrlUseCaseFactory.getGetSpecialDeviceHelpCenterUrlUseCase(dashBoardModule, providesRemoteConfigRepositoryProvider.get(), providesUserRepositoryKtProvider.get());
      }

      private SaveIxritorIdUseCase saveIxritorIdUseCase() {
        // Besides three shared services and the log helper, it takes a build provider that the
        // module creates on each call.
        return new SaveIxritorIdUseCase(providesUserRepositoryKtProvider.get(), providesRemoteConfigRepositoryProvider.get(), DashBoardModule_GetBuildLocalProviderFactory.getBuildLocalProvider(dashBoardModule), providesEventTrackerProvider.get(), providesLogHelperProvider.get());
      }

      private LogOutUseCase logOutUseCase() {
        // Passes the raw Application from the enclosing component rather than a provider.
        return new LogOutUseCase(providesUserRepositoryKtProvider.get(), application);
      }

      private ShouldAskNotificationPermissionUseCase shouldAskNotificationPermissionUseCase() {
        // Combines remote config with push notification state, both from cached providers.
        return new ShouldAskNotificationPermissionUseCase(providesRemoteConfigRepositoryProvider.get(), providesPushNotificationRepositoryProvider.get());
      }

      private SoftLogOutUseCase softLogOutUseCase() {
        // Uses the dashboard module's own soft log out method, separate from the login component's
        // version.
        return DashBoardModule_GetSoftLogOutUseCaseFactory.getSoftLogOutUseCase(dashBoardModule, providesUserRepositoryKtProvider.get());
      }

      private SendDeviceInformationUseCase sendDeviceInformationUseCase() {
        // Built from the shared installation id and device information repositories.
        return DashBoardModule_GetSendDeviceInformationUseCaseFactory.getSendDeviceInformationUseCase(dashBoardModule, providesInstallationIdRepositoryProvider.get(), providesDeviceInformationRepositoryProvider.get());
      }

      private DashboardViewModel dashboardViewModel() {
        // Each call builds seven fresh use cases and adds three cached services (user repository,
        // log helper, event tracker), so every DashboardActivity injection gets an independent
        // view model over the same shared data layer.
        return new DashboardViewModel(getHelpCenterUrlUseCase(), getSpecialDeviceHelpCenterUrlUseCase(), saveIxritorIdUseCase(), logOutUseCase(), providesUserRepositoryKtProvider.get(), providesLogHelperProvider.get(), shouldAskNotificationPermissionUseCase(), providesEventTrackerProvider.get(), softLogOutUseCase(), sendDeviceInformationUseCase());
      }

      private FlagPermission flagPermission() {
        // A new flag permission object per call, reading the shared SharedPreferences.
        return DashBoardModule_GetFlagDisclosureProviderFactory.getFlagDisclosureProvider(dashBoardModule, providesSharedPreferencesProvider.get());
      }

      private SendSupportMessageKtUseCase sendSupportMessageKtUseCase() {
        // Called statically with no module instance, wrapping the cached support message
        // repository.
        return SendMessageModule_GetSendSupportMessageKtFactory.getSendSupportMessageKt(providesSupportMessageRepositoryProvider.get());
      }

      private SendMessageViewModel sendMessageViewModel() {
        // Fresh per injection, paired with the shared event tracker.
        return new SendMessageViewModel(sendSupportMessageKtUseCase(), providesEventTrackerProvider.get());
      }

      @Override
      public void inject(DashboardActivity dashboardActivity) {
        injectDashboardActivity(dashboardActivity);
      }

      @Override
      public void inject(ContactFormFragment contactFormFragment) {
        injectContactFormFragment(contactFormFragment);
      }

      @Override
      public void inject(DashboardFragment dashboardFragment) {
        injectDashboardFragment(dashboardFragment);
      }

      private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
        // The view model and flag permission are new for each activity; the log helper is shared.
        DashboardActivity_MembersInjector.injectViewModel(instance, dashboardViewModel());
        DashboardActivity_MembersInjector.injectFlagPermission(instance, flagPermission());
        DashboardActivity_MembersInjector.injectLog(instance, providesLogHelperProvider.get());
        return instance;
      }

      private ContactFormFragment injectContactFormFragment(ContactFormFragment instance) {
        // Each fragment instance receives its own send message view model.
        ContactFormFragment_MembersInjector.injectViewModel(instance, sendMessageViewModel());
        return instance;
      }

      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        // Only the shared log helper is injected here.
        DashboardFragment_MembersInjector.injectLog(instance, providesLogHelperProvider.get());
        return instance;
      }
    }

    /**
     * Repeats the outer component's SplashActivity injection; both paths give the activity the
     * same cached services and a new view model, so a change to one must be mirrored in the other.
     */
    private final class SplashComponentImpl implements SplashComponent {
      private final SplashComponentImpl splashComponentImpl = this;

      @Override
      public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
      }

      private SplashActivity injectSplashActivity(SplashActivity instance) {
        // Calls reach the enclosing component's providers and splashViewModel(), so no separate
        // graph exists for the splash scope.
        SplashActivity_MembersInjector.injectPreferencesRepository(instance, providesPreferencesRepositoryProvider.get());
        SplashActivity_MembersInjector.injectViewModel(instance, splashViewModel());
        SplashActivity_MembersInjector.injectEventTracker(instance, providesEventTrackerProvider.get());
        return instance;
      }
    }
  }
}
