/*
 * Maps a dialling prefix to the pattern a local number must fully match. Unknown prefixes fall
 * back to DEFAULT, which accepts 7 to 32 digits.
 */
package com.mobile.pomelo.kmm.base.utils

enum class PhonePattern(val prefixCode: Int, val pattern: String) {
        /**
         * For example, "0812345678" passes for TH: an optional 0, then 8, then eight digits.
         */
        TH(66, "^0?([689])\\d{8}$"),
        SG(65, "^([89])\\d{7}$"),
        ID(62, "^0?(8)\\d{8,10}$"),
        MY(60, "^0?\\d{8,10}$"),
        DEFAULT(0, "^\\d{7,32}$"); // Catch-all pattern

        companion object {
            private val phoneMap = values().associateBy { it.prefixCode }

            fun fromPrefixCode(prefixCode: Int): PhonePattern {
                return phoneMap[prefixCode] ?: DEFAULT
            }
        }
}
