/*
 * Builds a fixed size-conversion table in memory: column headers, row names and numeric rows that
 * count up by two.
 */
package com.mobile.pomelo.domain.source

class MeasurementTableDataSource {

    val sizesHeader = listOf("XXS\n25","XS\n26-27","S\n28-29","M\n30-31","L\n32-33","XL\n34")

    val names = listOf("Pomelo\nSize", "UK", "US", "FR", "IT", "AU")

    /**
     * Must stay below sizesHeader, because generateSizes reads sizesHeader.size while this
     * property initialises. If it were moved above, sizesHeader would still be null.
     */
    val sizesData = listOf(
        generateSizes(6),
        generateSizes(2),
        generateSizes(34),
        generateSizes(38),
        generateSizes(6)
    )

    /**
     * Counts up from startValue in steps of 2, keeping as many values as sizesHeader has columns,
     * then converts each value to a string. For example, generateSizes(34) gives 34, 36, 38, 40,
     * 42 and 44.
     */
    fun generateSizes(startValue: Int): List<String> {
        return generateSequence(Pair(startValue, 2)) { (value, step) ->
            Pair(value + step, step)
        }.map { it.first }
            .take(sizesHeader.size)
            .toList()
            .map { it.toString() }
    }

}
