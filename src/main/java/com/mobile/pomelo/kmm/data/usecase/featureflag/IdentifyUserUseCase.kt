package com.mobile.pomelo.kmm.data.usecase.featureflag

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.flagsmith.PomeloFlagsmith
import com.mobile.pomelo.kmm.data.logging.PmlLogging
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository

/**
 * Tells the flag service, the analytics, the log and the crash reports who the user is (the
 * analytics' anonymous id, with the shop, language and sign-in state as traits), then fetches the
 * feature flags and remote config for that identity.
 */
class IdentifyUserUseCase(
    private val prefs: PomeloSharedPrefRepo,
    private val analytics: PmlAnalytics,
    private val userRepository: UserRepository,
    private val flagsmith: PomeloFlagsmith,
    private val logging: PmlLogging,
    private val crashlytics: FirebaseCrashlytics,
    private val appConfig: AppConfig,
) {
    suspend fun identifyAndFetchFeatureFlags() {
        val anonymousId = analytics.anonymousId
        flagsmith.setAnonymousId(anonymousId)
        val signedIn = userRepository.isUserAuthenticated()
        flagsmith.setTraits(
            mapOf(
                "id_shop" to prefs.shopId.toString(),
                "id_lang" to prefs.langId.toString(),
                "platform" to appConfig.platformName,
                "app_version" to appConfig.versionName,
                "is_logged_in" to signedIn.toString(),
            )
        )
        flagsmith.refreshFlagsValues()
        logging.setDefaultAttribute("anonymous_id", anonymousId)
        crashlytics.setUserId(if (signedIn) prefs.customerId else anonymousId)
        analytics.identify()
    }
}
