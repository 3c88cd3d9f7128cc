/*
 * One drop-off point with coordinates, name and address, each nullable with a zero or empty
 * default.
 */
package com.mobile.pomelo.domain.model.ninja

data class NinjaDropOff(
    var latitude:Double? = 0.0,
    var longitude:Double? = 0.0,
    var name:String? = "",
    var address1: String? = ""
)
