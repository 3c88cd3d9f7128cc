package com.mobile.pomelo.ui.screens.pickupdetails

import io.reactivex.functions.Consumer

/**
 * Forwards every emitted value to [action]; each [type] is handled the same way.
 */
class Function1Consumer(
    private val type: Int,
    private val action: (t: Any?) -> Unit
) : Consumer<Any?> {

    /**
     * Type 12 and every other type take the same path, so the type never changes what reaches
     * action.
     */
    override fun accept(it: Any?) {
        when (type) {
            12 -> action.invoke(it)
            else -> action.invoke(it)
        }
    }
}
