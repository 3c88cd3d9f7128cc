package com.mobile.pomelo.frameworks.bus.events

import androidx.fragment.app.Fragment

/**
 * Pairs a redirect URL with a target Fragment as one immutable event payload.
 */
data class Midtrans3DSV2AuthEvent(
    val redirectUrl: String,
    val target: Fragment
)
