/*
 * Sends the shared code's analytics through a Segment Analytics instance. track drops any event
 * the whitelist use case rejects, fills in the fields each event asks for through its marker
 * interfaces, then sends the event's JSON as Segment properties. track and identify share the
 * private customerId check, so an event carries a customer id, and a user is identified, only when
 * a non-empty saved id comes with a Cognito token or a non-anonymous Firebase user. flush and
 * reset pass straight to Segment.
 */
package com.mobile.pomelo.kmm.analytics

import com.google.firebase.auth.FirebaseAuth
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.Shop
import com.mobile.pomelo.kmm.base.extension.toMapAny
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.IsEventWhitelistedUseCase
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

/**
 * The shared code's analytics, sent through Segment. Each allowed event gets the shop, language,
 * currency, cart and customer it asks for from the saved session before it is sent.
 */
class PmlAnalyticsAndroid(
    private val analytics: Analytics,
    private val prefs: PomeloSharedPrefRepo,
    private val cartSessionRepository: CartSessionRepository,
    private val appConfig: AppConfig,
    private val firebaseAuth: FirebaseAuth,
    private val flagsmithRemoteConfigRepository: FlagsmithRemoteConfigRepository,
    private val isEventWhitelisted: IsEventWhitelistedUseCase,
) : PmlAnalytics {

    /**
     * Read from Segment's own traits; an empty string when Segment holds no anonymous id.
     */
    override val anonymousId: String
        get() = analytics.analyticsContext.traits().anonymousId().orEmpty()

    override fun track(event: PmlAnalytics.Event) {
        // The whitelist check comes first, so a rejected event is neither filled in nor sent.
        if (!isEventWhitelisted(event.analyticsEventName)) return
        if (event is PmlAnalytics.ShopIdEvent) event.idShop = prefs.shopId
        if (event is PmlAnalytics.LangIdEvent) event.idLang = prefs.langId
        if (event is PmlAnalytics.CurrencyEvent) event.currency = Shop.fromId(prefs.shopId)?.currency
        // A cart id of 0 counts as no cart: cartIdState 0 sends a null idCart, and 1234 sends
        // 1234.
        if (event is PmlAnalytics.CartIdEvent) event.idCart = cartSessionRepository.cartIdState.value.takeIf { it != 0 }
        if (event is PmlAnalytics.CustomerIdEvent) event.idCustomer = customerId()
        // The fields are set before toJsonObject runs, so the values filled in above end up in the
        // properties.
        analytics.track(event.analyticsEventName, Properties().apply { putAll(event.toJsonObject().toMapAny()) })
    }

    /** A signed-in customer (a Cognito session, or a Firebase account) is identified by the customer id; a guest stays anonymous. */
    override fun identify() {
        val customerId = customerId() ?: return
        val traits = Traits()
            .putEmail(prefs.emailAddress)
            .putFirstName(prefs.firstName)
            .putLastName(prefs.lastName)
            .putValue("current_app_version", appConfig.versionName)
            .putValue("branch_cpid", prefs.branchCpid)
            .putValue("iso_code", prefs.isoCountryCode)
            .putValue("id_shop", prefs.shopId)
            .putValue("id_lang", prefs.langId)
        analytics.identify(customerId, traits, null)
    }

    override fun flush() = analytics.flush()

    override fun reset() = analytics.reset()

    /**
     * A null Firebase user gives null, not false, so it never counts as signed in; e.g. id "42"
     * with no Cognito token and no Firebase user gives null.
     */
    private fun customerId(): String? =
        prefs.customerId.takeIf { it.isNotEmpty() && (prefs.cognitoToken != null || firebaseAuth.currentUser?.isAnonymous == false) }
}
