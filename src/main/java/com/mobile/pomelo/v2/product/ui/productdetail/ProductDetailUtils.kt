/*
 * Declares product detail helpers for sharing a product and opening the size guide, on top of
 * bottom-navigation control.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.v2.common.utils.PmlBottomNavigationUtil

interface ProductDetailUtils : PmlBottomNavigationUtil {
    fun shareProduct(fragment: Fragment, productModel: ProductModel)
    fun openSizeGuideDetailsFragment(fragment: Fragment, isNewSizeGuide: Boolean)
}
