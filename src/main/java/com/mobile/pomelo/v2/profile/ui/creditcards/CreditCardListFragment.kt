/*
 * Shows the user's saved credit cards on a Compose screen driven by CreditCardListViewModel, and
 * hands a chosen card back to the fragment set as this one's target. The view model starts in
 * pick-up mode unless the source argument is PROFILE, and it also gets the pay-at-store flag from
 * the arguments. Its effects open the add-card activity, show an error snackbar or deliver a
 * selected card. Each delivered card, whether picked from the list or returned by the add-card
 * activity, reaches the target's onActivityResult as RESULT_OK, and then the fragment pops itself
 * off the back stack.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import com.mobile.pomelo.kmm.data.model.CreditCardEntity
import com.mobile.pomelo.kmm.profile.presentation.creditcards.CreditCardListViewModel
import com.mobile.pomelo.kmm.profile.presentation.creditcards.CreditCardsEffect
import com.mobile.pomelo.kmm.profile.presentation.creditcards.CreditCardsViewAction
import com.mobile.pomelo.ui.util.Source
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.profile.ui.creditcards.compose.CreditCardListScreen
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardListFragment : BaseComposeFragment() {

    companion object {
        /**
         * Read as a boolean flag, so a missing key means this is not a pickup card confirmation.
         */
        const val ARG_IS_PICKUP_CARD_CONFIRMATION = "IS_PICKUP_CARD_CONFIRMATION"
        const val IS_TTB_ORDER_AT_STORE = "is_ttb_order_at_store"
    }

    /**
     * The getter runs on every read: it fetches the provider from Koin and invokes it to get the
     * value supplied to the Compose tree.
     */
    override val localProviders: List<ProvidedValue<*>> get() {
        return listOf(getKoin().get<CartButtonEnvironmentLocalProvider>()())
    }

    val viewModel: CreditCardListViewModel by viewModel()

    /**
     * Lazy so that arguments are read only after they are attached. A missing or non-Source value
     * gives null, which differs from PROFILE and so turns pick-up mode on.
     */
    private val source by lazy {
        arguments?.getSerializable("source") as? Source
    }

    private val isPickupCardConfirmation by lazy { arguments?.getBoolean(ARG_IS_PICKUP_CARD_CONFIRMATION) == true }

    /**
     * False when the key is absent or there are no arguments at all, as when opened from the profile.
     */
    private val isPayAtStore by lazy { arguments?.getBoolean(IS_TTB_ORDER_AT_STORE) == true }

    /**
     * Resolved from Koin on first use and called like a function to build the result extras.
     */
    val chooseCreditCardResultBundleBuilder: ChooseCreditCardResultBundleBuilder by inject()

    // Forwards the added card for pickup confirmation, else lists it; leaves the screen when no cards remain
    val addCreditCardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val extras = result.data?.extras
        // This branch is checked first, so a pickup confirmation that comes back with extras
        // forwards them without a refresh. RESULT_OK without extras falls through to the refresh.
        if (result.resultCode == Activity.RESULT_OK && isPickupCardConfirmation && extras != null) {
            onSelectCard(extras)
        } else if (result.resultCode == Activity.RESULT_OK) {
            viewModel.dispatch(CreditCardsViewAction.RefreshCards())
        } else if (isCardsEmpty()) {
            closeFragment()
        }
    }

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = {
                    CreditCardsViewAction.Initialize(
                        isPickUpMode = source != Source.PROFILE,
                        isTTBOrder = isPayAtStore
                    )
                },
                onEffect = { effect ->
                    when (effect) {
                        is CreditCardsEffect.NavigateToAddCard -> openAddCreditCard()

                        is CreditCardsEffect.ShowError -> showSnackbar(context, effect.ex)

                        is CreditCardsEffect.OnSelectedCard -> onSelectCard(effect.entity)
                    }
                }
            ) {
                CreditCardListScreen(
                    state = state,
                    dispatch = dispatch,
                    onSelectCard = ::onSelectCard
                )
            }
        }
    }

    private fun openAddCreditCard() {
        val launchIntent = Intent(requireActivity(), AddCreditCardActivity::class.java).apply {
            putExtra(" EXTRA_IS_PICKUP_CARD_CONFIRMATION", isPickupCardConfirmation)
        }
        addCreditCardLauncher.launch(launchIntent)
    }

    /**
     * Reads the view model's state at call time, not a value collected by the composable.
     */
    private fun isCardsEmpty(): Boolean = viewModel.state.value.items.isEmpty()

    private fun closeFragment() {
        // When there is no target, the result is dropped but the back stack is still popped.
        val targetFragment = targetFragment

        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, Intent())

        parentFragmentManager.popBackStack()
    }

    private fun onSelectCard(creditCardEntity: CreditCardEntity) {
        // The builder turns the card and both flags into the extras bundle that the target reads.
        val targetFragment = targetFragment

        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().apply {
                putExtras(
                    chooseCreditCardResultBundleBuilder(
                        creditCardEntity = creditCardEntity,
                        isPickupCardConfirmation = isPickupCardConfirmation,
                        isTTBPickupAtStore = isPayAtStore
                    )
                )
            }
        )

        parentFragmentManager.popBackStack()
    }

    /**
     * Handles a card returned by the add-card activity, whose extras are passed through unchanged
     * and not rebuilt by the builder.
     */
    private fun onSelectCard(bundle: Bundle) {
        val targetFragment = targetFragment

        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().apply {
                putExtras(bundle)
            }
        )

        parentFragmentManager.popBackStack()
    }
}
