package com.mobile.pomelo.ui.screens.returns.summary

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an Rx [Consumer]; every [id] forwards the value unchanged.
 */
class Function1Consumer<T>(val id: Int, private val function: (T) -> Unit) : Consumer<T> {
    /**
     * Whatever function throws propagates to the Rx caller.
     */
    override fun accept(t: T) {
        function.invoke(t)
    }
}
