/*
 * Formats a price for a shop using that shop's currency symbol or code. Some shops show two
 * decimals, and others round up to a whole number.
 */
@file:JvmName("ShopKt")

package com.mobile.pomelo

import kotlin.math.ceil

fun Shop.formatCurrency(value: Double): String {
    // GLOBAL, MACAU and CAMBODIA reach the last branch, so 5.0 prints as "$5.00".
    return when (this) {
        Shop.SINGAPORE -> {
            "%s %.2f".format(Shop.SINGAPORE.currency, value)
        }
        // Rounds up to whole baht, so 12.01 becomes "13 ฿".
        Shop.THAILAND -> {
            "%d %s".format(ceil(value).toInt(), "฿")
        }
        Shop.HONGKONG -> {
            "%s %.2f".format("HK$", value)
        }
        Shop.MALAYSIA ->  "%s %.2f".format("RM", value)

        // Rounds up, so 1500.2 becomes "Rp. 1501".
        Shop.INDONESIA -> {
            "%s %d".format("Rp.", ceil(value).toInt())
        }
        Shop.AUSTRALIA -> {
            "%s%.2f".format("A$", value)
        }
        // Uses the currency code and rounds up, so 99.5 prints as "PHP 100".
        Shop.PHILIPPINES -> {
            "%s %d".format(Shop.PHILIPPINES.currency, ceil(value).toInt())
        }
        else -> {
            "%s%.2f".format("$", value)
        }
    }
}
