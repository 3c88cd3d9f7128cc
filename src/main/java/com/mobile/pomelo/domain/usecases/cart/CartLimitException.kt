package com.mobile.pomelo.domain.usecases.cart

/**
 * Checkout failure type for exceeding a cart limit, with no message or cause.
 */
class CartLimitException : CartCheckoutException()
