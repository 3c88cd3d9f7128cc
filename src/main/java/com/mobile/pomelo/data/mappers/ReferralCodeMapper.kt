/*
 * Maps referral API responses to domain models. A referral code passes through as is, while an
 * in-progress response becomes order counts plus a per-order list with reformatted dates.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.referral.JsonReferralCodeResponse
import com.mobile.pomelo.data.api.model.referral.JsonReferralInProgressResponse
import com.mobile.pomelo.domain.model.referral.ReferralCodeModel
import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.ui.util.DateFormatter

class ReferralCodeMapper {
    fun map(response: JsonReferralCodeResponse): ReferralCodeModel {
        return ReferralCodeModel(
            referralCode = response.referralCode
        )
    }

    fun map(response: JsonReferralInProgressResponse): ReferralProgressModel {
        // Each count defaults to 0 when ordersCount or that field is missing; inProgress is read
        // from intProgression.
        return ReferralProgressModel(
            ordersCount = ReferralProgressModel.OrdersProgressCount(
                inProgress = response.ordersCount?.intProgression ?: 0,
                inComplete = response.ordersCount?.inComplete ?: 0,
                success = response.ordersCount?.success ?: 0
            ),
            orders = response.orders?.map {
                // The order date is passed through DateFormatter, and a null result becomes an
                // empty string. A null orders list stays null.
                ReferralProgressModel.OrderProgress(
                    idOrder = it.idOrder,
                    idCustomer = it.idCustomer,
                    nameCustomer = it.nameCustomer,
                    orderStatus = it.orderStatus,
                    orderDate = DateFormatter.convertReferralProgressDateString(
                        input = it.orderDate
                    ) ?: ""
                )
            }
        )
    }
}
