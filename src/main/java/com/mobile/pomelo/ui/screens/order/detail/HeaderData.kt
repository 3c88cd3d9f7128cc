package com.mobile.pomelo.ui.screens.order.detail

import com.mobile.pomelo.domain.model.order.OrderDetailsModel

/**
 * What the order-details header shows, worked out by OrderDetailsPresenter.showOrder.
 */
data class HeaderData(
    val orderDetailsModel: OrderDetailsModel,
    val isStoreDirectionButtonVisible: Boolean,
    val isStoreCallButtonVisible: Boolean,
    val isArrivedStatus: Boolean,
    val isShowSeeQRCodeButtonVisible: Boolean,
    val address: String,
    val nearestBts: String?,
    val openingHours: String,
    val orderDate: String
)
