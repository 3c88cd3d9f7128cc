package com.mobile.pomelo.ui.screens.feed.overlay

import io.reactivex.functions.Consumer

// Every tag value forwards the received item to the callback in the same way.
class CallbackConsumer(private val tag: Int, val callback: (Any) -> Unit) : Consumer<Any> {
    /**
     * The item reaches the callback as received, whatever the tag.
     */
    override fun accept(t: Any) {
        callback(t)
    }
}
