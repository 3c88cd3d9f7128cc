package com.mobile.pomelo

import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * The app's build settings: endpoints, build identity and service keys.
 */
interface AppConfig {
    val baseEndpoint: String
    val baseNextEndpoint: String
    val cheatMode: Boolean
    val debug: Boolean
    val flavor: String
    val versionName: String
    val platformName: String
    val authApi: String
    val authApiKey: String
}

/**
 * Production values. The API host is read from the system property `pomelo.baseEndpoint`
 * (e.g. `http://127.0.0.1:8080/`) when set, else the production host; `pomelo.baseNextEndpoint`
 * likewise, defaulting to the API host.
 */
class AppConfigImpl : AppConfig {
    override val baseEndpoint: String =
        System.getProperty("pomelo.baseEndpoint", "https://api.storefront.example").removeSuffix("/")
    override val baseNextEndpoint: String =
        System.getProperty("pomelo.baseNextEndpoint", baseEndpoint).removeSuffix("/")
    override val cheatMode = System.getProperty("pomelo.cheatMode").toBoolean()
    override val debug = false
    override val flavor = "production"
    override val versionName = "4.73.2"
    override val platformName = "ANDROID"
    override val authApi = "auth.storefront.example"
    override val authApiKey = "YOUR_AUTH_API_KEY"
}

fun getAppConfig(scope: Scope? = null): AppConfig = scope?.get() ?: GlobalContext.get().get()

val appConfig: AppConfig
    get() = getAppConfig()
