/*
 * Holds the single content type string used for a product.
 */
package com.mobile.pomelo.kmm.analytics

object AnalyticsFacebookContentType {
    const val PRODUCT = "product"
}
