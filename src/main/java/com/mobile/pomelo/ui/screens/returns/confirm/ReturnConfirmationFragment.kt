/*
 * Hosts the screen shown after a return is submitted. The return description comes in through the
 * fragment arguments and is handed to the presenter in onCreate, before the view exists. Attaching
 * in onViewCreated makes the presenter push the drop-off forms and, when enabled, the pickup
 * nudge. A tap on a form comes back through the presenter to showPrintForm, which puts the print
 * form in place of this screen inside the returns container. The presenter is detached in
 * onDestroyView, which matches the attach.
 */
package com.mobile.pomelo.ui.screens.returns.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.Dropoff
import com.mobile.pomelo.domain.usecases.returns.ReturnDescriptionModel
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.returns.print.PrintFormFragment
import com.mobile.pomelo.ui.util.ActivityUtils
import com.mobile.pomelo.ui.util.WebViewManager
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.R as PresentationR
import com.mobile.pomelo.v1.presentation.databinding.FragmentReturnConfirmationBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import com.mobile.pomelo.ui.screens.loyalty.landing.DispatchingClickListener
import org.koin.android.ext.android.inject

/**
 * Shown once a return is submitted (from the refund summary or the refund methods): the ways to
 * send the items back, each opening its printable form.
 */
class ReturnConfirmationFragment : BaseFragment(), ReturnConfirmationContract.View {

    val presenter: ReturnConfirmationContract.Presenter by inject()
    private val webViewManager: WebViewManager by inject()
    /**
     * Set in onCreateView and read only by the callbacks that run while the view exists.
     */
    private var binding by autoCleared<FragmentReturnConfirmationBinding>()

    companion object {
        private const val EXTRA_RETURN_DESCRIPTION = "return_description"

        // The model may be null; because it is stored as a parcelable argument, it survives the
        // fragment being recreated.
        fun newInstance(returnDescriptionModel: ReturnDescriptionModel?) = ReturnConfirmationFragment().apply {
            arguments = bundleOf(EXTRA_RETURN_DESCRIPTION to returnDescriptionModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so the description is in place before attachView reads it; if the
        // argument is missing, null is passed and the screen shows no forms.
        presenter.setReturnDescription(arguments?.getParcelable(EXTRA_RETURN_DESCRIPTION))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReturnConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.text = getString(R.string.RETURNS)
        binding.toolbar.setNavigationOnClickListener(DispatchingClickListener(this, 15))
        binding.rvReturnForms.layoutManager = LinearLayoutManager(requireContext())
        // Attached last, after the list has its layout manager, because attaching immediately
        // calls showDropOffForms and may call showPomeloPickupNudgingMessage on this view.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        // Detached before super so the presenter stops calling into a view whose binding is about
        // to go.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showDropOffForms(dropOffs: List<Dropoff>) {
        // The presenter is passed to the adapter along with the forms, and each call puts a new
        // adapter in place of any earlier list.
        binding.rvReturnForms.adapter = ReturnFormsAdapter(dropOffs, presenter)
    }

    override fun showPrintForm(dropOff: Dropoff, returnData: ReturnsModel?) {
        // Uses replace rather than add, so the print form takes this screen's place in the returns
        // container.
        ActivityUtils.replaceFragmentToActivity(
            requireActivity().supportFragmentManager,
            PrintFormFragment.newInstance(dropOff, returnData),
            PresentationR.id.cl_returns_fragment_container
        )
    }

    override fun showPomeloPickupNudgingMessage(maxItems: Int) {
        with(binding.layoutPomeloPickupNudging) {
            // maxItems is formatted into the message; the presenter passes the cart limit from
            // remote config.
            textAdditionalActionMessage.text = getString(R.string.return_pomelo_pickup_nudging_message, maxItems)
            textInStoreNudgingAction.text = getString(R.string.return_pomelo_pickup_nudging_action)
            textInStoreNudgingAction.setOnClickListener {
                // The link opens the URL built by webViewManager.buildTTBUrl in the current
                // context.
                webViewManager.openUrl(requireContext(), webViewManager.buildTTBUrl())
            }
            // The nudge stays hidden until this method runs, and nothing here hides it again.
            root.visibility = View.VISIBLE
        }
    }
}
