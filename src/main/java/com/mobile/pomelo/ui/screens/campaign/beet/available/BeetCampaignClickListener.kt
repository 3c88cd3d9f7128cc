/*
 * Maps the integer given at construction to a click response: 0 goes back through the host
 * activity, and every other value opens the shop through the fragment's presenter.
 */
package com.mobile.pomelo.ui.screens.campaign.beet.available

import android.view.View

class BeetCampaignClickListener(private val fragment: BeetCampaignFragment, private val action: Int): View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {

            // Back
            0 -> {
                fragment.activity?.onBackPressed()
            }

            // Shop
            1 -> {
                fragment.presenter.shopClicked()
            }

            else -> {
                // Shop
                fragment.presenter.shopClicked()
            }
        }
    }

}
