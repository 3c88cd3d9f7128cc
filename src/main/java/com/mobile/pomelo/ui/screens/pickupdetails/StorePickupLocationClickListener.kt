/*
 * Routes clicks on the store pickup location screen to one of three actions chosen by the
 * constructor option: 0 hands the country code input to the fragment's presenter, 1 opens
 * PickUpLocationMapHostActivity with the fragment's own arguments, and any other value reports a
 * how-it-works click.
 */
package com.mobile.pomelo.ui.screens.pickupdetails

import android.view.View
import com.mobile.pomelo.presentation.view.controllers.cart.PickUpLocationMapHostActivity

class StorePickupLocationClickListener(
    private val fragment: StorePickupLocationFragment,
    private val option: Int
): View.OnClickListener{

    override fun onClick(v: View?) {
        when (option) {
            0 -> {

                fragment.presenter.onCountryCodeInputClicked()
            }
            1 -> {

                fragment.proceedToActivity(
                    PickUpLocationMapHostActivity::class.java,
                    fragment.arguments,
                    false,
                    false,
                    false
                )
            }
            else -> fragment.presenter.onHowItWorksClicked()
        }
    }
}
