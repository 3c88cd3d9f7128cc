/*
 * Brand entry decoded by kotlinx.serialization; JSON "id_category" fills idCategory, and absent
 * keys take the defaults.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopBrandEntity(
    @SerialName("id_category")
    val idCategory: Int = 0,
    val name: String? = null,
    val media: Media? = null
) {
    /**
     * Image for the brand; kind falls back to an empty string.
     */
    @Serializable
    data class Media(
        val kind: String = "",
        val url: String? = null
    )
}
