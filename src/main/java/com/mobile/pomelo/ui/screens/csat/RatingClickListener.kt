/*
 * Turns a zero-based button index into a rating from 1 to 5 and forwards it to the fragment's
 * presenter; any index other than 0 to 3 becomes 5.
 */
package com.mobile.pomelo.ui.screens.csat

import android.view.View

class RatingClickListener(private val fragment: CsatBottomSheetFragment,
                          private val ratingValue: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (ratingValue) {
            0 -> fragment.presenter.addRating(1)
            1 -> fragment.presenter.addRating(2)
            2 -> fragment.presenter.addRating(3)
            3 -> fragment.presenter.addRating(4)
            else -> fragment.presenter.addRating(5)
        }
    }
}
