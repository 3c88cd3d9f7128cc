/*
 * Shows a bottom sheet listing the product attribute options from its arguments and sends the
 * user's choice back to the target fragment through onActivityResult. newInstance packs the
 * options, title, attribute type and add-to-bag flag into the arguments bundle. Lazy properties
 * read these values back when the view is built. The adapter's first callback returns RESULT_ADD.
 * The second returns RESULT_NOTIFY, but for an anonymous user it posts a TokenExpiredEvent on the
 * bus instead. Each path closes the sheet afterwards.
 */
package com.mobile.pomelo.ui.screens.product.size

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.pomelo.domain.model.product.AttributeType
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.frameworks.bus.events.TokenExpiredEvent
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.view.controllers.product.adapter.ProductDetailsSizesAdapter
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseBottomSheetDialogFragment
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.BottomSheetProductSizeBinding
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject

class ProductAttributeSelectBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private val sizes: ArrayList<ProductAttributesModel> by lazy {
        // The key is a literal both here and in newInstance, so the two must stay identical;
        // missing arguments yield an empty list.
        arguments?.getParcelableArrayList<ProductAttributesModel>("EXTRA_SIZES")
                ?: arrayListOf()
    }

    /**
     * Falls back to SIZE when the argument is absent or is not an AttributeType.
     */
    private val attributeType: AttributeType by lazy {
        (arguments?.getSerializable(EXTRA_ATTRIBUTE_TYPE) as? AttributeType)
                ?: AttributeType.SIZE
    }

    private val addToBag: Boolean? by lazy {
        // Null only when there are no arguments at all; getBoolean gives false for a missing key,
        // so a fragment built by newInstance always has a value here.
        arguments?.getBoolean(EXTRA_ADD_TO_BAG)
    }

    private val title: String? by lazy {
        arguments?.getString(EXTRA_TITLE)
    }

    val bus: EventBus by inject()
    val commonUtilsManager: CommonUtilsManager by inject()
    val localeManager: LocaleManager by inject()

    private var binding by autoCleared<BottomSheetProductSizeBinding>()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    /**
     * Passes the theme from getTheme so the dialog uses AppBottomSheetDialogTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetProductSizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a title the header keeps the text set by the layout.
        title?.let {
            binding.header.text = it
        }
        sizes?.let {
            // The first lambda handles a plain selection and the second handles a notify request;
            // both ignore targetFragment being null and simply dismiss.
            binding.listSizes.adapter = ProductDetailsSizesAdapter(localeManager, it, -1, { attribute, _ ->
                targetFragment?.onActivityResult(
                        targetRequestCode,
                        RESULT_ADD,
                        Intent()
                                .putExtra(EXTRA_ATTRIBUTE, attribute)
                                .putExtra(EXTRA_ATTRIBUTE_TYPE, attributeType)
                                .apply {
                                    // Echoes the caller's flag back so the target can tell what
                                    // the selection was meant for.
                                    addToBag?.let {
                                        putExtra(EXTRA_ADD_TO_BAG, it)
                                    }
                                })
                dismiss()
            }, { attribute ->
                if (commonUtilsManager.isAnonymous()) {
                    // Anonymous users get no result at all; the event is left to whatever bus
                    // subscriber handles expired tokens, tagged with "notify_me".
                    bus.post(TokenExpiredEvent(false, "notify_me"))
                    dismiss()
                } else {
                    targetFragment?.onActivityResult(
                            targetRequestCode,
                            RESULT_NOTIFY,
                            Intent()
                                    .putExtra(EXTRA_ATTRIBUTE, attribute)
                                    .putExtra(EXTRA_ATTRIBUTE_TYPE, attributeType)
                                    .apply {
                                        addToBag?.let {
                                            putExtra(EXTRA_ADD_TO_BAG, it)
                                        }
                                    })
                    dismiss()
                }
            })
        }
    }

    companion object {
        @SuppressWarnings("WeakerAccess")
        const val EXTRA_ATTRIBUTE = "EXTRA_NOTIFY"
        @SuppressWarnings("WeakerAccess")
        const val EXTRA_ADD_TO_BAG = "EXTRA_ADD_TO_BAG"
        @SuppressWarnings("WeakerAccess")
        const val EXTRA_ATTRIBUTE_TYPE = "EXTRA_ATTRIBUTE_TYPE"
        @SuppressWarnings("WeakerAccess")
        const val EXTRA_TITLE = "EXTRA_TITLE"
        /**
         * The target tells the two callbacks apart by resultCode: 8 is a notify request and 9 is
         * an add selection.
         */
        const val RESULT_NOTIFY = 8
        const val RESULT_ADD = 9

        fun newInstance(
                sizes: ArrayList<ProductAttributesModel>,
                title: String? = null,
                attributeType: AttributeType = AttributeType.SIZE,
                addToBag: Boolean = false
        ): ProductAttributeSelectBottomSheetFragment =
                ProductAttributeSelectBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("EXTRA_SIZES", sizes)
                        putBoolean(EXTRA_ADD_TO_BAG, addToBag)
                        putSerializable(EXTRA_ATTRIBUTE_TYPE, attributeType)
                        // A null title is stored as null, so the title property then reads back
                        // null and the header is left unchanged.
                        putString(EXTRA_TITLE, title)
                    }
                }
    }
}
