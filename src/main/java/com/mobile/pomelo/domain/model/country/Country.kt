/*
 * Parcelable country record holding its id, name, call prefix, ISO codes and a flag for states.
 */
package com.mobile.pomelo.domain.model.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val idCountry: Int,
    val name: String,
    val callPrefix: Int,
    val isoCode: CountryIsoCode,
    val hasStates: Boolean
) : Parcelable
