/*
 * Wraps a single required code string, with no default value.
 */
package com.mobile.pomelo.domain.model.order

data class Adyen3DsMessage(
    val code: String
)
