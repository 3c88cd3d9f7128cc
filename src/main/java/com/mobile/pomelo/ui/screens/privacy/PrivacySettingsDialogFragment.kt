/*
 * Shows a full-screen consent dialog whose subtitle links to the privacy and terms web pages, and
 * hands the two button taps to an injected presenter. The presenter is attached in onViewCreated
 * and detached in onDestroyView. When the presenter reports the consent recorded, the dialog
 * dismisses itself and then runs the onSettingsComplete callback given to newInstance. Errors
 * given as a string resource open an alert dialog.
 */
package com.mobile.pomelo.ui.screens.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.extension.setAutoRemoveSpan
import com.mobile.pomelo.ui.screens.web.PrivacyTermsWebViewActivity
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.databinding.DialogPrivacySettingsBinding
import org.koin.android.ext.android.inject

/**
 * Privacy consent dialog:
 * 1. "Allow All" — all consents granted.
 * 2. "Save" — stores the chosen per-purpose toggles.
 */
class PrivacySettingsDialogFragment : DialogFragment(), PrivacySettingsDialogFragmentContract.View {

    val customTextStyleManager: CustomTextStyleManager by inject()
    private var binding: DialogPrivacySettingsBinding by autoCleared()

    /**
     * Set only by newInstance and kept as a plain property, so an instance built any other way has
     * null here, and onConsentRecorded then only dismisses.
     */
    var onSettingsComplete: (() -> Unit)? = null

    private val presenter: PrivacySettingsDialogFragmentContract.Presenter by inject()

    companion object {
        fun newInstance(
            onSettingsComplete: (() -> Unit)
        ) = PrivacySettingsDialogFragment().apply {
            this.onSettingsComplete = onSettingsComplete
        }
    }

    override fun closeFragment() {
        // The state-loss variant still closes the dialog when a presenter result arrives after the
        // host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun showError(stringRes: Int) {
        PomeloAlertDialog.showErrorDialogMessage(requireContext(), stringRes)
    }

    /**
     * Only the string-resource overload shows anything; a text message is dropped.
     */
    override fun showError(msg: String) {}

    override fun proceedToActivity(
        aClass: Class<*>?,
        b: Bundle?,
        clearTask: Boolean,
        clearTop: Boolean,
        finish: Boolean
    ) {}

    override fun showLoading(show: Boolean) {}

    override fun onConsentRecorded() {
        // Dismissal is requested before the callback runs, so the caller's follow-up starts with
        // the dialog already closing.
        dismissAllowingStateLoss()
        onSettingsComplete?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a no-title theme; onStart also stretches the window so the dialog fills the screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogPrivacySettingsBinding
        .inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, because the injected presenter outlives each
        // view this fragment creates.
        presenter.detachView()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window is not available earlier; MATCH_PARENT in
        // both directions gives a full-screen dialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        with(binding) {
            with(tvBody) {
                // The subtitle is styled so that two phrases use the accent colour, each paired
                // with a lambda that opens the web page of its UrlType. It is bound to the view
                // lifecycle, not the fragment's.
                setAutoRemoveSpan(
                    viewLifecycleOwner.lifecycle,
                    customTextStyleManager.setCustomTypefaceText(
                        resources.getString(R.string.privacy_setting_subtitle),
                        CustomTextStyleManager.CustomTypeFaceData(
                            resources.getString(R.string.privacy_alert_message_privacy_link),
                            R.color.pml_accent,
                            {
                                startActivity(
                                    PrivacyTermsWebViewActivity.getIntent(
                                        context,
                                        PrivacyTermsWebViewActivity.UrlType.PRIVACY
                                    )
                                )
                            }
                        ),
                        CustomTextStyleManager.CustomTypeFaceData(
                            resources.getString(R.string.terms_and_conditions_link),
                            R.color.pml_accent,
                            {
                                startActivity(
                                    PrivacyTermsWebViewActivity.getIntent(
                                        context,
                                        PrivacyTermsWebViewActivity.UrlType.TERMS
                                    )
                                )
                            }
                        )
                    )
                )
            }
            btnAllowAll.onThrottleClick {
                // Both toggles are switched on first so the screen matches the full grant, though
                // the presenter's allow-all path never reads them.
                toggleImproved.isChecked = true
                toggleMarketing.isChecked = true
                presenter.onAllowAllClicked()
            }
            btnSave.onThrottleClick {
                // Sends whatever the toggles show now: the improvement toggle becomes the
                // analytics consent.
                presenter.onSaveClicked(
                    analyticsConsent = toggleImproved.isChecked,
                    marketingConsent = toggleMarketing.isChecked
                )
            }
        }
    }
}
