package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * enum to define the request NpsType
 *
 */
@Serializable
enum class NpsRecordType {
    /**
     * The SerialName strings are what goes over JSON, so renaming constants won't change the
     * payload.
     */
    @SerialName("order")
    ORDER,

    @SerialName("push")
    PUSH,

    @SerialName("return")
    RETURN
}
