/*
 * Pairs a place id string with a display name.
 */
package com.mobile.pomelo.domain.model.address

data class PredictionHolder(val placeId:String, val name:String)
