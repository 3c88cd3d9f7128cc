/*
 * Holds an optional lookbook content entry and an optional product, both defaulting to null.
 */
package com.mobile.pomelo.ui.screens.lookbook.detail

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.lookbook.LookBookModel

data class LookBookContentItem(
    val lookBookContent: LookBookModel.Content? = null,
    val product: Product? = null,
)
