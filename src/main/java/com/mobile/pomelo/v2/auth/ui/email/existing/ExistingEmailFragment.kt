/*
 * Shows the existing-email sign-in step as a Compose screen whose logic lives in
 * ExistingEmailViewModel. The view model is started with an Initialize action built from the
 * navigation arguments. One-off effects it emits are turned into back navigation, landing-page or
 * reset-link navigation, account-locked navigation, or a snackbar. The NEXT_APP_UI_LOGIN feature
 * flag picks both the theme argument and which of the two screen composables is drawn. Both
 * screens share the same state, dispatch and forgot-password navigation.
 */
package com.mobile.pomelo.v2.auth.ui.email.existing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections
import com.mobile.pomelo.v2.auth.ui.email.existing.compose.ExistingEmailScreen
import com.mobile.pomelo.v2.auth.ui.email.existing.compose.NextAppUIExistingEmailScreen
import com.mobile.pomelo.v2.common.extension.toAmplifyAuthFlowType
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.common.ui.localprovider.TermConditionEnvironmentLocalProvider
import com.mobile.pomelo.v2.newAuth.ui.email.existing.ExistingEmailViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.existing.ExistingEmailViewEffect
import com.mobile.pomelo.v2.newAuth.ui.email.existing.ExistingEmailViewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExistingEmailFragment : BaseComposeFragment() {
    /**
     * Carries email, isResetPassword, isAbandonedMigration and authType, which feed both the
     * Initialize action and the forgot-password destination.
     */
    private val args: ExistingEmailFragmentArgs by navArgs()
    private val featureFlagRepository: FeatureFlagRepository by inject()
    /**
     * Koin's viewModel delegate ties this instance to the fragment's ViewModelStore, so its state
     * outlives configuration changes while the composable is rebuilt.
     */
    private val viewModel: ExistingEmailViewModel by viewModel()

    override val composeView: @Composable () -> Unit = {
        PmlTheme(!featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
            // initializeAction converts args.authType with toAmplifyAuthFlowType before handing it
            // to the view model. onEffect handles each effect subtype with a navigation call or a
            // snackbar.
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = {
                    ExistingEmailViewAction.Initialize(
                        email = args.email,
                        isResetPassword = args.isResetPassword,
                        isAbandonEmailMigration = args.isAbandonedMigration,
                        authFlowType = args.authType.toAmplifyAuthFlowType(),
                    )
                },
                onEffect = { effect ->
                    when (effect) {
                        // Pops this fragment off the back stack rather than navigating to a fixed
                        // destination.
                        ExistingEmailViewEffect.NavigateBack -> findNavController().popBackStack()
                        is ExistingEmailViewEffect.OpenLandingPage ->
                            openLandingPage(
                                bundleOf(
                                    "MERGE_CASE_DIALOG_STATE" to effect.showMergePopUp,
                                    "AUTH_LOGIN_METHODS" to effect.loginMethods,
                                ),
                            )
                        is ExistingEmailViewEffect.OpenResetPasswordLink ->
                            findNavController().navigate(NavAuthenticationDirections.globalActionResetPasswordLinkFragment(effect.email))
                        is ExistingEmailViewEffect.ShowError -> showSnackbar(effect.textData.text(requireContext()))
                        is ExistingEmailViewEffect.OpenAccountLocked ->
                            findNavController().navigate(
                                ExistingEmailFragmentDirections.actionToUserLockedFragment(effect.email),
                            )
                    }
                },
            ) {
                // The flag is read again here, separately from the theme call. Both reads run
                // inside the composable, so each is re-run on every recomposition.
                if (featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
                    // state comes from the ViewModelContainer content scope. User actions go
                    // straight to viewModel::dispatch.
                    NextAppUIExistingEmailScreen(
                        state = state,
                        dispatch = viewModel::dispatch,
                        onClickForgotPassword = {
                            findNavController().navigate(
                                ExistingEmailFragmentDirections.actionToForgotPasswordFragment(
                                    args.email,
                                    args.isAbandonedMigration
                                ),
                            )
                        },
                    )
                } else {
                    // Same wiring as the flagged screen. Only the composable differs.
                    ExistingEmailScreen(
                        state = state,
                        dispatch = viewModel::dispatch,
                        onClickForgotPassword = {
                            findNavController().navigate(
                                ExistingEmailFragmentDirections.actionToForgotPasswordFragment(
                                    args.email,
                                    args.isAbandonedMigration
                                ),
                            )
                        },
                    )
                }
            }
        }
    }

    /**
     * Because this is a getter, each read resolves TermConditionEnvironmentLocalProvider from Koin
     * and invokes it again.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() =
            listOf(
                get<TermConditionEnvironmentLocalProvider>().invoke(),
            )
}
