/*
 * Serializable wrapper for a regions list, which is empty when the key is missing.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetRegionsApiResponseEntity (
    val regions:List<RegionEntity> = emptyList()
)
