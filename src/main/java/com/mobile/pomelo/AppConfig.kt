package com.mobile.pomelo

import com.amplifyframework.auth.cognito.options.AuthFlowType
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * The app's build settings: endpoints, build identity and service keys.
 */
interface AppConfig {
    val baseEndpoint: String
    val baseNextEndpoint: String
    val baseCdnEndpoint: String
    val baseCloudfrontEndpoint: String
    val baseEndpointWebsite: String
    val cheatMode: Boolean
    val debug: Boolean
    val flavor: String
    val versionName: String
    val versionCode: Int
    val appId: String
    val userAgent: String
    val platformName: String
    val storylyTHTHToken: String
    val storylyTHENToken: String
    val solvilixApiKey: String
    val authApi: String
    val authApiKey: String
    val cognitoClientId: String
    val cognitoPhoneMigrationCode: String
    val prestoShopSecret: String
    val cloudWatchRegion: String
    val cloudWatchAccessKeyId: String
    val cloudWatchSecretAccessKey: String
    val cloudWatchLogGroup: String
    val cloudWatchEndpoint: String?
    fun getCognitoPhoneSalt(): String
    fun getAuthFlowType(): AuthFlowType
}

/**
 * Production values. The API host is read from the system property `pomelo.baseEndpoint`
 * (e.g. `http://127.0.0.1:8080/`) when set, else the production host; `pomelo.baseNextEndpoint`
 * likewise, defaulting to the API host. The image host (CDN) is read from `pomelo.baseCdnEndpoint`
 * (a host and port, e.g. `127.0.0.1:8443`) when set. `pomelo.debug` makes a debug build as `pomelo.cheatMode`
 * makes a cheat-mode one. The CloudWatch log tree's region and keys are placeholders unless
 * `pomelo.cloudWatchRegion`, `pomelo.cloudWatchAccessKeyId` and `pomelo.cloudWatchSecretAccessKey`
 * name others; it logs to the log group `android-<pomelo.cloudWatchLogGroup>` (the flavour unless
 * set); `pomelo.cloudWatchEndpoint` (e.g. `http://127.0.0.1:4586`) points its client at another
 * endpoint than the region's.
 */
class AppConfigImpl : AppConfig {
    override val baseEndpoint: String =
        System.getProperty("pomelo.baseEndpoint", "https://api.storefront.example").removeSuffix("/")
    override val baseNextEndpoint: String =
        System.getProperty("pomelo.baseNextEndpoint", baseEndpoint).removeSuffix("/")
    override val baseCdnEndpoint: String = System.getProperty("pomelo.baseCdnEndpoint", "cdn.storefront.example")
    override val baseCloudfrontEndpoint = "media.storefront.example"
    override val baseEndpointWebsite = "www.storefront.example"
    override val cheatMode = System.getProperty("pomelo.cheatMode").toBoolean()
    override val debug = System.getProperty("pomelo.debug").toBoolean()
    override val flavor = "production"
    override val versionName = "4.73.2"
    override val versionCode = 473002
    override val appId = "com.mobile.pomelo"
    override val userAgent = "Pomelo Android $versionName"
    override val platformName = "ANDROID"
    override val storylyTHTHToken = "YOUR_STORYLY_TH_TH_TOKEN"
    override val storylyTHENToken = "YOUR_STORYLY_TH_EN_TOKEN"
    override val solvilixApiKey = "YOUR_SOLVILIX_API_KEY"
    override val authApi = "auth.storefront.example"
    override val authApiKey = "YOUR_AUTH_API_KEY"
    override val cognitoClientId = "YOUR_COGNITO_CLIENT_ID"
    override val cognitoPhoneMigrationCode = "YOUR_COGNITO_PHONE_MIGRATION_CODE"
    override val prestoShopSecret = "YOUR_PRESTO_SHOP_SECRET"
    override val cloudWatchRegion: String = System.getProperty("pomelo.cloudWatchRegion", "YOUR_CLOUDWATCH_REGION")
    override val cloudWatchAccessKeyId: String = System.getProperty("pomelo.cloudWatchAccessKeyId", "YOUR_CLOUDWATCH_ACCESS_KEY_ID")
    override val cloudWatchSecretAccessKey: String = System.getProperty("pomelo.cloudWatchSecretAccessKey", "YOUR_CLOUDWATCH_SECRET_ACCESS_KEY")
    override val cloudWatchLogGroup: String = System.getProperty("pomelo.cloudWatchLogGroup", flavor)
    override val cloudWatchEndpoint: String? = System.getProperty("pomelo.cloudWatchEndpoint")
    override fun getCognitoPhoneSalt() = "YOUR_COGNITO_PHONE_SALT"
    override fun getAuthFlowType() = AuthFlowType.USER_SRP_AUTH
}

fun getAppConfig(scope: Scope? = null): AppConfig = scope?.get() ?: GlobalContext.get().get()

val appConfig: AppConfig
    get() = getAppConfig()
