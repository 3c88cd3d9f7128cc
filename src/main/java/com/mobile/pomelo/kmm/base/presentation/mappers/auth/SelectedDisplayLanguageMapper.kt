/*
 * Reads the saved shop, language and country code from shared preferences and turns them into the
 * selected display language, with the label chosen by DisplayLangTextMapper.
 */
package com.mobile.pomelo.kmm.base.presentation.mappers.auth

import com.mobile.pomelo.Lang
import com.mobile.pomelo.Shop
import com.mobile.pomelo.kmm.base.presentation.viewstates.auth.SelectedDisplayLanguage
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

class SelectedDisplayLanguageMapper(
  private val prefs: PomeloSharedPrefRepo,
  private val displayLangTextMapper: DisplayLangTextMapper,
) {
  operator fun invoke(): SelectedDisplayLanguage {
    // An unknown or unsaved shop id falls back to Shop.GLOBAL, and an unknown or unsaved language
    // id falls back to Lang.EN_TH.
    val savedShop = Shop.fromId(prefs.shopId) ?: Shop.GLOBAL
    val savedLang = Lang.fromId(prefs.langId) ?: Lang.EN_TH
    val savedCurrentCountry = prefs.isoCountryCode
    val displayLangText = displayLangTextMapper(savedLang, savedCurrentCountry)

    return SelectedDisplayLanguage(
      shop = savedShop,
      displayLangText = displayLangText,
    )
  }
}
