/*
 * Three nullable strings carried as a Redirect's data, made parcelable.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedirectData(
    val paReq: String?,
    val termUrl: String?,
    val md: String?
) : Parcelable
