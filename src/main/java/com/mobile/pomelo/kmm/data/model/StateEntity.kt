/*
 * Serializable state record whose id is read from key id_state; missing fields fall back to
 * defaults.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StateEntity(
    @SerialName("id_state")
    val idState: Int = 0,
    val name: String = "",
)
