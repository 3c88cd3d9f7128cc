/*
 * Wraps the Gson-read "locations" list, which stays null when absent.
 */
package com.mobile.pomelo.domain.model.shipping

import com.google.gson.annotations.SerializedName

data class ShippingLocationsResponse(
    @SerializedName("locations") val locations: List<ShippingLocation>? = null,
)
