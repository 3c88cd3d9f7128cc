/*
 * Maps a click to one of three outcomes chosen by the action code fixed at construction: showing
 * credit info, going back, or submitting the return.
 */
package com.mobile.pomelo.ui.screens.returns.summary

import android.view.View

class FragmentClickListener(private val fragment: RefundSummaryFragment, private val action: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            when (action) {
                0 -> fragment.presenter.onCreditClicked()
                1 -> {
                    fragment.presenter.onCreditClicked()
                }
                2 -> {
                    fragment.requireActivity().onBackPressed()
                }
                else -> {
                    // Any other action submits; a null summary or null return model shows an error
                    // instead of reaching the presenter.
                    val aux = fragment.refundSaleSummary
                    val returnModel = aux?.postReturnModel
                    if (returnModel != null) {
                        fragment.presenter.onSubmitClicked(returnModel)
                    } else {
                        fragment.showErrorMessage()
                    }
                }
            }
        }
    }
