/*
 * Shows a drop-off's details and lets the user open a token-based return form or go on to drop-off
 * locations. The injected presenter is attached in onViewCreated and then given the Dropoff and
 * ReturnsModel that newInstance put in the arguments. From then on the presenter calls back
 * through the View methods to fill in and toggle the layout. Click listeners send the user's taps
 * back to the presenter.
 */
package com.mobile.pomelo.ui.screens.returns.print

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.pomelo.data.api.ApiEnvironment
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.Dropoff
import com.mobile.pomelo.presentation.utils.fadeIn
import com.mobile.pomelo.presentation.utils.fadeOut
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.ui.screens.returns.confirm.ReturnDropOffsAdapter
import com.mobile.pomelo.ui.screens.returns.ninjadropoffs.NinjaDropOffsFragment
import com.mobile.pomelo.ui.util.ActivityUtils
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.openWebLink
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.resources.R.string as RString
import com.mobile.pomelo.v1.presentation.databinding.FragmentPrintReturnFormBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import java.net.URLDecoder
import kotlin.text.Charsets

class PrintFormFragment: BaseFragment(), PrintFormContract.View {

    /**
     * Assigned in onCreateView and read by every View callback, so the presenter should only call
     * back while the fragment's view exists.
     */
    var binding by autoCleared<FragmentPrintReturnFormBinding>()

    val presenter: PrintFormContract.Presenter by inject()

    val apiEnvironment: ApiEnvironment by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        binding = FragmentPrintReturnFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener{
            parentFragmentManager.popBackStack()
        }
        // The presenter is attached before the setters run, so it already has a view when
        // setDropOff or setReturnData arrive.
        presenter.attachView(this)
        arguments?.let {
            // Each setter is skipped when its key is missing or holds null. For example,
            // newInstance with a null returnData never leads to a setReturnData call.
            it.getParcelable<Dropoff?>(DROP_OFF_EXTRA)?.let { presenter.setDropOff(it) }
            it.getParcelable<ReturnsModel?>(RETURN_REQUEST_EXTRA)?.let { presenter.setReturnData(it) }
        }
    }

    override fun bindData(dropOff: Dropoff) {
        binding.btnReturnForm.setOnClickListener {
            presenter.loadReturnForm()
        }
        binding.toolbarTitle.text = dropOff.title
        // A null cta sets null text, so the button shows no label.
        binding.btnReturnForm.text = dropOff.cta?.name
        binding.tvSeeDropoff.setOnClickListener {
            presenter.onSeeDropOffLocationsClicked()
        }
    }

    override fun showPrintButton() {
        binding.btnReturnForm.visibility = android.view.View.VISIBLE
    }

    override fun showDropOffPointsButton() {
        binding.tvSeeDropoff.visibility = android.view.View.VISIBLE
    }

    override fun hideDropOffPointsButton() {
        binding.tvSeeDropoff.visibility = android.view.View.GONE
    }

    override fun hidePrintButton() {
        binding.btnReturnForm.visibility = android.view.View.GONE
    }

    override fun navigateToMap(dropoffMap: String?) {
        // A null map value becomes an empty string for newInstance. The replacement is skipped if
        // the fragment is no longer attached to an activity.
        val fragment = NinjaDropOffsFragment.newInstance(dropoffMap ?: "")
        activity?.let {
            ActivityUtils.replaceFragmentToActivity(
                it.supportFragmentManager, fragment, R.id.cl_returns_fragment_container, true, true
            )
        }
    }

    override fun showReturnForm(token: String) {
        val urlToUse = apiEnvironment.getBaseUrl()
        // For a base B and token T this gives B/v6/tokens/T. The result is then URL-decoded, so
        // percent-escapes become literal characters and any '+' becomes a space before the link
        // opens.
        val url = String.format("%s/v6/tokens/%s", urlToUse, token)
        requireContext().openWebLink(URLDecoder.decode(url, Charsets.UTF_8.name()))
    }

    override fun openUrl(url: String) {
        requireContext().openWebLink(url)
    }

    override fun showSteps(steps: List<String>) {
        binding.rvReturnSteps.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = ReturnStepsAdapter(steps)
        }
    }

    override fun showError(errorMessage: String?) {
        // Falls back to the generic SOMETHING_WRONG string when the presenter passes no message.
        PomeloAlertDialog.showErrorDialogMessage(requireContext(), errorMessage ?: getString(RString.SOMETHING_WRONG))
    }

    override fun hideLoading() {
        // Stops the animation before fading the overlay out. showLoading reverses this by starting
        // the animation and then fading in.
        with(binding.loading) {
            loadingView.clearAnimation()
            clLoadingContainer.fadeOut()
        }
    }

    override fun showLoading() {
        with(binding.loading) {
            loadingView.playAnimation()
            clLoadingContainer.fadeIn()
        }
    }

    override fun showAvailablePomeloReturnLocations(locations: List<AddressModel>) {
        // Makes the whole group visible before its list is filled, and
        // hideAvailablePomeloReturnLocations hides the same group.
        binding.groupPomeloDropOffs.visibility = android.view.View.VISIBLE
        ReturnDropOffsAdapter(locations).also {
            binding.pomeloStoreDropoffsLayout.recyclerViewStoreDropoffs.adapter = it
        }
    }

    override fun hideAvailablePomeloReturnLocations() {
        binding.groupPomeloDropOffs.visibility = android.view.View.GONE
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and onViewCreated, which reads
         * them back with getParcelable.
         */
        private const val DROP_OFF_EXTRA = "drop_off"
        private const val RETURN_REQUEST_EXTRA = "return_data"
        /**
         * returnData may be null, and bundleOf stores that null under its key, so the fragment
         * starts with only the drop-off.
         */
        fun newInstance(dropOff: Dropoff, returnData: ReturnsModel?): PrintFormFragment = PrintFormFragment().apply {
                    val args =
                        bundleOf(DROP_OFF_EXTRA to dropOff, RETURN_REQUEST_EXTRA to returnData)
                    arguments = args
                }
    }

}
