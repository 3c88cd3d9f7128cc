/*
 * Hides the soft keyboard via KeyboardUtil, using the CodeView's context, when the editor action
 * is Done and reports it handled; any other action returns false and stays unconsumed.
 */
package com.mobile.pomelo.ui.views

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.mobile.pomelo.ui.util.KeyboardUtil

class KeyboardHideListener(private val codeView: CodeView) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtil.hideKeyboard(codeView.context, textView)
            true
        } else {
            false
        }
    }
}
