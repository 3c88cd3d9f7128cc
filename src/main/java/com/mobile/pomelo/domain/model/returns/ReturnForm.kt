/*
 * Immutable holder for a single nullable token string, with no defaults.
 */
package com.mobile.pomelo.domain.model.returns

data class ReturnForm(
    val token: String?
)
