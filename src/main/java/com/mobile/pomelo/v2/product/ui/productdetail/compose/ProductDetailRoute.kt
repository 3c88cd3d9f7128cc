/*
 * Defines four string constants: main, store, recommendations and images.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

object ProductDetailRoute {
    const val MAIN = "main"

    const val STORE = "store"

    const val RECOMMENDATIONS = "recommendations"

    const val IMAGES = "images"
}
