/*
 * Lists the row kinds of the shop list; the fragment's grid compares view types against BRAND's
 * ordinal.
 */
package com.mobile.pomelo.ui.screens.shop

enum class ShopAdapterType {
    CATEGORY_TEXT,
    CATEGORY_BANNER,
    BRAND_HEADER,
    BRAND
}
