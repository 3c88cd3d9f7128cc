/*
 * A callback for a shop action, carrying the category id to open.
 */
package com.mobile.pomelo.ui.screens.campaign

interface CollectionProductsListener {
    fun onShopClicked(categoryId: Int)
}
