/*
 * Flags the best "Hot deal" voucher, taken from the first non-empty discount-type group, by
 * returning the list with that voucher copied as isHotDeal.
 */
package com.mobile.pomelo.kmm.product.data.mapper

import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.VoucherItemEntity

class DecorateHotDealVoucherMapper {
    operator fun invoke(vouchers: List<VoucherItemEntity>): List<VoucherItemEntity> {
        with(vouchers.filter { it.badgeType == "Hot deal" }) hotDeals@{
            // Prefer "Get_COF" vouchers, then "percentage", then "amount", and pick the best of that group
            with(filter { it.condition?.discount?.type == "Get_COF" }) {
                // Ties on discount value go to the lower minimumAmount, then fewer minimumItems,
                // since both are negated: 10% with minimum 30 beats 10% with minimum 50.
                ifEmpty { this@hotDeals.filter { it.condition?.discount?.type == "percentage" } }
                    .ifEmpty { this@hotDeals.filter { it.condition?.discount?.type == "amount" } }
                    .maxWithOrNull(
                        compareBy(
                            { it.condition?.discount?.let { if (it.type == "percentage") it.reductionPercent else it.reductionAmount }.orZero() },
                            { it.condition?.minimumAmount?.times(-1).orZero() },
                            { it.condition?.minimumItems?.times(-1).orZero() }
                        )
                    )
            }
        }.let { maxHotDealVoucher ->
            return vouchers.map {
                // Matching uses equals, so an equal duplicate is flagged too, and a null max from
                // no hot deals matches nothing.
                if (it == maxHotDealVoucher) {
                    it.copy(isHotDeal = true)
                } else it
            }
        }
    }

}
