/*
 * Marks at most one voucher in a list as the hot deal. Vouchers badged "Hot deal" are grouped by
 * discount type and can be narrowed to applicable non-partner offers. The best voucher of the
 * first non-empty group is picked, and the list comes back with only that element copied with
 * isHotDeal set.
 */
package com.mobile.pomelo.domain.usecases.product

import com.mobile.pomelo.domain.model.product.VouchersListModel

class GetHotDealConditionVoucherUseCase {

    operator fun invoke(
        vouchers: List<VouchersListModel>,
        excludePartner: Boolean = false
    ): List<VouchersListModel> {
        // A voucher joins a group only if both its discount type and its badge match, so a null
        // condition or discount never matches.
        val getCofVoucher = vouchers.filter {
            it.condition?.discount?.type == DISCOUNT_TYPE_GET_COF &&
                    it.badgeType == BADGE_TYPE_HOT_DEAL
        }.let {
            // With excludePartner, partner offers and vouchers whose isApplicable is false or null
            // are dropped; the other two groups use the same rule.
            if (excludePartner) {
                it.filter { v ->
                    return@filter (
                            v.voucherType != VouchersListModel.Type.PARTNER_OFFER
                                    && v.isApplicable == true
                            )
                }
            } else it
        }
        val percentageVoucher = vouchers.filter {
            it.condition?.discount?.type == DISCOUNT_TYPE_PERCENTAGE &&
                    it.badgeType == BADGE_TYPE_HOT_DEAL
        }.let {
            if (excludePartner) {
                it.filter { v ->
                    return@filter (
                            v.voucherType != VouchersListModel.Type.PARTNER_OFFER
                                    && v.isApplicable == true
                            )
                }
            } else it
        }

        val amountVoucher = vouchers.filter {
            it.condition?.discount?.type == DISCOUNT_TYPE_AMOUNT &&
                    it.badgeType == BADGE_TYPE_HOT_DEAL
        }.let {
            if (excludePartner) {
                it.filter { v ->
                    return@filter (
                            v.voucherType != VouchersListModel.Type.PARTNER_OFFER
                                    && v.isApplicable == true
                            )
                }
            } else it
        }

        var bestVoucher: VouchersListModel? = null

        // Get-COF vouchers take precedence, then percentage, then amount discounts
        if (getCofVoucher.isNotEmpty()) {
            // The voucher needing the fewest items wins, with null counted as 0: minimumItems of 3
            // and 1 picks the second.
            bestVoucher = getCofVoucher.minBy { med ->
                med.condition?.minimumItems ?: 0
            }
        } else if (percentageVoucher.isNotEmpty()) {
            // Highest reductionPercent wins; ties go to the lower minimumAmount, then fewer
            // minimumItems, because negated values compare larger. For example, two 10% vouchers
            // with minimums 50.0 and 20.0 pick the 20.0 one.
            bestVoucher = percentageVoucher.maxWith(
                compareBy(
                    { it.condition?.discount?.reductionPercent ?: 0 },
                    { -(it.condition?.minimumAmount ?: 0.0) },
                    { -(it.condition?.minimumItems ?: 0) }
                )
            )
        } else if (amountVoucher.isNotEmpty()) {
            // Same tie-breaking as the percentage group, ranked first by reductionAmount.
            bestVoucher = amountVoucher.maxWith(
                compareBy(
                    { it.condition?.discount?.reductionAmount ?: 0 },
                    { -(it.condition?.minimumAmount ?: 0.0) },
                    { -(it.condition?.minimumItems ?: 0) }
                )
            )
        }
        // indexOf matches by equality, so only the first equal element is flagged; with no
        // candidate the index is -1 and no element is copied.
        val index = vouchers.indexOf(bestVoucher)
        // Other elements keep their existing isHotDeal value; none is reset to false.
        return vouchers.mapIndexed { id, it ->
            if (id == index) {
                it.copy(isHotDeal = true)
            } else {
                it
            }
        }
    }

    companion object {
        private const val DISCOUNT_TYPE_GET_COF = "Get_COF"
        private const val DISCOUNT_TYPE_PERCENTAGE = "percentage"
        private const val DISCOUNT_TYPE_AMOUNT = "amount"
        private const val BADGE_TYPE_HOT_DEAL = "Hot deal"
    }
}
