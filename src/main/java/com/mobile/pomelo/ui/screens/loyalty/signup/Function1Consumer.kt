/*
 * Wraps a Kotlin function as an RxJava Consumer so it can be passed where RxJava expects one;
 * accept hands each emitted item to the callback unchanged, and every tag value, including any
 * outside 0 to 28, ends in that same single call.
 */
package com.mobile.pomelo.ui.screens.loyalty.signup

import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsPresenter
import com.mobile.pomelo.ui.screens.order.history.OrderHistoryPresenter
import io.reactivex.functions.Consumer

class Function1Consumer<T>(
    val tag: Int,
    val callback: (T) -> Unit
) : Consumer<T> {

    override fun accept(t: T) {
        when (tag) {
            0, 1, 2, 3, 4, 5 -> {
                val companion = LoyaltySignupPresenter.Companion
                callback(t)
            }
            6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 -> {
                val companion = OrderDetailsPresenter.Companion
                callback(t)
            }
            21, 22, 23, 24, 25, 26 -> {
                val companion = OrderHistoryPresenter.Companion
                callback(t)
            }
            27, 28 -> callback(t)
            else -> callback(t)
        }
    }
}
