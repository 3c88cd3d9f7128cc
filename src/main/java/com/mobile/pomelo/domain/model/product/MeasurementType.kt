/*
 * Tells body measurements apart from product measurements.
 */
package com.mobile.pomelo.domain.model.product

enum class MeasurementType {
    BODY,
    PRODUCT
}
