/*
 * Two kinds of product attribute selection: size or quantity.
 */
package com.mobile.pomelo.domain.model.product

enum class AttributeType {
    SIZE,
    QUANTITY
}
