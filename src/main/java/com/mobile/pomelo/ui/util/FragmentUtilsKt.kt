package com.mobile.pomelo.ui.util

import androidx.fragment.app.Fragment

/**
 * Shows the keyboard.
 */
fun Fragment.showKeyboard() {
    // requireContext throws IllegalStateException if the fragment is not attached.
    KeyboardUtil.showKeyboard(requireContext())
}

/**
 * Hides the keyboard.
 */
fun Fragment.hideKeyboard() {
    // view is null before onCreateView and after onDestroyView, and is passed on as is.
    KeyboardUtil.hideKeyboard(requireContext(), view)
}
