/*
 * Data holder linking a titled phone entry to its Country and numeric call prefix.
 */
package com.mobile.pomelo.kmm.base.domain.model

import com.mobile.pomelo.kmm.profile.domain.model.Country

data class PhoneCountry(
    val id: Int,
    val title: String,
    val country: Country,
    val callPrefix: Int
)
