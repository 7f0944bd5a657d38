/*
 * Builds the app's networking singletons for Dagger: two Retrofit API clients on separate OkHttp
 * clients, a disk cache, a Gson instance and the data stores built on those APIs. The public
 * client is plain, while the private client adds an authenticator and a cookie interceptor. Both
 * clients read their base URL from SharedPreferences when first created. One authenticator
 * provider is shared. The private client's RetrofitAuthenticator is made with it, and
 * providePublicCloudDataStore later sets its refreshToken to the UserRemoteDatasource. That
 * datasource needs both APIs, so the private API is always built before that assignment.
 */
package com.lorvitec.nicefluzo.di.module

import android.app.Application
import android.content.SharedPreferences
import com.ashokvarma.gander.GanderInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorvitec.nicefluzo.data.conection.AddCookiesInterceptor
import com.lorvitec.nicefluzo.data.datasource.PrivateCloudDataStore
import com.lorvitec.nicefluzo.data.datasource.interfaces.PrivateLorvitecApi
import com.lorvitec.nicefluzo.data.datasource.interfaces.PublicLorvitecApi
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoLocalDataSource
import com.lorvitec.nicefluzo.data.datasource.user.UserRemoteDatasource
import com.lorvitec.nicefluzo.data.network.auth.RetrofitAuthenticator
import com.lorvitec.nicefluzo.data.network.auth.presenter.RetrofitAuthenticatorProvider
import com.lorvitec.nicefluzo.data.network.auth.presenter.RetrofitAuthenticatorProviderImpl
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideHttpCache(
        application: Application
    ): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes, widened to Long for the Cache constructor; entries
        // go in the app's cache directory.
        val cacheSize = 10 * 1024 * 1024 // 10 MB
        return Cache(application.cacheDir, cacheSize.toLong())
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val builder = GsonBuilder()
        // Maps camelCase property names to snake_case JSON keys, so versionCode becomes
        // version_code.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return builder.create()
    }

    @Provides
    @Singleton
    fun provideRetrofitLogin(
        application: Application,
        preferences: SharedPreferences
    ): PublicLorvitecApi {
        val okHttpClientBuilder = OkHttpClient.Builder()
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        // Only the read and connect timeouts are raised to 30 s; the write timeout keeps OkHttp's
        // default.
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS)
        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS)
        okHttpClientBuilder.addInterceptor(GanderInterceptor(application))

        // This is a default Gson, not the singleton from provideGson, so JSON keys are matched to
        // field names as written.
        val gson = GsonBuilder()
                .create()
        // Falls back to the default endpoint when the stored value is missing or empty
        val environment = preferences.getString("environment", "https://api.panel-service.example/nova/")
                ?.takeIf { it.isNotEmpty() } ?: "https://api.panel-service.example/nova/"
        // Retrofit requires the base URL to end in '/', so a stored environment without one makes
        // baseUrl throw IllegalArgumentException the first time this provider runs.
        return Retrofit.Builder()
                .baseUrl(environment)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClientBuilder.build())
                .build()
                .create(PublicLorvitecApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofitAuth(
        application: Application,
        preferences: SharedPreferences,
        retrofitAuthenticatorProvider: RetrofitAuthenticatorProvider,
        userInfoDatasource: UserInfoLocalDataSource
    ): PrivateLorvitecApi {

        // OkHttp hands 401 responses to this authenticator. It gets the shared provider, whose
        // refreshToken is set only later, in providePublicCloudDataStore.
        val retrofitAuthenticator = RetrofitAuthenticator(retrofitAuthenticatorProvider, userInfoDatasource)

        val okHttpClientBuilder = OkHttpClient.Builder()

        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS)
        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS)
        okHttpClientBuilder.authenticator(retrofitAuthenticator)
        // Application interceptors run in the order added, so GanderInterceptor sees each request
        // after AddCookiesInterceptor has handled it.
        okHttpClientBuilder.addInterceptor(AddCookiesInterceptor(preferences))
        okHttpClientBuilder.addInterceptor(GanderInterceptor(application))

        val gson = GsonBuilder()
                .create()
        // Falls back to the default endpoint when the stored value is missing or empty
        val environment = preferences.getString("environment", "https://api.panel-service.example/nova/")
                ?.takeIf { it.isNotEmpty() } ?: "https://api.panel-service.example/nova/"

        return Retrofit.Builder()
                .baseUrl(environment)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClientBuilder.build())
                .build()
                .create(PrivateLorvitecApi::class.java)
    }

    @Provides
    @Singleton
    fun providesAuthProvider(): RetrofitAuthenticatorProvider {
        // Being a singleton, this one object reaches both provideRetrofitAuth and
        // providePublicCloudDataStore, which is what links the authenticator to the datasource.
        return RetrofitAuthenticatorProviderImpl()
    }

    @Provides
    @Singleton
    fun providePublicCloudDataStore(api: PublicLorvitecApi,
                                    privateApi: PrivateLorvitecApi,
                                    authenticatorProvider: RetrofitAuthenticatorProvider) : UserRemoteDatasource {
        val remoteCloudDatastore = UserRemoteDatasource(api, privateApi)
        // This links the authenticator to the remote datasource, and it happens only when
        // UserRemoteDatasource is first requested, not when the private API is built.
        authenticatorProvider.refreshToken = remoteCloudDatastore
        return remoteCloudDatastore
    }

    @Provides
    @Singleton
    fun provideCloudUserAuthenticated(api: PrivateLorvitecApi) : PrivateCloudDataStore{
        return PrivateCloudDataStore(api)
    }
}
