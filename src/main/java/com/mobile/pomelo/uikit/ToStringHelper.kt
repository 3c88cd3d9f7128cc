package com.mobile.pomelo.uikit

/** Joins the given values into one string, as a string template would ("null" for null). */
object ToStringHelper {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
