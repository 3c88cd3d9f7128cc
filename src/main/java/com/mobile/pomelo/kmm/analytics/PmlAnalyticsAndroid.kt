package com.mobile.pomelo.kmm.analytics

import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.Shop
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.IsEventWhitelistedUseCase
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import timber.log.Timber

/**
 * The app's analytics, sent through Segment: each event gets the shop, language, currency, bag
 * and customer it happened in, and goes out (when the remote config asks for it) only if it is on
 * the whitelist.
 */
class PmlAnalyticsAndroid(
    private val segment: Analytics,
    private val prefs: PomeloSharedPrefRepo,
    private val cartSessionRepository: CartSessionRepository,
    private val appConfig: AppConfig,
    private val firebaseAuth: FirebaseAuth,
    private val flagsmithRemoteConfigRepository: FlagsmithRemoteConfigRepository,
    private val isEventWhitelistedUseCase: IsEventWhitelistedUseCase,
) : PmlAnalytics {

    override val anonymousId: String
        get() = segment.analyticsContext.traits().anonymousId().orEmpty()

    override fun track(event: PmlAnalytics.Event) {
        if (!isEventWhitelistedUseCase(event.analyticsEventName)) return
        (event as? PmlAnalytics.ShopIdEvent)?.let { it.idShop = it.idShop ?: prefs.shopId }
        (event as? PmlAnalytics.LangIdEvent)?.let { it.idLang = it.idLang ?: prefs.langId }
        (event as? PmlAnalytics.CurrencyEvent)?.let { it.currency = it.currency ?: Shop.fromId(prefs.shopId)?.currency }
        (event as? PmlAnalytics.CartIdEvent)?.let { it.idCart = it.idCart ?: cartSessionRepository.cartIdState.value.takeIf { id -> id > 0 } }
        (event as? PmlAnalytics.CustomerIdEvent)?.let { it.idCustomer = it.idCustomer ?: prefs.customerId.takeIf(String::isNotEmpty) }
        val properties = Properties().apply { event.toJsonObject().forEach { (key, value) -> putValue(key, value.plain()) } }
        if (flagsmithRemoteConfigRepository.getBoolean(RemoteConfig.LOG_EVENT_TRACKING)) {
            Timber.d("track %s %s", event.analyticsEventName, properties)
        }
        segment.track(event.analyticsEventName, properties)
    }

    override fun identify() {
        val data = PmlAnalytics.IdentifyData(
            registrationDate = null,
            email = prefs.emailAddress,
            customerId = prefs.customerId.takeIf(String::isNotEmpty),
            firstName = prefs.firstName,
            lastName = prefs.lastName,
            currentAppVersion = appConfig.versionName,
            branchCPID = prefs.branchCpid,
            isoCode = prefs.isoCountryCode,
            shopId = prefs.shopId,
            langId = prefs.langId,
            isContentAnalytics = prefs.isPrivacyImprovementEnabled,
            isContentMarketing = prefs.isPrivacyMarketingEnabled,
        )
        val traits = Traits().apply {
            Json.encodeToJsonElement(PmlAnalytics.IdentifyData.serializer(), data).jsonObject
                .forEach { (key, value) -> putValue(key, value.plain()) }
        }
        segment.identify(data.customerId ?: firebaseAuth.currentUser?.uid, traits, null)
    }

    override fun flush() = segment.flush()

    override fun reset() = segment.reset()

    /** The JSON value as the plain Java value Segment sends (maps, lists, strings, numbers, booleans). */
    private fun JsonElement.plain(): Any? = when (this) {
        JsonNull -> null
        is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
        is JsonObject -> mapValues { it.value.plain() }
        is JsonArray -> map { it.plain() }
    }
}
