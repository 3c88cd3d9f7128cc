package com.mobile.pomelo.domain.model.address

/**
 * Plain string constants; any == check against them is case-sensitive.
 */
const val STATUS_ACTIVE = "active"
const val TYPE_ADDRESS = "normal"
const val TYPE_PICKUP = "pickup"
const val SUBTYPE_OFFICE = "office"
const val SUBTYPE_STORE = "store"
const val SUBTYPE_PIN = "pin"
