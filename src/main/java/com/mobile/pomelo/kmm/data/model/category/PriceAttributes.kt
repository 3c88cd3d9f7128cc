/*
 * Read-only contract exposing a nullable float amount together with lower and upper bounds.
 */
package com.mobile.pomelo.kmm.data.model.category

interface PriceAttributes {
    val amount: Float?
    val lowerbound: Float?
    val upperBound: Float?
}
