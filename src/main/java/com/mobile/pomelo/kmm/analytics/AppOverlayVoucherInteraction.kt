package com.mobile.pomelo.kmm.analytics

/**
 * Holds the voucher overlay interaction names; ALREADY_APPLIED uses a hyphen, not an underscore.
 */
object AppOverlayVoucherInteraction {
    const val APPLY = "apply"
    const val ALREADY_APPLIED = "already-applied"
    const val CLOSE = "close"
    const val COPY = "copy"
}
