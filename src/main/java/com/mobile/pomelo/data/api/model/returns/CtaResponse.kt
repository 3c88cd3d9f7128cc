/*
 * Holds a call-to-action's name and path, both defaulting to empty strings.
 */
package com.mobile.pomelo.data.api.model.returns

data class CtaResponse(
    var name: String? = "",
    var path: String? = ""
)
