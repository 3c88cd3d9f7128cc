/*
 * A Parcelable pair of optional description and icon strings.
 */
package com.mobile.pomelo.domain.model.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Conditions(
    val desc: String? = null,
    val icon: String? = null
) : Parcelable
