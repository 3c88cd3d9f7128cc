/*
 * Read-only interface of nullable category properties that implementers supply.
 */
package com.mobile.pomelo.kmm.data.model

interface Attributes {
    val categoryNavigationBannerImageLink: String?
    val categoryNavigationBannerLink: String?
    val categoryNavigationBannerText: String?
    val displayChildrenItems: String?
    val filter: String?
    val idCategory: Double?
    val linkRewrite: String?
    val name: String?
    val textColor: String?
}
