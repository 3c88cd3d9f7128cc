/*
 * Closes the sort menu by clearing the showMenu flag that it shares with the opening handler.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.runtime.MutableState

private class DismissSortMenu(
	private val showMenu: MutableState<Boolean>,
) : () -> Unit {
                    override fun invoke() {
                        // Composables that read this state recompose after the write.
                        showMenu.value = false
                    }
                }
