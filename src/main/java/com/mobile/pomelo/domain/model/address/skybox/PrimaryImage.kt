/*
 * Parcelable pair of optional strings, one for landscape and one for portrait.
 */
package com.mobile.pomelo.domain.model.address.skybox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrimaryImage(
    val landscape: String?,
    val portrait: String?
) : Parcelable
