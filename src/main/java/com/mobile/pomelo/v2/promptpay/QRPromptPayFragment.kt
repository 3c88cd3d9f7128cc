/*
 * Shows a PromptPay QR payment screen in Compose, driven by QRPromptPayViewModel. The arguments
 * written by newInstance are read lazily into the QR link, order id and origin flag, which seed
 * the view model's Initialise action. The view model answers with effects: show order detail, open
 * customer support through a FragmentNavigator, or close with a cancelled result sent to the
 * target fragment.
 */
package com.mobile.pomelo.v2.promptpay

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.bundleOf
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.promptpay.presentation.QRPromptPayAction
import com.mobile.pomelo.kmm.promptpay.presentation.QRPromptPayEffect
import com.mobile.pomelo.kmm.promptpay.presentation.QRPromptPayViewModel
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.uikit.LocalBottomSheetSnackbarHostState
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.rememberPmlSnackbarState
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.promptpay.compose.QRPromptPayScreen
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRPromptPayFragment : BaseComposeFragment() {

    private val viewmodel by viewModel<QRPromptPayViewModel>()

    private val commonFragmentProvider by inject<CommonFragmentProvider>()

    /**
     * A missing argument or a missing Bundle yields an empty link rather than null.
     */
    private val QRlink: String by lazy {
        arguments?.getString(PROMPT_PAY_QR_LINK) ?: ""
    }

    /**
     * A missing key gives -1, while a missing Bundle leaves a null for orZero to replace.
     */
    private val orderID: Int by lazy {
        arguments?.getInt(ORDER_ID, -1).orZero()
    }

    /**
     * True only when newInstance was called with isfromOrderDetailScreen set, and it decides how
     * ShowOrderDetail navigates.
     */
    private val isFromOrderDetail: Boolean by lazy {
        arguments?.getBoolean(ORDER_DETAIL_SCREEN, false) ?: false
    }

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            // Remembered here and provided below through LocalBottomSheetSnackbarHostState, so the
            // screen's bottom sheets share this snackbar host.
            val bottomSheetState = rememberPmlSnackbarState()
            // The container dispatches the Initialise action built from the lazy arguments and
            // sends each effect to the handler below, and the state and dispatch used in content
            // come from it.
            ViewModelContainer(
                viewModel = viewmodel,
                initializeAction = {
                    QRPromptPayAction.Initialise(
                        qrLink = QRlink,
                        orderId = orderID
                    )
                }, onEffect = { effect ->
                    if (effect == QRPromptPayEffect.ShowOrderDetail) {
                        // When the screen was opened from order detail, going back returns to that
                        // existing screen instead of opening a second copy.
                        if (isFromOrderDetail) requireActivity().onBackPressed()
                        else {
                            // Otherwise order detail is opened fresh and the hosting activity is
                            // finished, so going back does not land on the QR screen.
                            val activity = requireActivity()
                            commonRouter.openOrderDetail(activity, orderID, null)
                            activity.finish()
                        }

                    } else if (effect == QRPromptPayEffect.ShowContactUsScreen) {
                        val fragment = commonFragmentProvider.provideCustomerSupportFragment()
                        // The parent fragment is preferred over the activity, and if neither is a
                        // FragmentNavigator the support screen is not opened.
                        val navigator: FragmentNavigator? = when {
                            parentFragment is FragmentNavigator -> parentFragment as FragmentNavigator
                            activity is FragmentNavigator -> activity as FragmentNavigator
                            else -> null
                        }
                        navigator?.openFragment(OpenFragmentEvent(fragment, true))
                    } else if (effect == QRPromptPayEffect.Close) {
                        // The cancelled result reaches the target fragment before back navigation
                        // removes this screen.
                        notifyTargetWithResultCode(Activity.RESULT_CANCELED, null)
                        requireActivity().onBackPressed()
                    }
                }, content = {
                    CompositionLocalProvider(
                        LocalBottomSheetSnackbarHostState provides bottomSheetState
                    ) {
                        QRPromptPayScreen(
                            state = state,
                            dispatch = dispatch
                        )
                    }
                })
        }
    }

    private fun notifyTargetWithResultCode(resultCode: Int, intent: Intent?) {
        // Calls the target's onActivityResult directly with the stored request code, and nothing
        // is sent when no target fragment is set.
        targetFragment?.onActivityResult(targetRequestCode, resultCode, intent)
    }

    companion object {
        const val PROMPT_PAY_QR_LINK = "prompt_pay_qr_link"
        const val ORDER_ID = "order_id"
        const val ORDER_DETAIL_SCREEN = "order_detail_screen"
        /**
         * Packs the three values under the companion keys that the lazy properties read back, and
         * the origin flag defaults to false.
         */
        fun newInstance(qrLink: String, orderId: Int, isfromOrderDetailScreen: Boolean = false) =
            QRPromptPayFragment().apply {
                arguments = bundleOf(
                    PROMPT_PAY_QR_LINK to qrLink,
                    ORDER_ID to orderId,
                    ORDER_DETAIL_SCREEN to isfromOrderDetailScreen
                )
            }
    }
}
