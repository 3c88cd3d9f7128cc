package com.mobile.pomelo.v2.profile.ui.faqdetail.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import com.mobile.pomelo.v2.common.ui.compose.CartButton

/**
 * Composable lambdas of the FAQ detail screen, created once and shared.
 */
object ComposableSingletonsProfileFaqDetailScreen {

  // Close icon of the top app bar
  internal val closeIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.Close,
      contentDescription = "Close",
    )
  }

  // Top app bar actions
  internal val topBarActions: @Composable RowScope.() -> Unit = {
    CartButton()
  }

  // Themed content showing a sample FAQ detail screen
  internal val faqDetailPreview: @Composable PmlThemeScope.() -> Unit = {
    ProfileFaqDetailScreen("Basic Info", "")
  }
}
