package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.domain.source.ProductsDataSource
import io.reactivex.Single

/** The shop's vouchers (GET v6/vouchers) for the bag's voucher sheet. */
class GetVoucherCheckoutUseCase(private val productsDataSource: ProductsDataSource) {
    operator fun invoke(): Single<List<VouchersListModel>> = productsDataSource.fetchPDPVoucherSection()
}
