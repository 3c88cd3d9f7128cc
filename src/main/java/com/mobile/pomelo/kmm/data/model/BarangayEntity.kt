/*
 * Maps a barangay JSON object, where a missing id becomes 0 and a missing name becomes empty.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BarangayEntity(
  @SerialName("id_barangay")
  val idBarangay: Int = 0,
  @SerialName("name")
  val name: String = ""
)
