/*
 * Prints a failed task's exception, then runs the supplied askPermission callback.
 */
package com.mobile.pomelo.v2.product.ui

import com.google.android.gms.tasks.OnFailureListener

class PermissionFailureListener(val askPermission: () -> Unit) : OnFailureListener {

    override fun onFailure(e: Exception) {
        println(e)
        askPermission()
    }
}
