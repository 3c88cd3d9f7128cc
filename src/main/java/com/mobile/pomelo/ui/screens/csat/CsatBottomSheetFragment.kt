/*
 * Shows a bottom sheet where the user rates an order with stars and picks feedback reasons, and a
 * presenter obtained from Koin decides what the sheet shows. The fragment reads the starting
 * rating, order detail and request key from its arguments, passes the first two to the presenter,
 * and sends star taps, reason selection and the continue button back to it. The presenter answers
 * through the CSATContract.View callbacks, which update the star states, the rating message and
 * the reason list. When the presenter reports success, the fragment posts a fragment result under
 * the request key if one was given, then dismisses itself.
 */
package com.mobile.pomelo.ui.screens.csat

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.pomelo.domain.model.orderfeedback.FeedbackQuestion
import com.mobile.pomelo.presentation.view.customViews.ClickActionListener
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseBottomSheetDialogFragment
import com.mobile.pomelo.ui.screens.order.feedback.OrderFeedbackReasonsAdapter
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.setPomeloFragmentResultOK
import com.mobile.pomelo.v1.presentation.databinding.FragmentCsatBottomSheetBinding
import org.koin.android.ext.android.inject

class CsatBottomSheetFragment(
) :
    BaseBottomSheetDialogFragment(), CSATContract.View {


    private var binding by autoCleared<FragmentCsatBottomSheetBinding>()
    override fun closeSheet() = dismiss()
    private lateinit var feedbackReasonsAdapter: OrderFeedbackReasonsAdapter
    /**
     * Filled in initView in order from the first star to the fifth, so showRateSelected can light
     * the first n entries.
     */
    private lateinit var starViews: List<ImageView>
    val presenter: CSATContract.Presenter by inject()
    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCsatBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before initView so that any callback the presenter makes during
        // setup reaches this fragment.
        presenter.attachView(this)
        binding.initView()
    }

    private fun FragmentCsatBottomSheetBinding.initView() {
        // Assigned before presenter.addRating, because a showRateSelected callback from that call
        // reads this list.
        starViews = listOf(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5)
        // Missing arguments give a rating of 0, and a missing order detail reaches the presenter
        // as null.
        val rateArg = arguments?.getInt(RATE_VALE) ?: 0
        val orderDetailArg = arguments?.getParcelable<CSATOrderDetail>(ORDER_DETAIL)
        presenter.setCSATOrderDetail(orderDetailArg)
        presenter.addRating(rateArg)

        // Star indexes here start at zero, so the first star passes 0 and the fifth passes 4.
        ivStar1.setOnClickListener(RatingClickListener(this@CsatBottomSheetFragment, 0))
        ivStar2.setOnClickListener(RatingClickListener(this@CsatBottomSheetFragment, 1))
        ivStar3.setOnClickListener(RatingClickListener(this@CsatBottomSheetFragment, 2))
        ivStar4.setOnClickListener(RatingClickListener(this@CsatBottomSheetFragment, 3))
        ivStar5.setOnClickListener(RatingClickListener(this@CsatBottomSheetFragment, 4))

        with(rvCsatReason) {
            // The adapter starts with no reasons and fills in when showFeedbackQuestion runs,
            // while selection changes go straight to the presenter.
            feedbackReasonsAdapter = OrderFeedbackReasonsAdapter(
                emptyList(),
                LinkedHashMap(),
                presenter::reasonSelected,
                presenter::reasonUnselected
            )
            adapter = feedbackReasonsAdapter
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            isFocusable = false
        }

        btnContinue.setOnClickListener(ClickActionListener(4, this@CsatBottomSheetFragment, this))
    }

    /**
     * Clears every star, then activates the first value stars; for example, 3 lights stars one to
     * three, values above 5 light all five, and a negative value makes take throw.
     */
    override fun showRateSelected(value: Int) {
        starViews.forEach {
            it.isActivated = false
        }
        starViews.take(value).forEach {
            it.isActivated = true
        }
    }

    override fun showFeedbackQuestion(question: FeedbackQuestion) {
        binding.tvCsatReasonTitle.text = question.question
        // A fresh empty map is passed, so selections from an earlier question are not carried
        // over.
        feedbackReasonsAdapter.replaceData(question.reasons, LinkedHashMap())
    }

    override fun showOkayRatingSelected() {
        binding.tvRateValueMessage.text = resources.getString(R.string.csat_rating_3)
    }

    override fun showLoveItRatingSelected() {
        binding.tvRateValueMessage.text = resources.getString(R.string.csat_rating_4)
    }

    override fun showAmazingRatingSelected() {
        binding.tvRateValueMessage.text = resources.getString(R.string.csat_rating_5)
    }

    override fun showBadRatingSelected() {
        binding.tvRateValueMessage.text = resources.getString(R.string.csat_rating_2)
    }

    override fun showTerribleRatingSelected() {
        binding.tvRateValueMessage.text = resources.getString(R.string.csat_rating_1)
    }

    /**
     * For example, type "order" with id 42 posts order_id = 42, and any other type posts return_id
     * instead. A null or empty key posts nothing, but the sheet still closes.
     */
    override fun showFeedbackUpdatedSuccessfully(id: Int, feedbackType: String) {
        val requestKey = arguments?.getString(REQUEST_KEY)
        if (requestKey != null && requestKey.isNotEmpty()) {
            val idKey = when {
                feedbackType == "order" -> {
                    "order_id"
                }
                else -> {
                    "return_id"
                }
            }
            setPomeloFragmentResultOK(
                requestKey = requestKey,
                bundle = bundleOf(idKey to id)
            )
        }
        closeSheet()
    }

    companion object {
        private const val RATE_VALE = "rate_vale"
        private const val ORDER_DETAIL = "order_detail"
        private const val REQUEST_KEY = "request_key"

        const val ONE_STAR = 1
        const val TWO_STAR = 2
        const val THREE_STAR = 3
        const val FOUR_STAR = 4
        const val FIVE_STAR = 5

        /**
         * The default empty requestKey means that no fragment result is posted on success.
         */
        fun newInstance(
            rate: Int,
            csatOrderDetail: CSATOrderDetail,
            requestKey: String = ""
        ): CsatBottomSheetFragment {
            return CsatBottomSheetFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(ORDER_DETAIL, csatOrderDetail)
                    it.putInt(RATE_VALE, rate)
                    it.putString(REQUEST_KEY, requestKey)
                }
            }
        }
    }
}
