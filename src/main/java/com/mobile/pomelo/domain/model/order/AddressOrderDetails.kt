/*
 * Holds one address as mutable, defaulted fields, so an empty instance can be built and filled in
 * later; @Parcelize generates the Parcelable code for passing it through Android bundles.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Absent coordinates read as 0.0 and absent hours as an empty list, never null.
 */
@Parcelize
data class AddressOrderDetails(
    var idPickupLocation: Int = 0,
    var idAddress: Int = 0,
    var address1: String = "",
    var address2: String = "",
    var alias: String = "",
    var city: String = "",
    var country: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var phone: String = "",
    var phoneMobile: String = "",
    var hours1: String = "",
    var hours2: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var nearestBts: String = "",
    var postCode: String = "",
    var state: String = "",
    var hours: List<String> = listOf(),
) : Parcelable
