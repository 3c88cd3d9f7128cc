/*
 * Read-only contract for a filter option's name, value and reference, each of which may be null.
 */
package com.mobile.pomelo.kmm.data.model.category

interface FilterAttributes {
    val name: String?
    val value: String?
    val reference: String?
}
