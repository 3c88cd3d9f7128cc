/*
 * Parcelable store image combining an optional PrimaryImage with an optional secondary string.
 */
package com.mobile.pomelo.domain.model.address.skybox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize

data class StoreImage(
    val primary: PrimaryImage?,
    val secondary: String?
) : Parcelable
