/*
 * Shows the loyalty page in Compose, driven by LoyaltyViewModel through ViewModelContainer, which
 * gets Initialise as its initial action and exposes the current state and dispatch to the content.
 * The state picks the footer label, the bottom sheet and the body screen. One-off effects from the
 * view model become navigation, plain activity starts, result launches or an error dialog. The two
 * result launchers are created when the fragment is built, and their handlers get this fragment so
 * they can act on the returned result.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.mobile.pomelo.kmm.profile.presentation.loyalty.BottomSheetState
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewAction.HideBottomSheet
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewAction.Initialise
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewAction.LoyaltyFooterButtonClick
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewEffect.ErrorAndClose
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewEffect.OpenAuth
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewEffect.OpenCreditPage
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewEffect.OpenDeeplinkReferral
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewEffect.OpenLoyaltyFAQ
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewEffect.OpenLoyaltySignUp
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewEffect.OpenPomeloID
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewEffect.OpenShopPage
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewModel
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.uikit.BottomSheetData
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlBottomSheet
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.profile.R
import com.mobile.pomelo.v2.profile.ui.loyalty.compose.LoyaltyLandingPageScreen
import com.mobile.pomelo.v2.profile.ui.loyalty.compose.NonLoyaltyScreen
import com.mobile.pomelo.v2.profile.ui.loyalty.compose.TierTableBottomSheet
import com.mobile.pomelo.v2.profile.ui.profileid.ProfileIdActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyFragment : BaseComposeFragment() {

    /**
     * Koin resolves the view model in this fragment's scope, so state survives recomposition and
     * configuration changes for as long as the fragment lives.
     */
    private val viewModel: LoyaltyViewModel by viewModel()
    /**
     * Used only by the landing screen, which receives it as a parameter.
     */
    private val localeManager: LocaleManager by inject()

    /**
     * Registered in a property initializer because AndroidX requires registerForActivityResult
     * before the fragment reaches STARTED; a later call throws. LoyaltySignUpResultHandler
     * receives the sign-up activity's result.
     */
    val loyaltySignUpForm: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LoyaltySignUpResultHandler(this),
    )

    /**
     * Registered at construction time for the same reason as the sign-up launcher;
     * AuthSignupResultHandler receives the authentication activity's result.
     */
    val authSignup: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        AuthSignupResultHandler(this)
    )


    override val composeView: @Composable () -> Unit = {
        PmlTheme {
        // Inside the content block, state and dispatch come from this container, and the view
        // model decides which effect follows each action.
        ViewModelContainer(
            viewModel = viewModel,
            initializeAction = { Initialise },
            onEffect = {
                when (it) {
                    // The activity class comes from commonRouter, and its result goes to
                    // LoyaltySignUpResultHandler.
                    OpenLoyaltySignUp -> loyaltySignUpForm.launch(Intent(requireContext(), commonRouter.loyaltySignupActivity))
                    OpenAuth -> {
                        // The extra passes "loyalty" as TYPE_PROMPT_LOCATION to the authentication
                        // activity, and its result goes to AuthSignupResultHandler.
                        authSignup.launch(Intent(activity, commonRouter.authenticationActivity).apply {
                            putExtra("TYPE_PROMPT_LOCATION", "loyalty")
                        })
                    }
                    is OpenShopPage -> commonRouter.openCategory(requireContext(), it.categoryId, it.refType)
                    is OpenDeeplinkReferral -> commonRouter.openReferral(requireContext(), "me")
                    OpenCreditPage -> commonRouter.openStoreCredit(requireContext())
                    is ErrorAndClose -> runCatching {
                        // The dialog cannot be cancelled, so the user can leave it only through
                        // the close button, which exits the screen.
                        PomeloAlertDialog(requireContext())
                            .withTitle()
                            .setCancelable(false)
                            .withMessage(com.mobile.pomelo.resources.R.string.error_something_wrong)
                            .withPositiveButton(com.mobile.pomelo.resources.R.string.close) {
                                // Also wrapped, so a back press after the activity is gone fails
                                // silently.
                                runCatching { requireActivity().onBackPressed() }
                            }
                            .show()
                    }

                    is OpenLoyaltyFAQ -> {
                        // The FAQ id is passed as a string in the bundle under "id", with the
                        // title under "title".
                        findNavController().navigate(
                            R.id.profileFaqV2Fragment, bundleOf(
                                "id" to it.faqId.toString(),
                                "title" to it.title,
                            )
                        )
                    }

                    // Opens the profile ID screen directly, without waiting for a result.
                    OpenPomeloID -> requireContext().let { context ->
                        context.startActivity(Intent(context, ProfileIdActivity::class.java))
                    }
                }
            },
        ) {

            // Footer label: the shop-now text when userNonLoyaltyData is null, and the sign-up
            // text otherwise. The click only dispatches LoyaltyFooterButtonClick, and the view
            // model chooses the resulting effect. The sheet is visible whenever bottomSheetState
            // is non-null. The hide callback is remembered with this container as its key, so the
            // same lambda is kept across recompositions.
            PmlScaffold(
                title = stringResource(com.mobile.pomelo.resources.R.string.MY_LOYALTY_PAGE_TITLE),
                isLoading = state.isLoading,
                navigationUpData = NavigationUpData(Icons.Default.Close),
                footer = {
                    PmlButton(
                        text = stringResource(
                            if (state.userNonLoyaltyData == null)
                                com.mobile.pomelo.resources.R.string.loyalty_shop_now
                            else com.mobile.pomelo.resources.R.string.checkout_loyalty_signup_cta
                        ),
                        onClick = { viewModel.dispatch(LoyaltyFooterButtonClick) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    )
                },
                bottomSheetData = BottomSheetData(
                    isShowBottomSheet = state.bottomSheetState != null,
                    onHideBottomSheet = remember(this) { { dispatch(HideBottomSheet) } },
                    bottomSheetContent = {
                        when (val bottomSheetState = state.bottomSheetState) {
                            is BottomSheetState.DefaultBottomSheet -> {
                                // A plain sheet shows the title and message text from the state.
                                // When bottomSheetState is null, the else branch draws only a 1dp
                                // spacer.
                                PmlBottomSheet(
                                    title = bottomSheetState.title.text(),
                                ) {
                                    // Leaves a fixed gap between the sheet title and the centred
                                    // message.
                                    Spacer(modifier = Modifier.height(26.dp))
                                    Box(contentAlignment = Alignment.Center) {
                                        Text(
                                            text = bottomSheetState.content.text(),
                                            style = PmlTheme.typography.body1
                                        )
                                    }
                                }
                            }
                            is BottomSheetState.TierTableBottomSheet -> {
                                // The tier table sheet is drawn only if the loyalty item and its
                                // tierTable are both present. Otherwise the sheet has no content.
                                state.userLoyaltyItem?.tierTable?.let {
                                    TierTableBottomSheet(tierTable = it)
                                }
                            }
                            else -> Spacer(modifier = Modifier.size(1.dp))
                        }
                    },
                )
            ) { paddingValues ->
                if (!state.isLoading) {
                    // Nothing is drawn in the body while loading. Afterwards, a non-null
                    // userLoyaltyItem selects the landing screen, which reads the whole state.
                    state.userLoyaltyItem?.let {
                        LoyaltyLandingPageScreen(
                            state = state,
                            localeManager = localeManager,
                            paddingValues = paddingValues,
                            dispatch = viewModel::dispatch,
                        )
                    }
                    // This check is independent of the one above, so both screens are drawn if
                    // both values are non-null, and neither is drawn if both are null.
                    if (state.userNonLoyaltyData != null) {
                        NonLoyaltyScreen(
                            state = state,
                            dispatch = viewModel::dispatch,
                            paddingValues = paddingValues,
                        )
                    }
                }
            }
        }
        }
    }
}
