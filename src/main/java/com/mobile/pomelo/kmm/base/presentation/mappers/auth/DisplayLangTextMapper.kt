/*
 * Picks the label for a display language. Thai and Indonesian map directly. ZH_HK shows Hong Kong
 * for country code HK in any letter case and Macao otherwise, and every other language shows
 * English.
 */
package com.mobile.pomelo.kmm.base.presentation.mappers.auth

import com.mobile.pomelo.Lang
import com.mobile.pomelo.kmm.base.presentation.viewstates.auth.DisplayLangText

class DisplayLangTextMapper {
  operator fun invoke(lang: Lang, isoCountryCode: String): DisplayLangText {
    return when (lang) {
      Lang.TH -> DisplayLangText.THAILAND
      Lang.ID -> DisplayLangText.INDONESIA
      Lang.ZH_HK -> {
        if ("HK".equals(isoCountryCode, ignoreCase = true)) {
          DisplayLangText.HONGKONG
        } else {
          DisplayLangText.MACAO
        }
      }

      else -> DisplayLangText.ENGLISH
    }
  }
}
