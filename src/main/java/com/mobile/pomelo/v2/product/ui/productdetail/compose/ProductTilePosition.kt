package com.mobile.pomelo.v2.product.ui.productdetail.compose

/**
 * Enum defining the position of a product tile in a 2-column layout.
 */
enum class ProductTilePosition {
    START, // Left column
    END;   // Right column

    companion object {
        fun fromIndex(index: Int): ProductTilePosition {
            // Even indices map to START; odd ones, including negative (-1 % 2 == -1), map to END.
            return if (index % 2 == 0) START else END
        }
    }
}
