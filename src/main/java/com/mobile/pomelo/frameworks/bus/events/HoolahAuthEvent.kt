package com.mobile.pomelo.frameworks.bus.events

/**
 * Asks the cart or order screen to open the pay-in-three authorisation page.
 */
data class HoolahAuthEvent(val redirectUrl: String)
