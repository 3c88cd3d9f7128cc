/*
 * Roles a measurement table cell can take: header, sub-header, label or value.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable

enum class MeasurementItemStyle {
    HEADER,
    SUB_HEADER,
    LABEL,
    VALUE
}
