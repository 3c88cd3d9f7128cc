/*
 * Wraps the list of drop-off options, which defaults to an empty list.
 */
package com.mobile.pomelo.data.api.model.returns

data class JsonReturnDropOffsInfoResponse(
    var dropoff: List<DropoffResponse>? = listOf()
)
