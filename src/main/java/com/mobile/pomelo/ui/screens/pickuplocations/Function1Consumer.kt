/*
 * Adapts a Kotlin function to an RxJava Consumer; every accepted value reaches the handler
 * unchanged, whatever kind holds.
 */
package com.mobile.pomelo.ui.screens.pickuplocations

import io.reactivex.functions.Consumer

class Function1Consumer(
    private val kind: Int,
    private val handler: (Any?) -> Unit,
) : Consumer<Any?> {

    override fun accept(p: Any?) {
        when (kind) {
            else -> handler(p)
        }
    }
}
