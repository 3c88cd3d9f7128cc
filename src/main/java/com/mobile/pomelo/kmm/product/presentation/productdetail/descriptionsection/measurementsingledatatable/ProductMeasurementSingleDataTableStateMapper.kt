/*
 * Builds a single-data measurement table from a product's first attribute, leaving out fixed-unit
 * measurements and pairing each remaining label with its value in the chosen unit.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measurementsingledatatable

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductMeasurementUnit
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.toMeasurementLabel

class ProductMeasurementSingleDataTableStateMapper {

    operator fun invoke(
        product: ProductEntity,
        measurementUnit: ProductMeasurementUnit
    ): ProductMeasurementSingleDataTableState? {
        // Names of spec entries flagged as fixed units; measurements with any of these names are
        // dropped below.
        val fixUnits = product.measurementSpec
            .filter { it.isFixUnit }
            .map { it.name }

        // Only the first attribute is read, and a null or empty attribute list makes the result
        // null.
        return product.attributes?.firstOrNull()?.let { attribute ->
            val items = attribute.measurements.orEmpty()
                .filterNot { fixUnits.contains(it.name) }
                .map { measurement ->
                    val name = measurement.name.orEmpty()
                    val label = name.toMeasurementLabel()

                    // IN reads valueIn and CM reads value; a missing value still keeps its row, as
                    // empty text.
                    val value = when (measurementUnit) {
                        ProductMeasurementUnit.IN -> measurement.valueIn.orEmpty()
                        ProductMeasurementUnit.CM -> measurement.value.orEmpty()
                    }
                    label to PmlTextData.Raw(value)
                }
            // Because let is inline, this return leaves invoke itself, so a table with no rows is
            // never built.
            if (items.isEmpty()) {
                return null
            }

            ProductMeasurementSingleDataTableState(
                items = items
            )
        }
    }
}
