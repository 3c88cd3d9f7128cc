/*
 * Holds payment method names as strings; the list defaults to null, not empty.
 */
package com.mobile.pomelo.data.api.model.returns

data class JsonReturnPaymentMethodsResponse(
    val methods: List<String>? = null
)
