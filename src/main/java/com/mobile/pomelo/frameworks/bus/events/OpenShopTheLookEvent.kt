package com.mobile.pomelo.frameworks.bus.events

/**
 * Wraps a single feed ID string as an immutable event payload.
 */
data class OpenShopTheLookEvent(
    val feedID: String
)
