package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.model.product.VouchersListModel
import com.mobile.pomelo.domain.source.ProductsDataSource
import io.reactivex.Single

/** The vouchers on offer for the bag, with whether there are any. */
class GetVoucherCheckoutUseCase(private val productsDataSource: ProductsDataSource) {
    operator fun invoke(): Single<Pair<Boolean, List<VouchersListModel>>> =
        productsDataSource.fetchPDPVoucherSection().map { vouchers -> vouchers.isNotEmpty() to vouchers }
}
