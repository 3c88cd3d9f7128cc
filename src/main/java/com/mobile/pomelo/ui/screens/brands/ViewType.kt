/*
 * Defines two constants, LABEL and REGULAR, with ordinals 0 and 1.
 */
package com.mobile.pomelo.ui.screens.brands

enum class ViewType {
    LABEL,
    REGULAR,
}
