package com.mobile.pomelo.presentation.presenters.cart

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each value through.
 */
class CartSubscribeConsumer(
    // Identifies the originating call site; every case forwards the value to the function
    private val caseIndex: Int,
    private val function: (Any?) -> Unit
) : Consumer<Any?> {
    override fun accept(value: Any?) { function(value) }
}
