/*
 * Parcelable name-and-path pair; both fields default to empty strings but also accept null.
 */
package com.mobile.pomelo.domain.model.returns.postReturn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cta(
    var name: String? = "",
    var path: String? = ""
) : Parcelable
