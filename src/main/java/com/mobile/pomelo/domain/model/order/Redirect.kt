/*
 * Parcelable redirect target whose optional deeplinkRedirect nests another Redirect, forming a
 * chain that is parcelled recursively.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Redirect(
    val data: RedirectData?,
    val name: String?,
    val method: String?,
    val url: String?,
    val deeplinkRedirect: Redirect? = null,
    val orderContextToken: String? = null
) : Parcelable
