/*
 * Runs one of many click behaviours, picked by an integer action code, against a single target
 * object fixed when the listener is built. Each code in onClick casts the target to the type that
 * code expects and then calls into it. Most codes close the screen or go back, some hand the click
 * to a presenter or a callback, and two change a widget's own state. A target that does not match
 * its code throws ClassCastException only when the click happens, not when the listener is
 * created.
 */
package com.mobile.pomelo.ui.screens.loyalty.landing

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsFooterViewHolder
import com.mobile.pomelo.ui.screens.order.feedback.thank.FeedbackThankFragment
import com.mobile.pomelo.ui.screens.pdp.TryFirstPayLaterBottomSheetFragment
import com.mobile.pomelo.ui.screens.pdp.measurement.MeasurementGuideFragment
import com.mobile.pomelo.ui.screens.pomelostores.PomeloStoresLandingPageFragment
import com.mobile.pomelo.ui.screens.product.tile.ColorSwatchesAdapter
import com.mobile.pomelo.ui.screens.product.tile.ProductTileExtendedLayout
import com.mobile.pomelo.ui.screens.productcolorpreview.ProductColorPreviewFragment
import com.mobile.pomelo.ui.screens.profile.faq.FaqWebViewFragment
import com.mobile.pomelo.ui.screens.referral.history.ReferralHistoryFragment
import com.mobile.pomelo.ui.screens.referral.history.inprogress.InProgressFragment
import com.mobile.pomelo.ui.screens.returns.ReturnsFragment
import com.mobile.pomelo.ui.screens.returns.confirm.ReturnConfirmationFragment
import com.mobile.pomelo.ui.screens.returns.create.CreateReturnAdapter
import com.mobile.pomelo.ui.screens.returns.ninjadropoffs.NinjaDropOffsFragment
import com.mobile.pomelo.ui.screens.returns.reasons.ReturnReasonsAdapter
import com.mobile.pomelo.ui.screens.returns.returnpolicy.ReturnPolicyBottomSheetFragment
import com.mobile.pomelo.ui.screens.search.query.SearchQueryFragment
import com.mobile.pomelo.ui.screens.store.StoreHomeAdapter
import com.mobile.pomelo.ui.screens.web.FallbackWebViewActivity
import com.mobile.pomelo.ui.screens.web.PrivacyTermsWebViewActivity
import com.mobile.pomelo.ui.util.KeyboardUtil
import com.mobile.pomelo.ui.views.CodeView
import com.mobile.pomelo.ui.views.PasswordTextField
import com.mobile.pomelo.v1.presentation.databinding.ItemOrderFeedbackReasonBinding
import com.mobile.pomelo.v1.presentation.databinding.LayoutOrderedItemBinding
import com.mobile.pomelo.v2.profile.ui.inbox.ProfileInboxFragment
import com.pritanor.android.smartechappinbox.views.SMTInboxImageMessageView
import com.pritanor.android.smartechappinbox.views.SMTInboxSimpleMessageView

/**
 * Shared click listener that runs one of several click actions on [target], chosen by [action].
 */
class DispatchingClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    /**
     * The clicked view v is ignored except in the last two branches, which pass it on along with
     * the target.
     */
    override fun onClick(v: View?) {
        when (action) {
            // The safe call on activity means nothing happens if the fragment is no longer
            // attached when the click arrives.
            0 -> (target as LoyaltyLandingFragment).activity?.onBackPressed()
            1 -> with(target as OrderDetailsFooterViewHolder) {
                onClick()
            }
            2 -> with(target as LayoutOrderedItemBinding) {
                // performClick on iv runs whatever click listener iv has, so this row behaves as
                // if the image itself had been tapped.
                iv.performClick()
            }
            3 -> with(target as ItemOrderFeedbackReasonBinding) {
                // Flips the checkbox by hand. Setting isChecked also fires any checked-change
                // listener on it, so the selection logic attached there still runs.
                cbReasonCheck.isChecked = cbReasonCheck.isChecked.not()
            }
            4 -> (target as FeedbackThankFragment).run {
                presenter.onCloseClicked()
            }
            5 -> (target as TryFirstPayLaterBottomSheetFragment).run {
                webViewManager.openUrl(requireContext(), webViewManager.buildTTBUrl())
            }
            6 -> (target as MeasurementGuideFragment).run {
                presenter.onCloseClicked()
            }
            7 -> (target as PomeloStoresLandingPageFragment).run {
                activity?.onBackPressed()
            }
            8 -> with(target as ColorSwatchesAdapter) {
                // The callbacks here and in codes 16 and 18 are nullable, so the click does
                // nothing until the adapter's owner sets them.
                onSeeMoreColorSwatchesListener?.invoke()
            }
            9 -> (target as ProductTileExtendedLayout).run {
                presenter.onSimilarClicked()
            }
            10 -> (target as ProductColorPreviewFragment).run {
                activity?.finish()
            }
            11 -> (target as FaqWebViewFragment).run {
                requireActivity().onBackPressed()
            }
            12 -> (target as ReferralHistoryFragment).run {
                parentFragmentManager.popBackStack()
            }
            13 -> (target as InProgressFragment).presenter.onShareClicked()
            14 -> (target as ReturnsFragment).run {
                presenter.createReturnClicked()
            }
            15 -> (target as ReturnConfirmationFragment).run {
                activity?.onBackPressed()
            }
            16 -> with(target as CreateReturnAdapter) {
                presentStoreCreditDialog?.invoke()
            }
            17 -> (target as NinjaDropOffsFragment).run {
                requireActivity().onBackPressed()
            }
            18 -> with(target as ReturnReasonsAdapter) {
                presentStoreCreditDialog?.invoke()
            }
            19 -> (target as ReturnPolicyBottomSheetFragment).run {
                presenter.onLearnMoreClicked()
            }
            20 -> (target as SearchQueryFragment).run {
                activity?.onBackPressed()
            }
            21 -> with(target as StoreHomeAdapter.StoreHomeViewHolder.StoreHomeHeaderCardHolder) {
                onCardClicked()
            }
            22 -> (target as FallbackWebViewActivity).run {
                finish()
            }
            23 -> (target as PrivacyTermsWebViewActivity).run {
                onBackPressed()
            }
            // Brings up the soft keyboard, focuses the hidden code field and puts the cursor after
            // the last character, so typing continues the existing code. Only after that is the
            // view's focus hook called.
            24 -> (target as CodeView).run {
                KeyboardUtil.showKeyboard(context)
                codeEditText.requestFocus()
                codeEditText.setSelection(codeEditText.text.length)

                onCodeFieldFocused()
            }
            25 -> (target as PasswordTextField).run {
                // The flag is flipped first. The widget only changes when the masking state
                // disagrees with the new flag. For example, if the flag is false and the text is
                // masked, the flag becomes true, the transformation is removed and the label
                // switches to "hide". If the text was already unmasked, only the flag changes.
                passwordVisible = !passwordVisible
                with(binding) {
                    if (passwordVisible && texfield.editText.transformationMethod != null) {
                        tvPasswordToggle.setText(R.string.password_hide)
                        texfield.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                        texfield.editText.transformationMethod = null
                    } else if (!passwordVisible && texfield.editText.transformationMethod == null) {
                        tvPasswordToggle.setText(R.string.password_show)
                        texfield.inputType = InputType.TYPE_CLASS_TEXT
                        texfield.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                }
            }
            26 -> (target as ProfileInboxFragment).run {
                requireActivity().onBackPressed()
            }
            // Every code from 28 upward, and any negative code, falls to the else branch. That
            // branch assumes the target is a simple inbox message view.
            27 -> SMTInboxImageMessageView.b(target as SMTInboxImageMessageView, v)
            else -> SMTInboxSimpleMessageView.b(target as SMTInboxSimpleMessageView, v)
        }
    }
}
