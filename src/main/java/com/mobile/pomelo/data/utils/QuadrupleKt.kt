/*
 * Flattens a Quadruple's four components, in order, into a list.
 */
@file:JvmName("QuadrupleKt")

package com.mobile.pomelo.data.utils

fun <T> Quadruple<out T, out T, out T, out T>.toList(): List<T> {
    return listOf(this.first, this.second, this.third, this.fourth)
}
