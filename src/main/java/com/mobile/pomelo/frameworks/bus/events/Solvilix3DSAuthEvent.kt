package com.mobile.pomelo.frameworks.bus.events

/**
 * Wraps a single redirect URL string as an immutable event payload.
 */
data class Solvilix3DSAuthEvent(
    val redirectUrl: String
)
