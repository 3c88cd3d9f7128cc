package com.mobile.pomelo.ui.views

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

/** The AppCompat activity this view is shown in, or null when it is shown elsewhere. */
val View.activityAsSupportActivity: AppCompatActivity?
    get() {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is AppCompatActivity) return current
            current = current.baseContext
        }
        return null
    }

/** The activity's soft keyboard. */
val AppCompatActivity.softKeyboard: SoftKeyboard
    get() = SoftKeyboard(this)

/** Opens the soft keyboard for a view of [activity]. */
class SoftKeyboard(private val activity: AppCompatActivity) {
    fun show(view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
