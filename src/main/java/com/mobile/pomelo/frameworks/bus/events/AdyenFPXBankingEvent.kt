package com.mobile.pomelo.frameworks.bus.events

import androidx.fragment.app.Fragment

/**
 * Asks the cart or order screen to open the bank's online-banking page; the result goes back to
 * [target].
 */
data class AdyenFPXBankingEvent(val redirectUrl: String, val target: Fragment)
