/*
 * Sets an edit text's keyboard action to done and forwards only that action to a single-method
 * listener.
 */
package com.mobile.pomelo.auth.util.ui

import android.view.inputmethod.EditorInfo
import android.widget.EditText

object ImeHelper {
    fun interface DonePressedListener {
        fun onDonePressed()
    }

    /** Calls [listener] when the keyboard's done key is pressed in [editText]. */
    @JvmStatic
    fun setImeOnDoneListener(editText: EditText, listener: DonePressedListener) {
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        // Returning true only for the done action marks it as handled; any other action returns
        // false and keeps its default handling.
        editText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) listener.onDonePressed() }
        }
    }
}
