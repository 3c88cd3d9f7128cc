/*
 * Wraps the list of drop-off points, which defaults to empty but is nullable.
 */
package com.mobile.pomelo.domain.model.ninja

data class NinjaResponse(
    var dps:List<NinjaDropOff>?= listOf()
)
