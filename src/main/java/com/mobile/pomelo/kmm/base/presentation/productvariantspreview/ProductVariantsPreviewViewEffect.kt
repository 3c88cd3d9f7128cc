/*
 * One-time events the variants preview sends to its view, apart from state: an error to show or a
 * product to open.
 */
package com.mobile.pomelo.kmm.base.presentation.productvariantspreview

import com.mobile.pomelo.kmm.base.result.PmlException

sealed interface ProductVariantsPreviewViewEffect {
    data class ShowError(val ex: PmlException) : ProductVariantsPreviewViewEffect
    data class OpenProductDetail(val id: Int) : ProductVariantsPreviewViewEffect
}
