package com.mobile.pomelo.frameworks.bus.events

import androidx.fragment.app.Fragment

/**
 * Pairs an integer order ID with a target Fragment as one event.
 */
data class QRCodeEvent(
    val orderID: Int,
    val target: Fragment
)
