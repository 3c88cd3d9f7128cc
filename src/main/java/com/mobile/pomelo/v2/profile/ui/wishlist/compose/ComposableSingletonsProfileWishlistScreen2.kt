package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.runtime.Composable

import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Preview content with an empty wishlist.
internal val emptyWishlistPreview : @Composable PmlThemeScope.() -> Unit = {
            ProfileWishlistScreen(state = ProfileWishlistViewState(page = 1, isLoading = false))
}
