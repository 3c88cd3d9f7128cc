/*
 * Builds three fixed CreditCardListScreen states as composable lambdas with a PmlThemeScope
 * receiver, so each can run only where that scope is supplied. The states differ only in whether
 * items is empty and whether isLoading is set.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.profile.presentation.creditcards.CreditCardViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Preview contents for CreditCardListScreen, shown inside PmlTheme
internal object ComposableSingletonsCreditCardListScreenKt {
  /**
   * Initial load, with no cards yet while loading.
   */
  internal val lambda4: @Composable PmlThemeScope.() -> Unit = {
    CreditCardListScreen(
      state =
        CreditCardViewState(
          items = emptyList(),
          isLoading = true,
        ),
    )
  }

  /**
   * Loading has finished with no cards.
   */
  internal val lambda5: @Composable PmlThemeScope.() -> Unit = {
    CreditCardListScreen(
      state =
        CreditCardViewState(
          items = emptyList(),
          isLoading = false,
        ),
    )
  }

  /**
   * Loading while cards from previewCreditCards are already in the list.
   */
  internal val lambda6: @Composable PmlThemeScope.() -> Unit = {
    CreditCardListScreen(
      state =
        CreditCardViewState(
          items = previewCreditCards,
          isLoading = true,
        ),
    )
  }
}
