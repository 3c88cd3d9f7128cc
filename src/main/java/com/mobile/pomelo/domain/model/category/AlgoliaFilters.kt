/*
 * Describes search-filter settings read from JSON by Gson, where each @SerializedName gives the
 * exact JSON key. The outer class groups five filter sections, and each section is a nested class
 * with its own item type. Every property is nullable, and all but categoryId default to an empty
 * value when an object is built in Kotlin. A JSON null is still stored as null, so callers must
 * null-check at each level before reading.
 */
package com.mobile.pomelo.domain.model.category

import com.google.gson.annotations.SerializedName

data class AlgoliaFilters(
    @SerializedName("algolia_search_colors")
    val algoliaSearchColors: AlgoliaSearchColors? = AlgoliaSearchColors(),
    @SerializedName("algolia_search_maximum_price")
    val algoliaSearchMaximumPrice: AlgoliaSearchMaximumPrice? = AlgoliaSearchMaximumPrice(),
    @SerializedName("algolia_search_sort")
    val algoliaSearchSort: AlgoliaSearchSort? = AlgoliaSearchSort(),
    @SerializedName("algolia_search_subcategories")
    val algoliaSearchSubcategories: AlgoliaSearchSubcategories? = AlgoliaSearchSubcategories(),
    @SerializedName("algolia_search_sizes")
    val algoliaSearchSizes: AlgoliaSearchSizes? = AlgoliaSearchSizes()
) {
    /**
     * Both maps are keyed by strings from the JSON object's own keys, so lookups need the exact
     * key sent.
     */
    data class AlgoliaSearchColors(
        @SerializedName("algoliaKey")
        val algoliaKey: HashMap<String, String>? = HashMap(),
        @SerializedName("values")
        val values: HashMap<String, Color>? = HashMap()
    ) {
        /**
         * name and value are var so callers can rewrite them after parsing, while the other fields
         * stay fixed. The en, th, id and zh fields hold separate strings for each of those keys.
         */
        data class Color(
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("reference")
            val reference: String? = "",
            @SerializedName("value")
            var value: String? = "",
            @SerializedName("en")
            val en: String? = "",
            @SerializedName("th")
            val th: String? = "",
            @SerializedName("id")
            val id: String? = "",
            @SerializedName("zh")
            val zh: String? = ""
        )
    }

    /**
     * Holds one entry per currency code key. The JSON keys are upper-case, while the Kotlin names
     * are lower-case, for example "USD" to usd.
     */
    data class AlgoliaSearchMaximumPrice(
        @SerializedName("AUD")
        val aud: Currency? = Currency(),
        @SerializedName("IDR")
        val idr: Currency? = Currency(),
        @SerializedName("SGD")
        val sgd: Currency? = Currency(),
        @SerializedName("THB")
        val thb: Currency? = Currency(),
        @SerializedName("USD")
        val usd: Currency? = Currency(),
        @SerializedName("MYR")
        val myr: Currency? = Currency(),
        @SerializedName("HKD")
        val hkd: Currency? = Currency(),
        @SerializedName("PHP")
        val php: Currency? = Currency()
    ) {
        /**
         * value is an Int, so a fractional price in the JSON cannot be kept here.
         */
        data class Currency(
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("value")
            val value: Int? = 0
        )
    }

    /**
     * Holds a separate list of sizes under each of the keys en, id, th and zh, and each list's
     * order is kept as parsed.
     */
    data class AlgoliaSearchSizes(
        @SerializedName("en")
        val en: List<Size>? = listOf(),
        @SerializedName("id")
        val id: List<Size>? = listOf(),
        @SerializedName("th")
        val th: List<Size>? = listOf(),
        @SerializedName("zh")
        val zh: List<Size>? = listOf()
    ) {
        data class Size(
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("value")
            val value: String? = ""
        )
    }

    /**
     * Uses the same layout as the sizes section, with one list of name/value pairs under each key.
     */
    data class AlgoliaSearchSort(
        @SerializedName("en")
        val en: List<Sort>? = listOf(),
        @SerializedName("id")
        val id: List<Sort>? = listOf(),
        @SerializedName("th")
        val th: List<Sort>? = listOf(),
        @SerializedName("zh")
        val zh: List<Sort>? = listOf()
    ) {
        data class Sort(
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("value")
            val value: String? = ""
        )
    }

    data class AlgoliaSearchSubcategories(
        @SerializedName("values")
        val values: HashMap<String, Subcategory>? = HashMap()
    ) {
        /**
         * categoryId is the only property here with no default. It must be passed when building
         * this class in Kotlin, while every other property can be left out.
         */
        data class Subcategory(
            @SerializedName("en")
            val en: String? = "",
            @SerializedName("th")
            val th: String? = "",
            @SerializedName("id")
            val id: String? = "",
            @SerializedName("zh")
            val zh: String? = "",
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("value")
            val value: String? = "",
            @SerializedName("category_id")
            val categoryId: Int?
        )
    }
}
