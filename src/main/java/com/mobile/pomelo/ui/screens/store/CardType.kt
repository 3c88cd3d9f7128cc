/*
 * Separates the single header card from ordinary content cards in the store list.
 */
package com.mobile.pomelo.ui.screens.store

enum class CardType {
    HEADER,
    CONTENT
}
