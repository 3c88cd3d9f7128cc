/*
 * Runs the phone-number signup step as a Compose screen hosted in a fragment. The phone number
 * from the navigation arguments seeds the view model through an Initialize action. The view
 * model's effects become back-stack, navigation, snackbar or keyboard calls here, and its state is
 * drawn by one of two screens. The NEXT_APP_UI_LOGIN feature flag chooses that screen and also
 * drives the PmlTheme argument. The local providers add the terms-and-conditions environment to
 * the composition.
 */
package com.mobile.pomelo.v2.auth.ui.phone.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.ui.util.hideKeyboard
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections
import com.mobile.pomelo.v2.auth.ui.phone.signup.compose.NextAppUISignupPhoneScreen
import com.mobile.pomelo.v2.auth.ui.phone.signup.compose.SignupPhoneScreen
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.common.ui.localprovider.TermConditionEnvironmentLocalProvider
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewAction
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewEffect
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignupPhoneFragment : BaseComposeFragment() {

    private val navArgs: SignupPhoneFragmentArgs by navArgs()
    /**
     * Lazy, so the argument is read only on first use, when the initialize action builds its
     * payload, and not while the fragment is being constructed.
     */
    private val phone by lazy { navArgs.phone }

    private val viewModel: SignupPhoneViewModel by viewModel()
    private val featureFlagRepository: FeatureFlagRepository by inject()

    /**
     * A getter rather than a stored list, so each access fetches the provider from Koin and
     * invokes it again.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(
            getKoin().get<TermConditionEnvironmentLocalProvider>().invoke(),
        )

    override val composeView: @Composable () -> Unit = {
        PmlTheme(featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN).not()) {
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = { SignupPhoneViewAction.Initialize(phone) },
                onEffect = { effect ->
                    when (effect) {
                        SignupPhoneViewEffect.NavigateBack -> {
                            findNavController().popBackStack()
                        }

                        is SignupPhoneViewEffect.ShowError -> {
                            // requireContext throws if the fragment is detached when the effect
                            // arrives.
                            showSnackbar(effect.error.text(context = requireContext()))
                        }

                        SignupPhoneViewEffect.HideKeyboard -> {
                            hideKeyboard()
                        }

                        is SignupPhoneViewEffect.OpenEmailLogin -> {
                            findNavController().navigate(
                                NavAuthenticationDirections.globalActionExistingEmailFragment(effect.email)
                            )
                        }

                        is SignupPhoneViewEffect.OpenOtp -> {
                            // Pops this screen before opening OTP, so going back from OTP lands on
                            // whatever was below signup rather than here.
                            findNavController().popBackStack()
                            findNavController().navigate(
                                NavAuthenticationDirections.globalActionAuthOtpFragment(effect.phone, isSignUp = true)
                            )
                        }

                        is SignupPhoneViewEffect.NavigateToEmailUsedBySocialAccount -> {
                            findNavController().navigate(
                                NavAuthenticationDirections.globalActionToEmailUsedBySocialAccountFragment(
                                    socialLoginMethods = effect.socialLoginMethods.toTypedArray(),
                                    email = effect.email,
                                )
                            )
                        }
                    }
                }
            ) {
                // Uses the same flag as the theme. Both screens get the same state and dispatch,
                // so only the layout differs.
                if (featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
                    NextAppUISignupPhoneScreen(
                        state = state,
                        dispatch = viewModel::dispatch
                    )
                } else {
                    SignupPhoneScreen(
                        state = state,
                        dispatch = viewModel::dispatch
                    )
                }
            }
        }
    }

}
