/*
 * Opens the sort menu by setting the shared showMenu flag to true.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.runtime.MutableState

private class OpenSortMenu(
	private val showMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = true
    }
}
