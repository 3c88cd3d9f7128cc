/*
 * Adapts a Kotlin function to a Play services task success listener; every result goes to the
 * callback, whatever kind holds.
 */
package com.mobile.pomelo.ui.screens.pickuplocations

import com.google.android.gms.tasks.OnSuccessListener

class Function1SuccessListener(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        when (kind) {
            else -> callback(result)
        }
    }
}
