/*
 * Holds one nullable color name that stays mutable after construction.
 */
package com.mobile.pomelo.domain.model.wishlist

data class Tracking(var colorName: String?) {

}
