/*
 * Shorthand for declaring a property with "by autoCleared()" inside a fragment.
 */
package com.mobile.pomelo.ui.util

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
