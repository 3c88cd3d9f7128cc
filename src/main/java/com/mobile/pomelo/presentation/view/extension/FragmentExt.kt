/*
 * Null-returning lookups of a fragment's navigation controller and host activity, instead of
 * throwing or yielding a closing activity.
 */
package com.mobile.pomelo.presentation.view.extension

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

fun Fragment.findNavControllerOrNull(): NavController? = try {
    findNavController()
} catch (error: Throwable) {
    null
}

val Fragment.safeActivity: Activity?
    get() {
        val currentActivity = activity

        if (currentActivity != null && (currentActivity.isFinishing || currentActivity.isDestroyed)) {
            return null
        }

        return currentActivity
    }
