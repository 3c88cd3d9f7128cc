/*
 * Cover and hover images. Each defaults to a new empty Image, so neither starts out null.
 */
package com.mobile.pomelo.domain.model.wishlist

data class Images(
    var cover: Image = Image(),
    var hover: Image = Image()
)
