package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; decoding fails without it.
 */
@Serializable
data class ProductEntity(
  val id: String,
  @SerialName("foreign_id") val foreignId: String? = null,
  val metadata: Metadata? = null,
) {

  /**
   * Defaults fill only missing keys; an explicit JSON null still decodes as null.
   */
  @Serializable
  data class Metadata(
    @SerialName("cover_image_path")
    val coverImagePath: String? = "",
    @SerialName("return_with_hygienic_strap")
    val returnWithHygienicStrap: Boolean? = false,
    @SerialName("size_recommendable")
    val sizeRecommendable: Boolean? = false,
    val tracking: Tracking? = Tracking()
  ) {

    @Serializable
    data class Tracking(
      @SerialName("color_name")
      val colorName: String? = ""
    )
  }
}
