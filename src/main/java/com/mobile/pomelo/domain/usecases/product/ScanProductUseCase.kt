/*
 * Sends a SKU, with how it was entered, to the product source's scan call and returns the result
 * as it comes.
 */
package com.mobile.pomelo.domain.usecases.product

import com.mobile.pomelo.domain.model.skuscanner.ScanViewModel
import com.mobile.pomelo.domain.source.ProductsDataSource
import io.reactivex.Single

/** The product a scanned or typed SKU belongs to. */
class ScanProductUseCase(private val productsDataSource: ProductsDataSource) {
    /**
     * inputMethod is a free string passed on unchecked.
     */
    data class RequestValues(val sku: String, val inputMethod: String)

    operator fun invoke(requestValues: RequestValues): Single<ScanViewModel> =
        productsDataSource.scan(requestValues.sku, requestValues.inputMethod)
}
