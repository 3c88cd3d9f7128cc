/*
 * Deprecated UI model that pairs a numeric country code and a locale with a drawable flag
 * resource.
 */
package com.mobile.pomelo.v2.common.ui.model

import androidx.annotation.DrawableRes

import java.util.Locale

@Deprecated("Use com.mobile.pomelo.kmm.base.domain.model.PhoneCountry")
data class PhoneCountry(
    val countryCode: Int,
    val locale: Locale,
    @DrawableRes
    val flagRes: Int
)
