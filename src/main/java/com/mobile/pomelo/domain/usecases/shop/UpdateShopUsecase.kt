/*
 * Switches the app to a chosen country. It writes the country, language, currency, shop and
 * language ids into preferences, logs the selection, clears cached categories and conditions,
 * points remote config at the new shop, and then returns the translation fetch. Every step before
 * the return runs as soon as execute is called, and only the translation download waits for a
 * subscriber.
 */
package com.mobile.pomelo.domain.usecases.shop

import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.domain.source.ConditionsDataSource
import com.mobile.pomelo.domain.source.ShopCategoriesDataSource
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.getCountry
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig

import io.reactivex.Completable

class UpdateShopUsecase(
    private val shopCategoriesRepository: ShopCategoriesDataSource,
    private val prefs: PomeloSharedPrefRepo,
    private val localeManager: LocaleManager,
    private val analytics: PmlAnalytics,
    private val remoteConfig: RemoteConfig,
    private val locizeManager: LocizeManager,
    private val dataSource: ConditionsDataSource,
) {
    fun execute(countryModel: Country, preferredLanguage: String, secondLanguage: Boolean): Completable {
        val countryISO = getCountry(countryModel)
        prefs.apply {
            countryWorldWideId = countryModel.idCountry
            this.preferredLanguage = preferredLanguage
            isoCountryCode = countryModel.isoCode.alpha2
            currency = countryISO.currency
            shopId = Integer.valueOf(countryISO.shopID)
            // The second language is used only when it is requested and the country lists more
            // than one. For example, two languages with secondLanguage true picks index 1, while a
            // one-language country gets index 0 either way. The list must not be empty.
            langId = Integer.valueOf(
                if (countryISO.languages.size > 1 && secondLanguage) {
                    countryISO.languages[1]
                } else {
                    countryISO.languages[0]
                }
            )
        }

        analytics.track(AnalyticsEvent.LanguageSelected(localeManager.getIsoShopName()))
        shopCategoriesRepository.clearCategories()
        dataSource.clear()
        // This reads back the ids written above, so the preference writes must stay before this
        // call.
        remoteConfig.setShop(prefs.shopId, prefs.langId)

        return locizeManager.fetchTranslation()
    }
}
