/*
 * Adapts a Kotlin two-argument lambda into an RxJava BiFunction that returns a Pair.
 */
package com.mobile.pomelo.presentation.presenters.cart

import io.reactivex.functions.BiFunction

class CartPairCombiner(
    private val function: (Any?, Any?) -> Pair<*, *>
) : BiFunction<Any?, Any?, Pair<*, *>> {
    override fun apply(t1: Any, t2: Any): Pair<*, *> = function(t1, t2)
}
