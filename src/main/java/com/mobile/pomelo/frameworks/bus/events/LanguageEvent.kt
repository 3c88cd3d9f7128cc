/*
 * Carries a single ISO code string as an immutable event payload.
 */
package com.mobile.pomelo.frameworks.bus.events

data class LanguageEvent(
    val isoCode: String
)
