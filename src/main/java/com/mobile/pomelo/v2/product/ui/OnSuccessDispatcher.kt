package com.mobile.pomelo.v2.product.ui

import com.google.android.gms.tasks.OnSuccessListener

/** Forwards the task result to [callback], whatever the [mode]. */
class OnSuccessDispatcher(val mode: Int, val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    /**
     * The result may be null; every mode passes it to the callback unchanged.
     */
    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> callback(result)
            1 -> callback(result)
            else -> callback(result)
        }
    }
}
