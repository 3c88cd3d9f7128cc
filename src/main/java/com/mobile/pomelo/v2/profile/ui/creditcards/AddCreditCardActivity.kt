/*
 * Hosts the add-credit-card flow as a Compose activity: it reads its launch extras, draws
 * AddCreditCardsScreen from the view model's state, and handles one-off effects the view model
 * emits. When a card is added, it hands the new payment method back to the caller under
 * EXTRA_SELECTED_PAYMENT_METHOD with RESULT_OK and closes. When adding fails, it shows a snackbar
 * and the screen stays open.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardEffect
import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardViewModel
import com.mobile.pomelo.ui.util.Source
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.activity.BaseComposeActivity
import com.mobile.pomelo.v2.common.ui.localprovider.CartButtonEnvironmentLocalProvider
import com.mobile.pomelo.v2.profile.ui.creditcards.compose.AddCreditCardsScreen
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddCreditCardActivity : BaseComposeActivity() {

    val viewModel: AddCreditCardViewModel by viewModel()
    /**
     * This is lazy, so the intent is read on first use. A missing extra or one that is not a
     * Source gives null, and null hides the cart.
     */
    private val source by lazy {
        intent?.getSerializableExtra("source") as? Source
    }
    /**
     * This is false when the intent is null or the extra is absent.
     */
    private val isPickupCardConfirmation by lazy {
        intent?.getBooleanExtra(
            EXTRA_IS_PICKUP_CARD_CONFIRMATION, false
        ) == true
    }

    override val composeView: @Composable () -> Unit = {
        PmlTheme {
            ViewModelContainer(
                viewModel,
                onEffect = { effect ->
                    when (effect) {
                        is AddCreditCardEffect.OnCardAdded -> {
                            val intent = Intent()
                            intent.putExtra(EXTRA_SELECTED_PAYMENT_METHOD, effect.paymentMethod)
                            // The result must be set before finish() so the caller receives the
                            // payment method.
                            setResult(RESULT_OK, intent)
                            finish()
                        }

                        is AddCreditCardEffect.OnAddingCardError -> {
                            // Only the snackbar is shown, and the activity stays open so the user
                            // can retry.
                            showSnackbar(effect.textData.text(this@AddCreditCardActivity))
                        }

                        else -> Unit
                    }
                }
            ) {
                // The cart is visible only when the screen was opened with Source.PROFILE.
                AddCreditCardsScreen(
                    state = state,
                    cartVisible = source == Source.PROFILE,
                    isPickupCardConfirmation = isPickupCardConfirmation,
                    dispatch = this.dispatch
                )
            }
        }
    }

    /**
     * This is a getter, so each read asks Koin for the provider again.
     */
    override val localProviders: List<ProvidedValue<*>> get() = listOf(
        getKoin().get<CartButtonEnvironmentLocalProvider>()()
    )

    companion object {
        const val EXTRA_SELECTED_PAYMENT_METHOD = "EXTRA_SELECTED_PAYMENT_METHOD"
        const val EXTRA_IS_PICKUP_CARD_CONFIRMATION = " EXTRA_IS_PICKUP_CARD_CONFIRMATION"
    }
}
