/*
 * Shows one free gift taken from its arguments and lets the user add it to the bag through the
 * presenter. A gift with more than one attribute first asks the presenter for sizes, and the
 * presenter answers with showSizeSelector. A pick there calls addGiftToCart with that attribute.
 * On success the host activity gets RESULT_OK and finishes; loading is shown by the host through
 * SelectFreeGiftCallback.
 */
package com.mobile.pomelo.presentation.view.controllers.freegift

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.v1.presentation.databinding.FragmentFreeGiftDetailBinding
import org.koin.android.ext.android.inject

/**
 * One free gift: its picture and name, and the button that puts it in the bag. A gift in several
 * sizes asks for the size first.
 */
class FreeGiftDetailFragment : Fragment(), FreeGiftDetailFragmentContract.View {

    val presenter: FreeGiftDetailFragmentContract.Presenter by inject()
    /**
     * Read from the arguments on each access; it is null when the fragment was not created through
     * newInstance.
     */
    val freeGift: FreeGiftDataModel.FreeGift? get() = arguments?.getParcelable(ARG_FREE_GIFT)
    private var binding: FragmentFreeGiftDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFreeGiftDetailBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter stays attached for the view's lifetime and is detached in onDestroyView,
        // before the binding is dropped.
        presenter.attachView(this)
        binding?.apply {
            toolbarTitle.text = freeGift?.name
            freeGift?.image?.path?.let { iv.load(it) }
            toolbarFreeGift.setNavigationOnClickListener(FreeGiftDetailClickListener(this@FreeGiftDetailFragment, 0))
            val sizes = freeGift?.attributes.orEmpty()
            // With zero or one size the button goes straight to the shared click listener; the
            // size dialog appears only for two or more sizes.
            if (sizes.size > 1) {
                ctaFreeGift.setOnClickListener { presenter.fetchSize(sizes) }
            } else {
                ctaFreeGift.setOnClickListener(FreeGiftDetailClickListener(this@FreeGiftDetailFragment, 1))
            }
        }
    }

    override fun onDestroyView() {
        presenter.detachView()
        binding = null
        super.onDestroyView()
    }

    /**
     * Loading is drawn by the host activity; in any other host this does nothing.
     */
    override fun showLoading(show: Boolean) {
        (activity as? SelectFreeGiftCallback)?.showLoading(show)
    }

    override fun showError(msg: String) {
        PomeloAlertDialog.showErrorDialogMessage(requireContext(), msg)
    }

    /** The gift is in the bag: the free gift screens close and the bag shows again. */
    override fun addToCartSuccess() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun showSizeSelector(sizes: List<ProductModel.Attribute>, isFreeGift: Boolean) {
        // Without a product id, no dialog is shown.
        val idProduct = freeGift?.idProduct ?: return
        AlertDialog.Builder(requireContext())
            .setItems(sizes.map { it.size.orEmpty() }.toTypedArray()) { _, which ->
                sizes[which].idProductAttribute?.let { presenter.addGiftToCart(idProduct, it) }
            }
            .show()
    }

    companion object {
        private const val ARG_FREE_GIFT = "free_gift"

        fun newInstance(freeGift: FreeGiftDataModel.FreeGift) = FreeGiftDetailFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_FREE_GIFT, freeGift) }
        }
    }
}
