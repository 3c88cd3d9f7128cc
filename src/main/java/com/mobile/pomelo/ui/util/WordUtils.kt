/*
 * Turns snake_case text into space-separated words, so "order_status" gives "Order Status" with
 * capitalize on and "order status" with it off.
 */
package com.mobile.pomelo.ui.util

object WordUtils {
    fun convertSnakeCaseToHumanText(inputText: String, capitalize: Boolean): String {
        if (inputText.isEmpty()) return ""

        var sections = inputText.split("_")

        if (sections.isEmpty()) return inputText
        if (capitalize) {
            sections = sections.map { section ->
                section.capitalize()
            }
        }
        return sections.joinToString(" ")
    }
}
