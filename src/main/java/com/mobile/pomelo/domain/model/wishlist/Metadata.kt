/*
 * Wraps nullable tracking data. It has no default, so it must be passed in.
 */
package com.mobile.pomelo.domain.model.wishlist

data class Metadata(
    var tracking: Tracking?
)
