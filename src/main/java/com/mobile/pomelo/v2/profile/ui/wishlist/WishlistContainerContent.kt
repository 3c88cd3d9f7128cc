package com.mobile.pomelo.v2.profile.ui.wishlist

import androidx.compose.runtime.Composable

import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewState
import com.mobile.pomelo.uikit.ViewModelContainerScope
import com.mobile.pomelo.v2.profile.ui.wishlist.compose.ProfileWishlistScreen

// Renders the wishlist screen from the container's state and dispatcher.
internal val wishlistContainerContent : @Composable ViewModelContainerScope<ProfileWishlistViewState,ProfileWishlistViewAction>.() -> Unit = {
            ProfileWishlistScreen(state, dispatch)
}
