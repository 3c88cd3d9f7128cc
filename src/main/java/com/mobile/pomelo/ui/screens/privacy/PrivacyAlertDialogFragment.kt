/*
 * Shows a privacy consent dialog that cannot be cancelled, fills the width, and has tappable
 * privacy and terms links in its message. Accept all runs the caller's callback and dismisses the
 * dialog. For an authenticated, non-anonymous user it also posts a consent record with reference
 * type "pop-up" as an Rx completable on the IO dispatcher. The second button depends on that same
 * user check: it either opens the privacy settings dialog, which closes this one when it calls
 * back, or simply dismisses. A view event is tracked whenever the view is created.
 */
package com.mobile.pomelo.ui.screens.privacy

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.base.result.getOrThrow
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.PostPdpaConsentUseCase
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.extension.setAutoRemoveSpan
import com.mobile.pomelo.ui.screens.web.PrivacyTermsWebViewActivity
import com.mobile.pomelo.ui.util.applySchedulers
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.databinding.DialogPrivacyChoiceBinding
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxCompletable
import org.koin.android.ext.android.inject

class PrivacyAlertDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private var binding: DialogPrivacyChoiceBinding by autoCleared()

    val customTextStyleManager: CustomTextStyleManager by inject()

    val sharedPrefs: PomeloSharedPrefRepo by inject()

    val commonUtilsManager: CommonUtilsManager by inject()

    val analytics: PmlAnalytics by inject()

    val postPdpaConsentUseCase: PostPdpaConsentUseCase by inject()

    /**
     * Holds the consent-post subscription started from Accept all.
     */
    private val disposables = CompositeDisposable()

    /**
     * This is a plain field set by newInstance, not a fragment argument. A fragment recreated by
     * the system therefore starts with it null, and Accept all then skips the callback.
     */
    var onAcceptAllClicked: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogPrivacyChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Setting the window layout here, once the dialog exists, makes the MATCH_PARENT width
        // apply. InsetDrawable with a single inset value keeps privacy_dialog_margin clear on all
        // four sides.
        dialog?.window?.let { window ->
            // full width dialog, inset by the privacy dialog margin
            isCancelable = false
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            window.setBackgroundDrawable(
                InsetDrawable(
                    ColorDrawable(Color.TRANSPARENT),
                    resources.getDimensionPixelSize(R.dimen.privacy_dialog_margin),
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            // set clickable text for privacy and terms in privacy alert message
            tvMsg.setAutoRemoveSpan(
                lifecycle = viewLifecycleOwner.lifecycle,
                spanBuilder = customTextStyleManager.setCustomTypefaceText(
                    text = tvMsg.resources.getString(R.string.privacy_alert_message),
                    CustomTextStyleManager.CustomTypeFaceData(
                        textCustom = tvMsg.resources.getString(R.string.privacy_alert_message_privacy_link),
                        customColor = R.color.pml_accent,
                    ) {
                        // Tapping the privacy link text opens the web view activity with the
                        // PRIVACY URL type. The terms link below does the same with TERMS.
                        startActivity(
                            PrivacyTermsWebViewActivity.getIntent(
                                context = tvMsg.context,
                                urlType = PrivacyTermsWebViewActivity.UrlType.PRIVACY,
                            ),
                        )
                    },
                    CustomTextStyleManager.CustomTypeFaceData(
                        textCustom = tvMsg.resources.getString(R.string.terms_and_conditions_link),
                        customColor = R.color.pml_accent,
                    ) {
                        startActivity(
                            PrivacyTermsWebViewActivity.getIntent(
                                context = tvMsg.context,
                                urlType = PrivacyTermsWebViewActivity.UrlType.TERMS,
                            ),

                            )
                    },
                ),
            )

            btnAcceptAll.onThrottleClick {
                onAcceptAllClicked?.invoke()
                // The dialog closes before the post starts. Both subscribe handlers are empty, so
                // success and failure alike go unreported to the user.
                dismissAllowingStateLoss()
                // Guests and anonymous users get only the callback and the dismissal, with no
                // consent posted.
                if (commonUtilsManager.isUserAuthenticated() && !commonUtilsManager.isAnonymous()) {
                    // getOrThrow turns a failed result into an exception, so the completable
                    // errors instead of completing.
                    rxCompletable(PomeloDispatchers.IO) {
                        postPdpaConsentUseCase.invoke(
                            refType = "pop-up",
                        ).getOrThrow()
                    }.applySchedulers().subscribe({}, {}).also(disposables::add)
                }
            }


            with(btnCancel) {
                // The same user check picks both the button's label and its action.
                if (commonUtilsManager.isUserAuthenticated() && !commonUtilsManager.isAnonymous()) {
                    setText(R.string.dialog_privacy_action_customize)

                    onThrottleClick {
                        // The settings dialog goes on the activity's fragment manager, not as a
                        // child, so dismissing this alert leaves it showing. If the activity is
                        // null, the tap does nothing.
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            PrivacySettingsDialogFragment.newInstance {
                                // Invoked by the settings dialog to close this alert.
                                dismissAllowingStateLoss()
                            }.show(
                                fragmentManager,
                                PrivacySettingsDialogFragment::class.java.name,
                            )
                        }
                    }
                } else {
                    onThrottleClick {
                        dismissAllowingStateLoss()
                    }
                }
            }

            // Runs in onViewCreated, so a recreated view tracks the event again.
            analytics.track(event = AnalyticsEvent.PDPAPopUpViewed)
        }
    }

    companion object {

        /**
         * Builds the dialog and stores the optional accept-all callback on the new instance.
         */
        fun newInstance(
            onAcceptAllClicked: (() -> Unit)? = null,
        ): PrivacyAlertDialogFragment = PrivacyAlertDialogFragment().apply {
            this.onAcceptAllClicked = onAcceptAllClicked
        }
    }
}
