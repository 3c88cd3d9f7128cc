/*
 * The two units in which the size guide tables show measurements.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection

enum class ProductMeasurementUnit {
    IN,
    CM
}
