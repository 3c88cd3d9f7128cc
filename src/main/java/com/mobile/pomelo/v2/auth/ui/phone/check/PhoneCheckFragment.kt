/*
 * Hosts the phone-check step of authentication as a Compose screen. It wraps PhoneCheckScreen in
 * PmlTheme and a ViewModelContainer bound to PhoneCheckViewModel, with
 * PhoneCheckViewAction.Initialize as the initializing action. The screen renders state and sends
 * user input back through viewModel.dispatch. One-off effects from the view model are handled
 * here: they hide the keyboard, navigate to the OTP, sign-up or user-locked destinations, or show
 * a snackbar error. A term-and-conditions value from Koin is supplied as a composition local.
 */
package com.mobile.pomelo.v2.auth.ui.phone.check

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.navigation.fragment.findNavController
import com.mobile.pomelo.ui.util.hideKeyboard
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections
import com.mobile.pomelo.v2.auth.ui.phone.check.compose.PhoneCheckScreen
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.common.ui.localprovider.TermConditionEnvironmentLocalProvider
import com.mobile.pomelo.v2.newAuth.ui.phone.check.PhoneCheckViewAction
import com.mobile.pomelo.v2.newAuth.ui.phone.check.PhoneCheckViewModel
import com.mobile.pomelo.v2.newAuth.ui.phone.check.reducers.PhoneCheckViewEffect
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneCheckFragment : BaseComposeFragment() {

    /**
     * Resolved lazily through Koin's viewModel delegate and scoped to this fragment.
     */
    val viewModel: PhoneCheckViewModel by viewModel()

    override val composeView: @Composable (() -> Unit) = {
        PmlTheme(true) {
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = { PhoneCheckViewAction.Initialize },
                onEffect = { effect ->
                    when (effect) {
                        // HideKeyboard is matched by equality as a single object, while the other
                        // effects are matched with is because they carry data.
                        PhoneCheckViewEffect.HideKeyboard -> {
                            hideKeyboard()
                        }
                        is PhoneCheckViewEffect.OpenOtp -> {
                            // OTP goes through a global action of the authentication graph, while
                            // the other targets use this fragment's own directions. The third
                            // argument is always passed as false by position.
                            findNavController().navigate(
                                NavAuthenticationDirections.globalActionAuthOtpFragment(
                                    phone = effect.phone, isMigration = effect.isMigration, false
                                )
                            )
                        }
                        is PhoneCheckViewEffect.OpenSignUp -> {
                            findNavController().navigate(
                                PhoneCheckFragmentDirections.actionToSignupPhoneFragment(phone = effect.phone)
                            )
                        }
                        is PhoneCheckViewEffect.OpenUserLockedScreen -> findNavController().navigate(
                            PhoneCheckFragmentDirections.actionToUserLockedFragment(
                                phone = effect.phone,
                                eventTime = effect.unblockTime
                            )
                        )
                        is PhoneCheckViewEffect.ShowError -> showSnackbar(
                            message = effect.textData.text(
                                requireContext()
                            )
                        )
                    }
                }
            ) {
                PhoneCheckScreen(
                    state = state,
                    dispatch = viewModel::dispatch
                )
            }
        }
    }

    /**
     * Being a getter, each read fetches the provider from Koin again and invokes it anew.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(getKoin().get<TermConditionEnvironmentLocalProvider>().invoke())
}
