/*
 * Holds two integer result codes that screens use to tag activity results.
 */
package com.mobile.pomelo.ui.util

object ActivityResultKey {
    const val RESULT_NOTIFY = 8
    const val RESULT_ADD = 9
}
