package com.mobile.pomelo.frameworks.bus.events

/**
 * Same shape as Solvilix3DSAuthEvent but a distinct type, so subscribers can tell them apart.
 */
data class SolvilixMobileBankingAuthEvent(
    val redirectUrl: String
)
