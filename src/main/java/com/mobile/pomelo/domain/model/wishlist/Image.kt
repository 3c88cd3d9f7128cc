/*
 * Id and URL of one wishlist image, defaulting to zero and empty.
 */
package com.mobile.pomelo.domain.model.wishlist

data class Image(
    var idImage: Int = 0,
    var url: String = ""
)
