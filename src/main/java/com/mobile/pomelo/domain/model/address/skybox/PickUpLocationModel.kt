/*
 * Parcelable pair holding the last chosen Pickup and a list of Pickup entries. Both the list and
 * its entries may be null, so readers must handle each case.
 */
package com.mobile.pomelo.domain.model.address.skybox

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PickUpLocationModel(
    val lastChosenPickupLocation: Pickup? = null,
    var pickup: List<Pickup?>? = emptyList()
):Parcelable

/**
 * Top-level status string, imported by name without a class qualifier.
 */
const val PICKUP_STATUS_DISABLED = "temporary-disable"
