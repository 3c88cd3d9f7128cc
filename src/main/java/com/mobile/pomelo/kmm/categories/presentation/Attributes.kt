/*
 * Declares a read-only contract for anything exposing a string type, value and name.
 */
package com.mobile.pomelo.kmm.categories.presentation

interface Attributes {
    val type: String
    val value: String
    val name: String
}
