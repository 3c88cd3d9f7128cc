/*
 * Shows one return's details and hands every user action to an injected presenter, in a
 * view/presenter pair where the presenter calls back into the show methods. onCreate passes the
 * return id from the arguments to the presenter and registers a reload on feedback results.
 * onViewCreated attaches the view and then asks for the return and its drop-off forms.
 * showReturnDetail fills the status, a three-step timeline, the feedback footer, the product list
 * and the refund summary. Every show method reads the view binding, so callbacks are only expected
 * between attachView and the detachView in onDestroyView.
 */
package com.mobile.pomelo.ui.screens.returns.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.transition.TransitionManager
import com.mobile.pomelo.data.api.ApiEnvironment
import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.ReturnDropOffsInfoModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.extension.toReturnNumber
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.view.controllers.profile.adapter.ProfileReturnDetailsRecyclerAdapter
import com.mobile.pomelo.presentation.view.customViews.ClickActionListener
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.presentation.view.customViews.timeline.TimelineRow
import com.mobile.pomelo.presentation.view.customViews.timeline.TimelineViewAdapter
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoBottomSheetFragment
import com.mobile.pomelo.ui.util.WebViewManager
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.openWebLink
import com.mobile.pomelo.ui.util.setPomeloFragmentResultListener
import com.mobile.pomelo.v1.presentation.databinding.FragmentReturnDetailBinding
import com.mobile.pomelo.v1.presentation.databinding.IncludeReturnDetailsCtaButtonBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import java.net.URLDecoder
import org.koin.android.ext.android.inject

class ReturnDetailFragment : BaseFragment(), ReturnDetailContract.View {
    val presenter: ReturnDetailContract.Presenter by inject()
    val localeManager: LocaleManager by inject()
    val webViewManager: WebViewManager by inject()
    val apiEnvironment: ApiEnvironment by inject()
    val textStyleManager: CustomTextStyleManager by inject()
    /**
     * Keeps -1 when no id was passed; the toolbar title in onViewCreated formats whatever value
     * this holds, including -1, until showReturnDetail replaces it.
     */
    private var returnId: Int = -1

    /**
     * Set in onCreateView and read by every show method.
     */
    private var binding by autoCleared<FragmentReturnDetailBinding>()
    /**
     * Holds only the most recently inflated CTA button; each new button replaces it here, but the
     * earlier buttons stay in llCtaContainer.
     */
    private var dropOffCtaBtnLayoutBinding by autoCleared<IncludeReturnDetailsCtaButtonBinding>()

    companion object {
        const val ARG_RETURN_ID = "RETURN_ID"

        // A null bundle becomes an empty one, so onCreate finds no RETURN_ID and never calls
        // setReturnId.
        fun newInstance(args: Bundle?) = ReturnDetailFragment().apply {
            arguments = args ?: Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reload the return once feedback has been submitted
        setPomeloFragmentResultListener("request_key_return_detail_feedback", {
            presenter.loadReturn()
        })

        // Only a value other than -1 reaches the presenter. For example, RETURN_ID = 1234 sets
        // returnId to 1234 and calls setReturnId(1234), while a missing key yields -1 and the
        // presenter is not told anything.
        arguments?.let { args ->
            args.getInt(ARG_RETURN_ID, -1)
                .takeIf { it != -1 }
                ?.let {
                    returnId = it
                    presenter.setReturnId(returnId)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReturnDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching before super tears the view down keeps the presenter from calling show methods
        // against a binding that is going away.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            toolbarTitle.run {
                // Shows the id from the arguments straight away; showReturnDetail later overwrites
                // it with the loaded return's own id.
                text = getString(R.string.return_order_num, returnId.toReturnNumber())
            }
            toolbar.run {
                setNavigationOnClickListener {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
            // With nested scrolling off, both lists scroll together with the surrounding screen
            // rather than on their own.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false)
            ViewCompat.setNestedScrollingEnabled(timeline, false)
        }

        // The view must be attached before the two load calls so that the presenter's callbacks
        // have somewhere to render.
        presenter.attachView(this)
        presenter.loadReturn()
        presenter.presentDropOffCtaForms()
    }

    override fun showCreditInfo() {
        CreditInfoBottomSheetFragment
            .newInstance()
            .show(childFragmentManager, CreditInfoBottomSheetFragment::class.java.name)
    }

    override fun showPomeloPickup() {
        // The web view manager builds the pickup URL and opens it in this fragment's context.
        val tbbUrl = webViewManager.buildTTBUrl()
        webViewManager.openUrl(requireContext(), tbbUrl)
    }

    override fun showPomeloPickupNudgingMessage(maxItems: Int) {
        binding.run {
            // maxItems fills the nudging message's format argument; the layout stays hidden until
            // the presenter calls this method.
            textPomeloPickupNudgingMessage.text = getString(R.string.return_pomelo_pickup_nudging_message, maxItems)
            textPomeloPickupNudgingAction.setOnClickListener {
                presenter.onLearnMorePomeloPickupClicked()
            }
            layoutPomeloPickupNudging.visibility = View.VISIBLE
        }

    }

    override fun showReturnForm(token: String) {
        // Produces "<baseUrl>/v6/tokens/<token>" and then URL-decodes the whole string, so percent
        // escapes in the token or base URL become plain characters and any '+' becomes a space
        // before the link is opened.
        val returnFormUrlWithTokenContext = String.format("%s/v6/tokens/%s", apiEnvironment.baseUrl, token)
        val url = URLDecoder.decode(returnFormUrlWithTokenContext, Charsets.UTF_8.name())
        requireContext().openWebLink(url)
    }

    override fun showStoreCreditDialog() {
        // Nothing is shown once the activity is finishing. Unlike showCreditInfo, this sheet goes
        // on the parent fragment manager rather than the child one.
        if(requireActivity().isFinishing) return
        CreditInfoBottomSheetFragment
            .newInstance()
            .show(parentFragmentManager, CreditInfoBottomSheetFragment::class.java.name)
    }

    override fun showProductDetails(productId: Int) {
        // commonRouter comes from BaseFragment; the product screen is opened with the
        // "return_detail" tracking tag.
        commonRouter.openProductDetailActivity(requireContext(), productId, TrackingMetadata("return_detail"))
    }

    /**
     * Adds one button per drop-off whose cta name is non-empty, skipping null items, null ctas and
     * blank names. Each button is inflated with attach set to false, then added by hand. Its click
     * passes that item's own formType to the presenter. Existing buttons are never removed, so a
     * second call appends a further set.
     */
    @SuppressLint("InflateParams")
    override fun showDropOffCtaButtons(returnId: Int, t: ReturnDropOffsInfoModel) {
        t.dropoff?.forEach { itemDropoff ->
            itemDropoff?.cta?.let { cta ->
                if (cta.name.isNullOrEmpty().not()) {
                    val formType: String? = itemDropoff.formType
                    dropOffCtaBtnLayoutBinding = IncludeReturnDetailsCtaButtonBinding
                        .inflate(layoutInflater, binding.llCtaContainer, false)
                        .apply {
                            this.tvPrintTitle.text = cta.name
                            this.tvPrintSubtitle.text = itemDropoff.description
                            this.root.setOnClickListener {
                                presenter.loadReturnForm(formType)
                            }

                        }
                    binding.llCtaContainer.addView(dropOffCtaBtnLayoutBinding.root)
                }
            }
        }
    }

    override fun showReturnDetail(returnDetail: ReturnsModel) {
        binding.toolbarTitle.run {
            text = getString(R.string.return_order_num, returnDetail.returnId.toReturnNumber())
        }
        // A null status list is treated as empty, which skips both the timeline and the feedback
        // footer.
        val trackingStatuses = returnDetail.trackingStatuses.orEmpty()
        // Timeline
        val timelineRows = mutableListOf<TimelineRow>()
        val colorGreen = ContextCompat.getColor(requireContext(), R.color.pml_success)
        val colorGray = ContextCompat.getColor(requireContext(), R.color.pml_secondary)
        val colorNeutral = ContextCompat.getColor(requireContext(), R.color.pml_neutral)
        val colorWhite = ContextCompat.getColor(requireContext(), R.color.pml_primary)

        // Only the first three statuses are read; any further entries are ignored by the timeline.
        val status1 = trackingStatuses.getOrNull(0)
        val status2 = trackingStatuses.getOrNull(1)
        val status3 = trackingStatuses.getOrNull(2)

        // The timeline adapter is set only when all three statuses exist; with fewer, the timeline
        // keeps whatever it showed before.
        if (status1 != null && status2 != null && status3 != null) {
            // A step counts as complete when its date is non-empty; the date text is still
            // formatted from an empty string when it is missing.
            val status1Completed = !status1.date.isNullOrEmpty()
            val status2Completed = !status2.date.isNullOrEmpty()
            val status3Completed = !status3.date.isNullOrEmpty()

            // The connector turns green only when both this step and the next are complete. For
            // example, if step 1 is dated and step 2 is not, the line is neutral.
            val row1Line = if (status1Completed && status2Completed) colorGreen else colorNeutral
            timelineRows.add(
                TimelineRow(1).apply {
                    title = status1.name
                    titleColor = if (status1Completed) colorWhite else colorGray
                    backgroundColor = if (status1Completed) colorGreen else colorGray
                    belowLineColor = row1Line
                    belowLineSize = resources.getDimensionPixelSize(R.dimen.order_circle_line_width)
                    date = localeManager.makeHumanReadableDateIso(status1.date.orEmpty())
                }
            )

            val row2Line = if (status2Completed && status3Completed) colorGreen else colorNeutral
            timelineRows.add(
                TimelineRow(2).apply {
                    title = status2.name
                    titleColor = if (status2Completed) colorWhite else colorGray
                    backgroundColor = if (status2Completed) colorGreen else colorGray
                    belowLineColor = row2Line
                    belowLineSize = resources.getDimensionPixelSize(R.dimen.order_circle_line_width)
                    date = localeManager.makeHumanReadableDateIso(status2.date.orEmpty())
                }
            )

            timelineRows.add(
                TimelineRow(3).apply {
                    title = status3.name
                    titleColor = if (status3Completed) colorWhite else colorGray
                    backgroundColor = if (status3Completed) colorGreen else colorGray
                    // The last row has no line below it.
                    belowLineSize = 0
                    date = localeManager.makeHumanReadableDateIso(status3.date.orEmpty())
                }
            )

            with(TimelineViewAdapter(requireContext(), 0, timelineRows)) {
                binding.timeline.adapter = this
            }
        }
        // Feedback
        if (trackingStatuses.size >= 3 && returnDetail.hasFeedback != true) {
            binding.footer.run {
                trackingStatuses.getOrNull(2)?.let {
                    if (it.date.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        binding.btnAction.run {
                            text = getString(R.string.title_order_feedback_leave_feedback)
                            visibility = View.VISIBLE
                            setOnClickListener(ClickActionListener(26, returnDetail, this@ReturnDetailFragment))
                        }
                    }
                } ?: run {
                    visibility = View.GONE
                }
            }
        } else {
            binding.footer.visibility = View.GONE
        }
        // A refund status of "closed", matched case-insensitively, takes priority over the
        // tracking status name. If neither source matches, tvStatus keeps its previous text.
        var setCurrentStatus: Boolean = false
        returnDetail.slip?.let {
            if (it.refundStatus.equals("closed", ignoreCase = true)) {
                setCurrentStatus = true
                binding.tvStatus.text = getString(R.string.refund_issued)
            }
        }
        if (setCurrentStatus.not()) {
            // Uses the name of the first status whose returnStateId equals the return's state.
            trackingStatuses.firstOrNull { returnDetail.state == it.returnStateId }?.let { status ->
                binding.tvStatus.text = status.name
            }
        }
        // Returned products
        binding.recyclerView.run {
            // A new adapter is built on each call. Product and eligibility clicks go directly to
            // the presenter.
            with(
                ProfileReturnDetailsRecyclerAdapter(
                    returnDetail.products.orEmpty(),
                    presenter::onProductClicked,
                    presenter::onEligibilityClicked,
                    textStyleManager
                )
            ) {
                adapter = this
            }
        }
        // refund summary
        returnDetail.refundSummary?.run {
            binding.layoutRefundSummary.visibility = View.VISIBLE
            binding.refund.run {
                bankTransfer
                    ?.let {
                        refundBankTransferItem.visibility = View.VISIBLE
                        refundBankTransferValue.visibility = View.VISIBLE
                        refundBankTransferValue.text = it
                    }
                    ?: run {
                        refundBankTransferItem.visibility = View.GONE
                        refundBankTransferValue.visibility = View.GONE
                    }
                creditCard
                    ?.let {
                        refundCreditCardItem.visibility = View.VISIBLE
                        refundCreditCardValue.visibility = View.VISIBLE
                        refundCreditCardValue.text = it
                    }
                    ?: run {
                        refundCreditCardItem.visibility = View.GONE
                        refundCreditCardValue.visibility = View.GONE
                    }
                credit
                    ?.let {
                        refundCreditIcon.visibility = View.VISIBLE
                        refundCreditItem.visibility = View.VISIBLE
                        refundCreditValue.visibility = View.VISIBLE
                        refundCreditValue.text = it
                        // The icon and the label both route to the same presenter handler.
                        refundCreditIcon.setOnClickListener {
                            presenter.onCreditClicked()
                        }
                        refundCreditItem.setOnClickListener {
                            presenter.onCreditClicked()
                        }
                    }
                    ?: run {
                        refundCreditIcon.visibility = View.GONE
                        refundCreditItem.visibility = View.GONE
                        refundCreditValue.visibility = View.GONE
                    }
                totalRefund
                    ?.let {
                        refundTotalItem.visibility = View.VISIBLE
                        refundTotalValue.visibility = View.VISIBLE
                        refundTotalValue.text = it
                    }
                    ?: run {
                        refundTotalItem.visibility = View.GONE
                        refundTotalValue.visibility = View.GONE
                    }
            }
        } ?: run {
            // With no refund summary, the whole block is hidden.
            binding.layoutRefundSummary.visibility = View.GONE
        }
    }

    override fun showInitialLoading(show: Boolean) {
        (view as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        binding.run {
            // The shimmer placeholders and the real content swap as a group; the footer and refund
            // summary are not touched here.
            if (show) {
                shimmerStatus.visibility = View.VISIBLE
                shimmerReturnTimeline.visibility = View.VISIBLE
                shimmerReturnItems.visibility = View.VISIBLE
                tvStatus.visibility = View.GONE
                recyclerView.visibility = View.GONE
                timeline.visibility = View.GONE
            } else {
                shimmerStatus.visibility = View.GONE
                shimmerReturnTimeline.visibility = View.GONE
                shimmerReturnItems.visibility = View.GONE
                tvStatus.visibility = View.VISIBLE
                recyclerView.visibility = View.VISIBLE
                timeline.visibility = View.VISIBLE
            }
        }
    }

    override fun showError(errorMessage: String?) {
        // A null message falls back to the generic error string.
        PomeloAlertDialog.showErrorDialogMessage(
            requireContext(),
            errorMessage ?: getString(R.string.SOMETHING_WRONG)
        )
    }
}
