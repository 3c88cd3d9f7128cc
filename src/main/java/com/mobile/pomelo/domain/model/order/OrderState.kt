/*
 * Order states whose string form is lowercase with hyphens, so OUT_FOR_DELIVERY becomes
 * "out-for-delivery".
 */
package com.mobile.pomelo.domain.model.order

enum class OrderState {
    OUT_FOR_DELIVERY;

    override fun toString(): String {
        return super.toString().lowercase().replace("_", "-")
    }
}
