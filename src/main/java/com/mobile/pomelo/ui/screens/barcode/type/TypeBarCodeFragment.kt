/*
 * Screen where the user types an SKU in two halves and sees the lookup result. Submitting goes
 * from the right field's editor listener to the presenter. The presenter calls back into this view
 * to show loading, errors or the product. The presenter is attached in onViewCreated and detached
 * in onDestroyView, so it only talks to a live view.
 */
package com.mobile.pomelo.ui.screens.barcode.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.fadeIn
import com.mobile.pomelo.presentation.utils.fadeOut
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.showKeyboard
import com.mobile.pomelo.v1.presentation.databinding.FragmentTypeBarcodeBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.getKoinScope

class TypeBarCodeFragment : BaseFragment(), TypeBarCodeContract.View {

    /**
     * Resolved from the Koin scope on first use. It is public so the editor listener can reach it.
     */
    val presenter by lazy { getKoinScope().get<TypeBarCodeContract.Presenter>() }
    val commonUtils by lazy { getKoinScope().get<CommonUtilsManager>() }
    /**
     * Usable only between onCreateView and the view's destruction.
     */
    private var binding by autoCleared<FragmentTypeBarcodeBinding>()

    companion object {
        fun newInstance(): TypeBarCodeFragment {
            return TypeBarCodeFragment()
        }
    }

    /**
     * Opens product detail in its own activity, tagged with a "scan" tracking source.
     */
    override fun showProductDetailForId(idProduct: Int) {
        commonRouter.openProductDetailActivity(
            requireContext(),
            idProduct,
            TrackingMetadata("scan")
        )
    }

    /**
     * A null message falls back to the SOMETHING_WRONG string.
     */
    override fun showError(errorMessage: String?) {
        PomeloAlertDialog.showErrorDialogMessage(
            requireContext(),
            errorMessage ?: getString(R.string.SOMETHING_WRONG)
        )
    }

    override fun showLoading() {
        with(binding.loading) {
            loadingView.playAnimation()
            clLoadingContainer.fadeIn()
        }
    }

    override fun hideLoading() {
        with(binding.loading) {
            loadingView.clearAnimation()
            clLoadingContainer.fadeOut()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTypeBarcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching clears the presenter's pending lookups, so no result reaches this view after
        // it is destroyed.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.text = getString(R.string.scan_items)
        // Code 0 goes back. The title below uses 1, which switches to the camera scanner.
        binding.toolbar.setNavigationOnClickListener(TypeBarCodeClickListener(this, 0))
        binding.tvTypeBcTitle.setOnClickListener(TypeBarCodeClickListener(this, 1))
        presenter.attachView(this)
        // Only the right field submits. Go on the left field has no listener here.
        binding.etBarcodeInputRight.setOnEditorActionListener(TypeBarCodeEditorActionListener(0, binding, this))
        // Focus starts on the left half, and the keyboard is opened for it.
        binding.etBarcodeInputLeft.requestFocus()
        showKeyboard()
    }
}
