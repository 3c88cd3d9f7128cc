package com.mobile.pomelo.kmm.base.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.mobile.pomelo.getAppConfig
import com.mobile.pomelo.koin.InterceptorQualifier
import com.mobile.pomelo.kmm.data.di.PmlHttpClientType
import com.mobile.pomelo.kmm.data.remote.FeatureFlagRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.FeatureFlagRemoteDataSourceImpl
import com.mobile.pomelo.kmm.data.remote.NormalPmlHttpClientConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSourceImpl
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Registers Android singletons in Koin: two OkHttp-backed Ktor clients, the remote data sources,
 * and three SharedPreferences files each wrapped as ObservableSettings and Settings under a
 * matching qualifier.
 */
val basePlatformModule = module {
    single<HttpClient>(qualifier = named(PmlHttpClientType.NORMAL)) {
        // Engine settings go first, then the shared NormalPmlHttpClientConfig is applied to the
        // same builder, so both clients end up with identical settings apart from their qualifier.
        HttpClient(OkHttp) {
            engine {
                config {
                    // install interceptors
                    if (getAppConfig().cheatMode) {
                        // The Chucker interceptor is looked up only when cheatMode is on, so a
                        // CHUCKER-qualified Interceptor binding must exist for that mode.
                        addInterceptor(
                            get<Interceptor>(
                                qualifier = named(
                                    InterceptorQualifier.CHUCKER
                                )
                            )
                        )
                    }
                }
            }
            // apply shared client configuration
            get<NormalPmlHttpClientConfig>()(this)
        }
    }

    single<HttpClient>(qualifier = named(PmlHttpClientType.NEW_AUTH)) {
        // The NEW_AUTH client is built the same way as the NORMAL one but is a separate instance
        // that callers resolve by its own qualifier.
        HttpClient(OkHttp) {
            engine {
                config {
                    // install interceptors
                    if (getAppConfig().cheatMode) {
                        addInterceptor(
                            get<Interceptor>(
                                qualifier = named(
                                    InterceptorQualifier.CHUCKER
                                )
                            )
                        )
                    }
                }
            }
            // apply shared client configuration
            get<NormalPmlHttpClientConfig>()(this)
        }
    }

    // singleOf resolves the constructor's arguments from Koin, and bind lets callers ask for the
    // interface type.
    singleOf(::FeatureFlagRemoteDataSourceImpl) bind FeatureFlagRemoteDataSource::class

    singleOf(::RemoteConfigRemoteDataSourceImpl) bind RemoteConfigRemoteDataSource::class

    single<SharedPreferences> {
        // androidContext() needs the Context passed in at Koin startup, or resolving this fails.
        PreferenceManager.getDefaultSharedPreferences(androidContext())
    }

    single<SharedPreferences>(qualifier = named("unsecuredSharedPrefs")) {
        // The qualifier is unsecuredSharedPrefs but the file on disk is unsecureDefaults, so
        // callers must use the qualifier, not the file name.
        get<Context>().getSharedPreferences("unsecureDefaults", Context.MODE_PRIVATE)
    }
    single<SharedPreferences>(qualifier = named("RemoteConfigSharedPrefs")) {
        get<Context>().getSharedPreferences("RemoteConfigSharedPrefs", Context.MODE_PRIVATE)
    }

    // Multiplatform Settings

    // default [ObservableSettings] backed by the default SharedPreferences
    single<ObservableSettings> {
        // An unqualified get resolves the default SharedPreferences, never the two named files.
        SharedPreferencesSettings(get<SharedPreferences>())
    }

    // exposes the default [ObservableSettings] as [Settings]
    single<Settings> {
        // Returns the same singleton, so values written through Settings reach ObservableSettings
        // listeners.
        get<ObservableSettings>()
    }

    single<ObservableSettings>(qualifier = named("unsecuredSharedPrefs")) {
        // The qualifier must match on both sides so this wraps the unsecureDefaults file.
        SharedPreferencesSettings(get<SharedPreferences>(qualifier = named("unsecuredSharedPrefs")))
    }

    single<Settings>(qualifier = named("unsecuredSharedPrefs")) {
        get<ObservableSettings>(qualifier = named("unsecuredSharedPrefs"))
    }

    single<ObservableSettings>(qualifier = named("RemoteConfigSharedPrefs")) {
        // Same pattern for the remote-config file, keeping its keys apart from the default store.
        SharedPreferencesSettings(get<SharedPreferences>(qualifier = named("RemoteConfigSharedPrefs")))
    }

    single<Settings>(qualifier = named("RemoteConfigSharedPrefs")) {
        get<ObservableSettings>(qualifier = named("RemoteConfigSharedPrefs"))
    }

}
