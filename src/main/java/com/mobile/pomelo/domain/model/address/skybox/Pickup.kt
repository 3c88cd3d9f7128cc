/*
 * Holds one pickup location record (ids, address text, opening hours, coordinates, floor details,
 * features and an image) in a form that can be written into an Android Parcel.
 */
package com.mobile.pomelo.domain.model.address.skybox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pickup(
    var idPickupLocation: Int = 0,
    var idCountry: Int = 0,
    var idState: Int = 0,
    var idZone: Int = 0,
    var idCarrier: Int = 0,
    var alias: String? = "",
    var company: String? = "",
    var address1: String? = "",
    var address2: String? = "",
    var city: String? = "",
    var nearestBts: String? = "",
    var district: String? = "",
    var postcode: String? = "",
    var hours1: String? = "",
    var hours2: String? = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var floorNumber: String? = "",
    var floormapImagePath: String? = "",
    var phone: String? = "",
    var type: String? = "",
    var subtype: String? = "",
    var features: List<Feature>? = listOf(),
    var isNewLocation: Boolean? = false,
    val active: Boolean?,
    val status: String?,
    val pickupImage: PickupImage? = null,
    val hours: List<String>? = listOf()
): Parcelable
