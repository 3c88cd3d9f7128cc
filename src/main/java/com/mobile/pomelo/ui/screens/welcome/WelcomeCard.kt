/*
 * Holds one welcome card's image address, which may be null.
 */
package com.mobile.pomelo.ui.screens.welcome

data class WelcomeCard(
    val imageUrl: String?
)
