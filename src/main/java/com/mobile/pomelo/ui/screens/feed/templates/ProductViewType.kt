/*
 * Its ordinals serve as adapter view types: REGULAR product tiles and one LAST closing tile.
 */
package com.mobile.pomelo.ui.screens.feed.templates

enum class ProductViewType {
    REGULAR, LAST
}
