/*
 * Routes a click to the fragment's presenter or its activity, chosen by the integer action fixed
 * when the listener is built; codes 1 and 3 both run the Gojek install check, while 0 and 4 both
 * open chat.
 */
package com.mobile.pomelo.ui.screens.gopay

import android.view.View

class GoPayInstructionsClickListener(
        private val fragment: GoPayInstructionsFragment,
        private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            // The fragment's context is null once it is detached, so the click then does nothing.
            1 -> fragment.context?.let {
                fragment.presenter.onGoToGojekClicked(it)
            }
            2 -> fragment.activity?.onBackPressed()
            3 -> fragment.context?.let {
                fragment.presenter.onGoToGojekClicked(it)
            }
            4 -> fragment.presenter.onChatButtonClicked()
            0 -> fragment.presenter.onChatButtonClicked()
            else ->  fragment.presenter.onGoPayRetryClicked()

        }
    }
}
