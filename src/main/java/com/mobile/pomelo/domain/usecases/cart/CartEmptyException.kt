package com.mobile.pomelo.domain.usecases.cart

/**
 * Checkout failure type for an empty cart, with no message or cause.
 */
class CartEmptyException : CartCheckoutException()
