/*
 * Describes a navigation response decoded with kotlinx.serialization as a list of data items plus
 * a separate list of included items. Data items refer to other records only through relationship
 * entries holding id and type pairs, the same two fields that identify an IncludedItem. Every
 * property has a default, so a missing key decodes to an empty string or null.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetNavigationsApiResponseEntity(
    @SerialName("data")
    val dataList: List<DataItem>? = null,
    val included: List<IncludedItem>? = null
) {
    @Serializable
    data class DataItem(
        val type: String = "",
        val id: String = "",
        val attributes: Attributes? = null,
        val relationships: Map<String, Relationship?>? = null
    ) {
        @Serializable
        data class Attributes(
            @SerialName("id_category")
            val idCategory: Int? = null,
            val name: String? = null,
            @SerialName("link_rewrite")
            val linkRewrite: String? = null
        )

        @Serializable
        data class Relationship(
            @SerialName("data")
            val dataList: List<RelationshipDataItem>? = null
        ) {
            @Serializable
            data class RelationshipDataItem(
                val id: String = "",
                val type: String = ""
            )
        }
    }

    @Serializable
    data class IncludedItem(
        val type: String = "",
        val id: String = "",
        val attributes: Attributes? = null
    ) {
        @Serializable
        data class Attributes(
            @SerialName("id_category")
            val idCategory: Int? = null,
            val name: String? = null,
            val media: Media? = null,
            @SerialName("link_rewrite")
            val linkRewrite: String? = null
        ) {
            @Serializable
            data class Media(
                val kind: String = "",
                val url: String? = null
            )
        }
    }
}
