package com.mobile.pomelo.domain.usecases.cart

/**
 * Common parent for checkout failures, so one catch clause covers its subtypes.
 */
open class CartCheckoutException : Exception()
