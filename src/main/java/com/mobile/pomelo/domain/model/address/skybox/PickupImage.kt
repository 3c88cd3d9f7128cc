/*
 * Parcelable holder pairing an optional store image with an optional floor-map image.
 */
package com.mobile.pomelo.domain.model.address.skybox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupImage(
    val store: StoreImage?,
    val floorMap: FloorMapImage?
) : Parcelable
