/*
 * Shows a list of mobile banking providers and hands the user's choice back to the fragment that
 * opened it. The providers arrive as a PaymentMethod array in the arguments and seed the view
 * model through an Initialize action. The screen draws the view model state and sends user actions
 * back through dispatch. When the view model emits a selection effect, the target fragment gets
 * RESULT_OK with extras, or RESULT_CANCELED when no method is present. The fragment then pops
 * itself.
 */
package com.mobile.pomelo.v2.mobilebanking

import com.mobile.pomelo.v2.mobilebanking.compose.MobileBankingListScreen
import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.data.model.PaymentMethod
import com.mobile.pomelo.kmm.mobilebanking.presentation.MobileBankingListAction
import com.mobile.pomelo.kmm.mobilebanking.presentation.MobileBankingListEffect
import com.mobile.pomelo.kmm.mobilebanking.presentation.MobileBankingListViewModel
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileBankingProviderListFragment : BaseComposeFragment() {

    companion object {
        /**
         * Key under which callers must put the PaymentMethod array in this fragment's arguments.
         */
        const val MOBILE_BANKING_PROVIDERS = "mobile_bank_providers"
    }

    val chooseMobileBankingResultBundleBuilder: ChooseMobileBankingResultBundleBuilder by inject()
    private val viewModel: MobileBankingListViewModel by viewModel()

    /**
     * Read lazily, at first use during composition. The cast needs the array to be present under
     * the key, otherwise it throws.
     */
    private val paymentMethods by lazy { arguments?.getParcelableArray(MOBILE_BANKING_PROVIDERS) as Array<PaymentMethod> }

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = {
                    MobileBankingListAction.Initialize(paymentMethods.toList())
                },
                onEffect = { action ->
                    when (action) {
                        is MobileBankingListEffect.OnSelectedBankOption -> {
                            val paymentMethod = action.paymentMethod
                            // A null method counts as a cancellation, so the target gets
                            // RESULT_CANCELED with an empty Intent.
                            if (paymentMethod != null) {
                                targetFragment?.onActivityResult(
                                    this@MobileBankingProviderListFragment.targetRequestCode,
                                    Activity.RESULT_OK,
                                    Intent().apply {
                                        // The injected builder turns the chosen method into the
                                        // extras the target reads from the result Intent.
                                        putExtras(chooseMobileBankingResultBundleBuilder.invoke(paymentMethod))
                                    }
                                )
                                // The result is delivered before the pop, and both branches leave
                                // the screen afterwards.
                                parentFragmentManager.popBackStack()
                            } else {
                                targetFragment?.onActivityResult(
                                    this@MobileBankingProviderListFragment.targetRequestCode,
                                    Activity.RESULT_CANCELED,
                                    Intent()
                                )
                                parentFragmentManager.popBackStack()
                            }
                        }
                    }
                }
            ) { val onAction = dispatch
                // The screen gets the current state, and user actions reach the view model through
                // the container's dispatch.
                MobileBankingListScreen(state, onAction)
            }
        }
    }
}
