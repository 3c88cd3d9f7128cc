/*
 * Wraps a Kotlin callback as an RxJava Consumer, passing each emitted value straight through.
 */
package com.mobile.pomelo.ui.screens.credit.condition

import io.reactivex.functions.Consumer

class KindedCallbackConsumer(val kind: Int, val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
