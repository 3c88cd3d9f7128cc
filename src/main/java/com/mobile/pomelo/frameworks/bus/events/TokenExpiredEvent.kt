package com.mobile.pomelo.frameworks.bus.events

/**
 * Holds a logout flag and an optional prompt location string that is null unless given.
 */
data class TokenExpiredEvent(
    val logout: Boolean,
    val typePromptLocation: String? = null
)
