/*
 * Builds the extra size suggestions for add to bag. It finds the chosen size among the product's
 * non-null attributes and returns the in-stock sizes just before and just after it, in that order.
 */
package com.mobile.pomelo.kmm.base.presentation.addtobag.mapper

import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.presentation.addtobag.AddToBagExtraSizeItem

class AddToBagExtraSizeItemsMapper {
  companion object {
    private fun mapInStockItemAt(idx: Int, attributes: List<ProductModel.Attribute>): AddToBagExtraSizeItem? {
      return attributes.getOrNull(idx)?.let {
        // Only an explicit false counts as in stock, so an attribute with a null stock or a null
        // isSoldOut is dropped.
        if (it.stock?.isSoldOut == false) {
          it
        } else {
          null
        }
      }?.let {
        AddToBagExtraSizeItem(
          id = it.idProductAttribute.orZero(),
          size = it.size.orEmpty(),
        )
      }
    }
  }

  operator fun invoke(product: ProductModel?, attributeName: String): List<AddToBagExtraSizeItem> {
    val attributes = product?.attributes.orEmpty().filterNotNull()
    // For example, sizes S, M, L with M chosen give S then L. A size that is not found, or a
    // neighbour past either end, adds nothing.
    return attributes.indexOfFirst { it.size == attributeName }
      .takeIf { it != -1 }
      ?.let { defaultSizeIdx ->
        listOfNotNull(
          mapInStockItemAt(
            idx = defaultSizeIdx - 1,
            attributes = attributes,
          ),
          mapInStockItemAt(
            idx = defaultSizeIdx + 1,
            attributes = attributes,
          ),
        )
      }.orEmpty()
  }
}
