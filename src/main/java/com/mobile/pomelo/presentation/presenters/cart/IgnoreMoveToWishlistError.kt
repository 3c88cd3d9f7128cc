/*
 * An error handler that discards move-to-wishlist failures, so they are neither shown nor logged.
 */
package com.mobile.pomelo.presentation.presenters.cart

val ignoreMoveToWishlistError: (Throwable) -> Unit = { /* Ignore */ }
