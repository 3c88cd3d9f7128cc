/*
 * Keeps only the vouchers flagged isShowInCheckout, in their original order. An empty input gives
 * an empty list.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.model.product.VouchersListModel

val setShowInCheckOutTagsCondition: (List<VouchersListModel>) -> List<VouchersListModel> =
    { it.filter { model -> model.isShowInCheckout } }
