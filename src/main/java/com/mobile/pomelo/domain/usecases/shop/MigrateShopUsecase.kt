/*
 * Resets a saved shop to its country's fixed shop when the stored ISO country code is MY, HK, MO
 * or PH and the stored shop id differs from that country's shop id. It reads and writes only the
 * shared preferences and LocaleManager's country constants, and it runs synchronously. Once the
 * ids match, the branch's condition fails, so repeated calls leave the preferences unchanged.
 */
package com.mobile.pomelo.domain.usecases.shop

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.LocaleManager

class MigrateShopUsecase(
    private val prefs: PomeloSharedPrefRepo,
) {
    operator fun invoke() {
        // The when runs at most one branch. The country checks ignore case, so "my" also matches,
        // and a null country code matches none.
        when {
            // Malaysia shop id migration
            "MY".equals(prefs.isoCountryCode, true) &&
                prefs.shopId != Integer.valueOf(LocaleManager.COUNTRY.MALAYSIA.shopID) -> {
                prefs.shopId = Integer.valueOf(LocaleManager.COUNTRY.MALAYSIA.shopID)
                // The language id becomes the first language listed for the country, and the
                // recently viewed set is emptied along with the shop change.
                prefs.langId = Integer.valueOf(LocaleManager.COUNTRY.MALAYSIA.languages[0])
                prefs.currency = LocaleManager.COUNTRY.MALAYSIA.currency
                prefs.recentlyViewedItems = emptySet()
            }

            // HK shop id migration
            "HK".equals(prefs.isoCountryCode, true) &&
                prefs.shopId != Integer.valueOf(LocaleManager.COUNTRY.HONG_KONG.shopID) -> {
                prefs.preferredLanguage = "en_HK"
                prefs.shopId = Integer.valueOf(LocaleManager.COUNTRY.HONG_KONG.shopID)
                prefs.langId = Integer.valueOf(LocaleManager.COUNTRY.HONG_KONG.languages[0])
                prefs.currency = LocaleManager.COUNTRY.HONG_KONG.currency
                prefs.recentlyViewedItems = emptySet()
            }

            // Macau shop id migration
            "MO".equals(prefs.isoCountryCode, true) &&
                prefs.shopId != Integer.valueOf(LocaleManager.COUNTRY.MACAU.shopID) -> {
                // Macau uses the same preferred language string as Hong Kong, but its own shop,
                // language and currency values.
                prefs.preferredLanguage = "en_HK"
                prefs.shopId = Integer.valueOf(LocaleManager.COUNTRY.MACAU.shopID)
                prefs.langId = Integer.valueOf(LocaleManager.COUNTRY.MACAU.languages[0])
                prefs.currency = LocaleManager.COUNTRY.MACAU.currency
                prefs.recentlyViewedItems = emptySet()
            }

            // Philippines shop id migration
            "PH".equals(prefs.isoCountryCode, true) &&
                prefs.shopId != Integer.valueOf(LocaleManager.COUNTRY.PHILIPPINES.shopID) -> {
                prefs.preferredLanguage = "en_PH"
                prefs.shopId = Integer.valueOf(LocaleManager.COUNTRY.PHILIPPINES.shopID)
                prefs.langId = Integer.valueOf(LocaleManager.COUNTRY.PHILIPPINES.languages[0])
                prefs.currency = LocaleManager.COUNTRY.PHILIPPINES.currency
                prefs.recentlyViewedItems = emptySet()
            }
        }
    }
}
