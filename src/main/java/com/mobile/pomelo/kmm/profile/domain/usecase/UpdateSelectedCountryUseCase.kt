/*
 * Switches the app to a new country and language on the IO dispatcher. It clears cached vouchers
 * and writes the country, language, ISO code, currency, shop id and language id to preferences. It
 * then tracks the language selection and sets remote-config user properties. Cached categories and
 * conditions are cleared before translations are fetched. Any throwable is caught and returned as
 * an error result, so steps completed before the failure stay applied.
 */
package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.legacy.contract.data.locize.PomeloLocizeWrapper
import com.mobile.pomelo.kmm.base.legacy.contract.data.source.ConditionsDataSourceWrapper
import com.mobile.pomelo.kmm.base.legacy.contract.data.source.ShopCategoriesDataSourceWrapper
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.profile.domain.model.Country
import com.mobile.pomelo.kmm.profile.domain.model.Currency
import kotlinx.coroutines.withContext

class UpdateSelectedCountryUseCase(
    private val prefs: PomeloSharedPrefRepo,
    private val analytics: PmlAnalytics,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val pomeloLocizeWrapper: PomeloLocizeWrapper,
    private val shopCategoriesDataSourceWrapper: ShopCategoriesDataSourceWrapper,
    private val conditionsDataSourceWrapper: ConditionsDataSourceWrapper
) {

    suspend operator fun invoke(country: Country, countryId: Int, isoCodeAlpha2: String, preferredLanguage: String, langId: String): PmlResult<Unit, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            prefs.listVoucherPDP = null
            prefs.vouchers = emptyList()

            val shopId = country.shop.id
            // A non-numeric langId falls back to 4; for example "en" gives 4 and "2" gives 2.
            val languageId = langId.toIntOrNull() ?: 4

            // Step 1: Update the SharedPreferences
            prefs.countryWorldWideId = countryId
            prefs.preferredLanguage = preferredLanguage
            prefs.isoCountryCode = isoCodeAlpha2
            // Currency.valueOf throws if the shop currency string is not a Currency constant name;
            // the catch below turns that into an error result after the earlier preferences are
            // already written.
            prefs.currency = Currency.valueOf(country.shop.currency).code
            prefs.shopId = shopId
            prefs.langId = languageId

            // Step 2: Track the analytics event
            analytics.track(AnalyticsEvent.LanguageSelected(country.shop.abbreviation))
            remoteConfigRepository.setShopUserProperty(shopId)
            remoteConfigRepository.setLanguageIdUserProperty(languageId)

            // Step 3: Clear categories and conditions
            shopCategoriesDataSourceWrapper.clearCategories()
            conditionsDataSourceWrapper.clear()

            // Step 4: Fetch translations
            pomeloLocizeWrapper.fetchTranslation()

            PmlResult.Success(Unit)
        } catch (t: Throwable) {
            // The throwable is mapped through PmlException.mapper into a CommonError instead of
            // propagating to the caller.
            PmlResult.Error(CommonError(PmlException.mapper(t)))
        }
    }
}
