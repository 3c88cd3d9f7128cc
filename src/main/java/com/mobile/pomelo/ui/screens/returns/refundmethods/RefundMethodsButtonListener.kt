/*
 * Click listener for the screen's buttons: the back path uses the activity's back handling, while
 * the continue path passes the adapter's return model to the presenter only when the account field
 * validates and the model has all its data.
 */
package com.mobile.pomelo.ui.screens.returns.refundmethods

import android.view.View

// Type 0 navigates back; any other type continues with the entered refund data
class RefundMethodsButtonListener(private val fragment: RefundMethodsFragment, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (type == 0)
            fragment.requireActivity().onBackPressed()
        else
            fragment.refundMethodsAdapter
                .takeIf {
                    it.validateAccountField
                }?.let {
                    // A null model, or one rejected by isInsertAllData, ends the chain, so nothing
                    // is sent.
                    it.postReturnModel?.takeIf {
                        isInsertAllData(it)
                    }
                }?.let {
                    fragment.presenter.onContinueClicked(it)
                }
    }
}
