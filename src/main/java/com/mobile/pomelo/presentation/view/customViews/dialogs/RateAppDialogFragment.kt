/*
 * Shows five stars, and tapping the n-th star lights stars 1 through n. Submit stays disabled
 * until some star has been tapped. Submitting saves that the user rated the app, then starts
 * either the store page or FreshChatActivity depending on the rating, and closes the dialog.
 * Cancel only closes the dialog and does not save anything.
 */
package com.mobile.pomelo.presentation.view.customViews.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.view.controllers.cart.FreshChatActivity
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v1.presentation.databinding.DialogRateAppBinding
import org.koin.android.ext.android.inject

/**
 * Asks for a one-to-five star rating after a purchase. Four or five stars lead to the app's store
 * page, fewer to customer support chat; either way the user is not asked again.
 */
class RateAppDialogFragment : DialogFragment() {

    /**
     * The repository comes from Koin through inject.
     */
    private val sharedPrefRepo: PomeloSharedPrefRepo by inject()
    /**
     * 0 means no star has been chosen yet. Taps set it to a value from 1 to 5.
     */
    private var rating = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRateAppBinding.inflate(inflater, container, false)
        val stars = listOf(binding.ivStar1, binding.ivStar2, binding.ivStar3, binding.ivStar4, binding.ivStar5)
        // Stars with an index below rating are lit. For example, a rating of 3 lights indexes 0 to
        // 2 and turns 3 and 4 off.
        fun showRating() = stars.forEachIndexed { i, star ->
            star.setImageResource(if (i < rating) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
        }
        stars.forEachIndexed { i, star ->
            star.setOnClickListener {
                rating = i + 1
                showRating()
                // The first tap on any star enables Submit.
                binding.btnPositive.isEnabled = true
            }
        }
        showRating()
        binding.tvBlackMsg.setText(R.string.rate_your_pomelo_experience)
        binding.tvMsgWeCare.setText(R.string.rate_your_pomelo_experience_hint)
        binding.btnPositive.setText(R.string.submit)
        binding.btnPositive.isEnabled = false
        binding.btnPositive.setOnClickListener { submit() }
        binding.btnNegative.setText(R.string.CANCEL)
        binding.btnNegative.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun submit() {
        // The flag is saved before the launch, so it stays set even if no activity can be started.
        sharedPrefRepo.userRatedApp = true
        val context = requireContext()
        // A rating of 4 or 5 goes to the store; 1 to 3 goes to the support chat.
        val intent = if (rating >= GOOD_RATING) {
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        } else {
            Intent(context, FreshChatActivity::class.java)
        }
        // Any failure to start the activity is swallowed and the dialog still closes.
        runCatching { startActivity(intent) }
        dismiss()
    }

    companion object {
        private const val GOOD_RATING = 4

        fun newInstance(args: Bundle) = RateAppDialogFragment().apply { arguments = args }
    }
}
