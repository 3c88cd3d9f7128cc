/*
 * Credit tabs, each with the string resource used as its title.
 */
package com.mobile.pomelo.ui.screens.credit

import com.mobile.pomelo.resources.R

enum class CreditType(val titleId: Int) {
    CASHBACK(R.string.loyalty_tab_name_cashback),

    STORE_CREDIT(R.string.loyalty_tab_name_store_credit),
}
