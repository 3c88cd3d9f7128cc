/*
 * Shows a product's sizes in a bottom sheet, using a presenter that calls back through
 * ProductSizeContract.View. The product id goes in through the arguments bundle set by newInstance
 * and is read again in onViewCreated. There the view is attached before sizes are requested, so
 * the presenter's loading and size callbacks reach this fragment; onDestroyView detaches it. Size
 * taps and wait-list taps go back to the presenter. Errors, the wait-list result and add-to-bag
 * all close the sheet.
 */
package com.mobile.pomelo.ui.screens.product.size

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.view.controllers.product.adapter.ProductDetailsSizesAdapter
import com.mobile.pomelo.ui.base.BaseBottomSheetDialogFragment
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentProductSizeBottomSheetBinding

import org.koin.android.ext.android.getKoinScope

import kotlin.LazyThreadSafetyMode

class LiveStreamingProductSizeBottomSheetFragment :
    BaseBottomSheetDialogFragment(),
    ProductSizeContract.View {

    override fun getTheme() = com.mobile.pomelo.resources.R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    /**
     * Resolved from the Koin scope on first access, not at construction, and kept for the
     * fragment's lifetime.
     */
    val presenter: ProductSizeContract.Presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ProductSizeContract.Presenter>()
    }
    val localeManager: LocaleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<LocaleManager>()
    }

    /**
     * Assigned in onCreateView; every show callback reads it, so those callbacks depend on it
     * being set.
     */
    var binding by autoCleared<FragmentProductSizeBottomSheetBinding>()

    companion object {
        fun newInstance(productId: Int): LiveStreamingProductSizeBottomSheetFragment =
            LiveStreamingProductSizeBottomSheetFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt(
                            "EXTRA_PRODUCT_ID",
                            productId,
                        )
                    }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProductSizeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from calling into a view whose binding is
        // about to be cleared.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        presenter.attachView(this)

        // Falls back to 0 when arguments are null, and Bundle.getInt also gives 0 when the key is
        // absent, so a fragment built without newInstance requests product 0.
        val productId = arguments?.getInt("EXTRA_PRODUCT_ID") ?: 0

        presenter.getProductSizes(productId)
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadingView.visibility = View.GONE
        }
    }

    override fun showAddedToBagConfirmationScreen(productAddToBag: ProductAddToBag) {
        // Only dismisses the sheet; no confirmation screen is shown here.
        dismissAllowingStateLoss()
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        // The message is shown before the sheet closes, so a failed load or action leaves no empty
        // sheet open.
        dismissAllowingStateLoss()
    }

    override fun showSizes(sizes: List<ProductAttributesModel>) {
        // Each size tap passes only the attribute to the presenter; the callback's second argument
        // is ignored.
        binding.recyclerView.adapter =
            ProductDetailsSizesAdapter(
                localeManager,
                sizes,
                0,
                { attribute, _ ->
                    presenter.onSizeSelected(attribute)
                },
                presenter::onAddToWaitListClicked,
            )
    }

    override fun showAddedToWaitList() {
        Toast
            .makeText(requireContext(), com.mobile.pomelo.resources.R.string.you_will_be_notified, Toast.LENGTH_SHORT)
            .show()
        dismissAllowingStateLoss()
    }
}
