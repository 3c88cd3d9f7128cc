/*
 * Wraps a Kotlin lambda as an RxJava Consumer, so each item the consumer accepts is handed
 * straight to the lambda.
 */
package com.mobile.pomelo.ui.screens.campaign.beet.available

import io.reactivex.functions.Consumer

class FunctionConsumer(private val tag: Int, private val listener:(any: Any) ->Unit): Consumer<Any> {

    override fun accept(any: Any) {
        listener.invoke(any)
    }
}
