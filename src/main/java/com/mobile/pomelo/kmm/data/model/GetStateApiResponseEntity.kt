/*
 * Serializable wrapper for a states list, which is empty when the key is missing.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetStateApiResponseEntity (
    val states:List<StateEntity> = emptyList()
)
