/*
 * Dispatches a click to one of many screen objects, chosen by the integer type, so one listener
 * class serves cart, profile, campaign, category, in-store and lookbook views. viewObj is typed
 * Any, and each branch casts it to the single class that type expects. The creator must therefore
 * pair each type with a matching object, or the cast throws ClassCastException at click time. Most
 * branches invoke an optional callback, dismiss a sheet or dialog, or forward back navigation to
 * the activity. Any type outside 0 to 28 falls to the lookbook fragment branch.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.view.View
import android.widget.Checkable
import com.mobile.pomelo.presentation.view.controllers.cart.CartHostActivity
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter.CartDetailFreeGiftBannerViewHolder
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter.CartFreeGiftHolder
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter.PaymentMethodsRecyclerAdapter
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter.PredictionSearchAdapter
import com.mobile.pomelo.presentation.view.controllers.cart.vouchersection.CartVoucherSectionBottomSheetFragment
import com.mobile.pomelo.presentation.view.controllers.freegift.SelectFreeGiftFragment
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.CountriesFragment
import com.mobile.pomelo.presentation.view.controllers.profile.adapter.ProfileReturnDetailsRecyclerAdapter
import com.mobile.pomelo.presentation.view.controllers.profile.adapter.ShippingMethodsAdapter
import com.mobile.pomelo.presentation.view.customViews.CustomCartShippingRadioGroup
import com.mobile.pomelo.presentation.view.customViews.PomeloSnackbar
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.campaign.ugc.UgcGalleryAdapter
import com.mobile.pomelo.ui.screens.campaign.ugc.UgcGalleryFragment
import com.mobile.pomelo.ui.screens.category.CategoryAdapter
import com.mobile.pomelo.ui.screens.category.CategoryFragment
import com.mobile.pomelo.ui.screens.feed.VoucherCodeInfoBottomSheetFragment
import com.mobile.pomelo.ui.screens.filters.FiltersFragment
import com.mobile.pomelo.ui.screens.hoolahinfo.HoolahBootomSheetFragment
import com.mobile.pomelo.ui.screens.instore.pickupoptions.PickupOptionsFragment
import com.mobile.pomelo.ui.screens.instore.pickupsteps.PickupStepsFragment
import com.mobile.pomelo.ui.screens.instore.stores.StoresFragment
import com.mobile.pomelo.ui.screens.lookbook.detail.LookbookDetailAdapter
import com.mobile.pomelo.ui.screens.lookbook.detail.LookbookDetailFragment

class MultiActionClickListener(val viewObj: Any, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The types are bare numbers, so reusing or renumbering one changes which cast runs;
        // callers and this table must change together.
        when (type) {
            // The callbacks in this and similar branches are nullable, so with none set the click
            // does nothing.
            0 -> {
                (viewObj as PaymentMethodsFragment).adapter.confirmPaymentSelected?.invoke()
            }
            // The adapter's selection is read when the click happens and handed to the presenter.
            1 -> {
                (viewObj as ShippingMethodsFragment).presenter.shippingLocationSelected(viewObj.adapter.getShippingTypeSelected())
            }
            2 -> {
                (viewObj as TTBDepositBottomSheet).callback?.invoke()
            }
            3 -> {
                (viewObj as CartDetailFreeGiftBannerViewHolder).presenter.presentFreeGiftSelectionScreen()
            }
            4 -> {
                (viewObj as CartFreeGiftHolder).presenter.presentFreeGiftSelectionScreen()
            }
            5 -> {
                (viewObj as PaymentMethodsRecyclerAdapter).ttbDepositClicked?.invoke()
            }
            6 -> {
                (viewObj as PredictionSearchAdapter).onClearClicked?.invoke()
            }
            7 -> {
                (viewObj as CartVoucherSectionBottomSheetFragment).dismiss()
            }
            // Back branches 8, 9, 18, 20, 22, 24, 25 and 26 use activity?, so a click after the
            // fragment has detached is ignored. Type 15 is the activity itself.
            8 -> {
                (viewObj as SelectFreeGiftFragment).activity?.onBackPressed()
            }
            9 -> {
                (viewObj as CountriesFragment).activity?.onBackPressed()
            }
            10 -> {
                (viewObj as ProfileReturnDetailsRecyclerAdapter.ReturnDetailsItemHolder).onActionClicked()
            }
            11 -> {
                (viewObj as ShippingMethodsAdapter).openTTBAllAcceptDiscount?.invoke()
            }
            12 -> {
                // Makes the group's children mutually exclusive. Each checkable is compared by
                // reference with the clicked view, so only that one is checked and stored as
                // checkedView. For example, with three options and the second clicked, the states
                // become false, true, false. A click on a view not in checkables unchecks all of
                // them and leaves checkedView unchanged. Every element must implement Checkable,
                // or its cast throws.
                var index = 0
                while (index < (viewObj as CustomCartShippingRadioGroup).checkables.size) {
                    val checkable =
                        viewObj.checkables[index] as Checkable
                    if (checkable === view) {
                        viewObj.checkedView = view
                        checkable.isChecked = true
                    } else {
                        checkable.isChecked = false
                    }
                    index++
                }
            }
            13 -> {
                (viewObj as PomeloSnackbar).dismiss()
            }
            14 -> {
                (viewObj as PomeloAlertDialog).dismiss()
            }
            15 -> {
                (viewObj as PomeloCampaignActivity).onBackPressed()
            }
            // The position is read at click time, not captured at bind, so it follows the item if
            // the list has shifted.
            16 -> {
                (viewObj as UgcGalleryAdapter.HeaderViewHolder).onVideoClicked(viewObj.adapterPosition)
            }
            17 -> {
                (viewObj as UgcGalleryAdapter.ItemViewHolder).onVideoClicked(viewObj.adapterPosition)
            }
            18 -> {
                (viewObj as UgcGalleryFragment).activity?.onBackPressed()
            }
            19 -> {
                (viewObj as CategoryAdapter.ViewHolder.HoolahViewHolder).onHoolahBannerClicked()
            }
            20 -> {
                (viewObj as CategoryFragment).activity?.onBackPressed()
            }
            // The cart opens and the sheet dismisses only while a context exists; without one,
            // neither happens. dismissAllowingStateLoss avoids the exception a plain dismiss
            // raises after state is saved.
            21 -> {
                (viewObj as VoucherCodeInfoBottomSheetFragment).context?.let { context ->
                    context.startActivity(CartHostActivity.getIntent(context))
                    viewObj.dismissAllowingStateLoss()
                }
            }
            22 -> {
                (viewObj as FiltersFragment).activity?.onBackPressed()
            }
            // Unlike the back branches, requireActivity throws if the sheet has detached. The URL
            // and title come from string resources.
            23 -> {
                (viewObj as HoolahBootomSheetFragment).run {
                    this.webViewManager.openUrl(
                        requireActivity(),
                        getString(R.string.shopback_url),
                        true,
                        getString(R.string.how_to_use_hoolah)
                    )
                }
            }
            24 -> {
                (viewObj as PickupOptionsFragment).activity?.onBackPressed()
            }
            25 -> {
                (viewObj as PickupStepsFragment).activity?.onBackPressed()
            }
            26 -> {
                (viewObj as StoresFragment).activity?.onBackPressed()
            }
            27 -> {
                (viewObj as LookbookDetailAdapter.LookBookLandScapeHolder).onSignUpNowClickClicked()
            }
            // Types 27 and 28 run the same action for landscape and portrait holders. Every other
            // number reaches the final branch, which expects a LookbookDetailFragment and calls
            // requireActivity, which throws if the fragment has detached.
            28 -> {
                (viewObj as LookbookDetailAdapter.LookBookPortraitHolder).onSignUpNowClickClicked()
            }
            else -> {
                (viewObj as LookbookDetailFragment).requireActivity().onBackPressed()
            }
        }
    }

}
