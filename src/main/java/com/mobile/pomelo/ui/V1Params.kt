/*
 * Holds string key constants for product-list parameters in one object.
 */
package com.mobile.pomelo.ui

object V1Params {

    //product list
    const val PARAM_CATEGORY_ID = "categoryId"
    const val PARAM_EVENT_VIEWED_LIST_PRODUCT = "eventViewedListProduct"
}
