/*
 * Routes a click to one of many screen-specific actions through a single View.OnClickListener
 * class. The integer actionId picks a branch of the when in onClick, and each branch casts target
 * and argument to the concrete types it expects before calling into that screen's presenter,
 * adapter, view holder, fragment or callback. The listener keeps no state beyond the three values
 * fixed at construction, so the caller must pair each id with objects of the matching types. A
 * mismatched type, or a null where a non-null cast is used, fails only at click time with a cast
 * or null-pointer exception.
 */
package com.mobile.pomelo.presentation.view.customViews

import android.content.Context
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.model.returns.ReturnOrder
import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.Dropoff
import com.mobile.pomelo.ui.screens.campaign.beet.available.GridLookbooksAdapter
import com.mobile.pomelo.ui.screens.category.CategoryFragment
import com.mobile.pomelo.ui.screens.credit.CreditType
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoBottomSheetFragment
import com.mobile.pomelo.ui.screens.csat.CSATOrderDetail
import com.mobile.pomelo.ui.screens.csat.CsatBottomSheetFragment
import com.mobile.pomelo.ui.screens.csr.CsrPickUpSelectDateFragment
import com.mobile.pomelo.ui.screens.donate.DonateFragment
import com.mobile.pomelo.ui.screens.filters.FiltersOrderByAdapter
import com.mobile.pomelo.ui.screens.instore.pickupableorders.PickupableOrdersAdapter
import com.mobile.pomelo.ui.screens.instore.stores.StoresAdapter
import com.mobile.pomelo.ui.screens.lookbook.detail.LookbookDetailAdapter
import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsHeaderViewHolder
import com.mobile.pomelo.ui.screens.order.history.OrderHistoryRecyclerAdapter
import com.mobile.pomelo.ui.screens.pdp.SeeMoreProduct
import com.mobile.pomelo.ui.screens.pickupdetails.CountryCodesAdapter
import com.mobile.pomelo.ui.screens.pickupdetails.StorePickupLocationFragment
import com.mobile.pomelo.ui.screens.pickuplocations.PickupLocationsAdapter
import com.mobile.pomelo.ui.screens.pickuplocations.PickupLocationsFragment
import com.mobile.pomelo.ui.screens.pickuplocations.PickupLocationsHorizontalAdapter
import com.mobile.pomelo.ui.screens.productcolorpreview.ProductColorPreviewFragment
import com.mobile.pomelo.ui.screens.returns.ReturnsAdapter
import com.mobile.pomelo.ui.screens.returns.confirm.ReturnConfirmationContract
import com.mobile.pomelo.ui.screens.returns.detail.ReturnDetailFragment
import com.mobile.pomelo.ui.screens.welcome.WelcomeFragment
import com.mobile.pomelo.ui.util.KeyboardUtil
import com.mobile.pomelo.ui.views.Dropdown
import com.mobile.pomelo.ui.views.SearchView
import com.mobile.pomelo.v1.presentation.databinding.FragmentCsatBottomSheetBinding
import com.mobile.pomelo.v1.presentation.databinding.FragmentPickupLocationsBinding
import com.mobile.pomelo.v1.presentation.databinding.FragmentStorePickupBinding
import com.mobile.pomelo.v1.presentation.databinding.FragmentWelcomeBinding

/**
 * Click listener shared by several screens; [actionId] selects the action,
 * which runs on [target] and [argument].
 */
class ClickActionListener(
    val actionId: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {

    /**
     * The clicked view v is not used by any branch; all inputs come from target and argument.
     */
    override fun onClick(v: View) {
        // Any actionId outside 0 to 28, negatives included, falls through to the else branch,
        // which treats target as a SearchView.
        when (actionId) {
            // The callback is optional and is skipped when null, but the snackbar is always
            // dismissed, and only after the callback has run.
            0 -> {
                (target as (() -> Unit)?)?.invoke()
                (argument as PomeloSnackbar).dismiss()
            }
            1 -> (target as GridLookbooksAdapter.GridLookbookViewHolder)
                .lookbookItemListener(argument as LookBookModel.Content)
            // Hides the tooltip container at once, then tells the category presenter so the
            // tooltip stays disabled later.
            2 -> {
                (target as ConstraintLayout).isGone = true
                (argument as CategoryFragment).presenter.disableNewCategoryTooltip()
            }
            3 -> (target as CreditInfoBottomSheetFragment)
                .presenter.onLearnMoreClicked(argument as CreditType)
            // Reads the comment field's current text at click time, so the feedback sent is
            // whatever the user has typed so far.
            4 -> (target as CsatBottomSheetFragment).presenter
                .saveFeedback((argument as FragmentCsatBottomSheetBinding).tfCsatComment.text)
            5 -> CsrPickUpSelectDateFragment.onPickUpDateClicked(
                target as CSRPickUpDateModel,
                argument as CsrPickUpSelectDateFragment
            )
            // Hides the soft keyboard from the given view before navigating back, so it does not
            // stay open over the previous screen.
            6 -> {
                val donateFragment = (target as DonateFragment)
                KeyboardUtil.hideKeyboard(donateFragment.requireContext(), argument as View)
                donateFragment.requireActivity().onBackPressed()
            }
            // A sort with a null value is passed on as an empty string.
            7 -> (target as FiltersOrderByAdapter).onSortSelected(
                (argument as Filters.Sort).value.orEmpty()
            )
            // Unlike most branches, the view holder arrives as argument and the clicked order as
            // target; only the order's id is forwarded.
            8 -> (argument as PickupableOrdersAdapter.PickupableOrderViewHolder).onPickupableOrderClicked(
                (target as OrderHistory).idOrder
            )
            9 -> (target as StoresAdapter.StoreViewHolder).onStoreClickListener(argument as Pickup)
            10 -> (target as LookbookDetailAdapter.LookBookLandScapeHolder).onShopTheLookClicked(
                argument as LookBookModel.Content
            )
            11 -> (target as LookbookDetailAdapter.LookBookPortraitHolder).onShopTheLookClicked(
                argument as LookBookModel.Content
            )
            // The click does nothing unless the order has a non-empty referenceLink; a null
            // referenceName is passed as an empty string.
            12 -> {
                val orderDetailsHeaderViewHolder = (target as OrderDetailsModel)
                if (!orderDetailsHeaderViewHolder.referenceLink.isNullOrEmpty()) {
                    (argument as OrderDetailsHeaderViewHolder).onReferenceLinkClicked(
                        orderDetailsHeaderViewHolder.referenceName.orEmpty(),
                        orderDetailsHeaderViewHolder.referenceLink.orEmpty()
                    )
                }
            }
            // The order is looked up through the holder's current adapter position, so the row
            // clicked now is used rather than the position at bind time.
            13 -> {
                val orderHolder = target as OrderHistoryRecyclerAdapter.OrderHistoryItemHolder
                val historyAdapter = argument as OrderHistoryRecyclerAdapter
                val order = historyAdapter.orderHistories[orderHolder.adapterPosition]
                historyAdapter.showOrderDetailListener?.invoke(order)
            }
            // The optional callback receives the category id of the clicked see-more item and is
            // skipped when null.
            14 -> (target as ((Int) -> Unit)?)?.invoke((argument as SeeMoreProduct).idCategory)
            15 -> (target as CountryCodesAdapter.CountryCodeViewHolder).onCountryClicked(
                argument as Country
            )
            16 -> (target as StorePickupLocationFragment).presenter.onAddressSelected(
                (argument as FragmentStorePickupBinding).tfPhone.text
            )
            // Passes the address together with the holder's adapter position, so the adapter knows
            // which row was chosen.
            17 -> (target as PickupLocationsAdapter.LocationViewHolder).itemClickListener(
                argument as AddressModel, (target).adapterPosition
            )
            // Reports whether the predicted-locations list is showing, so the presenter can decide
            // how the navigation icon should behave.
            18 -> (target as PickupLocationsFragment).presenter.onToolbarNavigationIconClicked(
                (argument as FragmentPickupLocationsBinding).listPredictedLocations.isVisible
            )
            19 -> (target as PickupLocationsHorizontalAdapter.HorizontalPickupLocationViewHolder)
                .itemClickListener(argument as AddressModel)
            // Nothing is called when the address has no phone; otherwise the optional callback
            // receives the phone string.
            20 -> (target as AddressModel).phone?.let { phone ->
                (argument as ((String) -> Unit)?)?.invoke(phone)
            }
            // Builds a comma-joined coordinate string; for example, latitude 13.75 and longitude
            // 100.5 give "13.75,100.5". A null alias is sent as an empty string.
            21 -> {
                ((argument as AddressModel))
                    .let { addressModel ->
                        (target as ((String, String) -> Unit)?)?.invoke(
                            "${addressModel.latitude},${addressModel.longitude}",
                            addressModel.alias.orEmpty()
                        )
                    }
            }
            22 -> {
                ((target as List<Product>))
                    .let { products ->
                        val colorPreviewFragment = argument as ProductColorPreviewFragment
                        // Chooses the product shown on the pager's current page; for example, page
                        // 2 selects products[2]. A null productId means no call is made.
                        products[colorPreviewFragment.binding.pagerProductImages.currentItem].productId?.let { productId ->
                            colorPreviewFragment.presenter.productClicked(productId.toInt())
                        }
                    }
            }
            23 -> (target as ReturnsAdapter).itemClickListener(argument as ReturnOrder)
            24 -> (target as ReturnConfirmationContract.Presenter).onPrintFormClicked(
                argument as Dropoff
            )
            25 -> (target as ReturnDetailFragment).presenter.loadReturnForm(argument as String?)
            // Opens a feedback bottom sheet for this return, carrying its returnId and the
            // feedback type "return". The result is delivered under the request key given, and the
            // sheet is shown in the detail fragment's parent fragment manager, tagged with the
            // sheet's class name.
            26 -> {
                val returnsModel = (target as ReturnsModel)
                val returnDetailFragment = (argument as ReturnDetailFragment)
                CsatBottomSheetFragment.newInstance(
                    5,
                    CSATOrderDetail(
                        returnId = returnsModel.returnId, feedbackType = "return"
                    ),
                    "request_key_return_detail_feedback"
                )
                    .show(
                        returnDetailFragment.parentFragmentManager,
                        CsatBottomSheetFragment::class.java.name
                    )
            }
            // Passes the index of the welcome card on screen, so the presenter knows how far the
            // user paged before tapping.
            27 -> {
                (target as WelcomeFragment).presenter
                    .onGetStartedButtonClicked(
                        (argument as FragmentWelcomeBinding).pagerWelcomeCards.currentItem
                    )
            }
            // The popup opens only while the dropdown's picker view is visible; otherwise the
            // click is ignored.
            28 -> {
                (target as Dropdown)
                    .let { dropdownView ->
                        if (dropdownView.binding.picker.isVisible) {
                            (argument as ListPopupWindow).show()
                        }
                    }
            }
            else -> {
                (target as SearchView).let { searchView ->
                    searchView.binding.tvClose.isVisible = false
                    // Hides the close button and empties the search text in place; argument must
                    // be a Context because it is used for hiding the keyboard.
                    searchView.binding.etSearch.text.clear()
                    KeyboardUtil.hideKeyboard(argument as Context, searchView)
                }
            }
        }
    }

}
