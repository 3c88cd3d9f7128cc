/*
 * Maps a click to one screen action, picked by the action code given when the listener is built:
 * most codes call the fragment's presenter, and BACK goes to the host activity.
 */
package com.mobile.pomelo.ui.screens.campaign.purpose

import android.view.View

class PurposeCampaignClickListener(
    private val fragment: PurposeCampaignFragment,
    private val action: Int
) : View.OnClickListener {

    companion object {
        const val DONATE = 0
        const val SIGNUP = 1
        const val BACK = 2
        const val VIEW_LOOK_BOOK = 3
        const val SHOP_COLLECTION = 4
    }

    override fun onClick(v: View?) {
        // Codes outside 0 to 4 open the shop collection, the same as SHOP_COLLECTION.
        when (action) {
            DONATE -> fragment.presenter.donateClicked()
            SIGNUP -> fragment.presenter.signUpClicked()
            // If the fragment is detached, activity is null and the click does nothing.
            BACK -> fragment.activity?.onBackPressed()
            VIEW_LOOK_BOOK -> fragment.presenter.viewLookbookClicked()
            SHOP_COLLECTION -> fragment.presenter.shopCollectionClicked()
            else -> fragment.presenter.shopCollectionClicked()
        }
    }

}
