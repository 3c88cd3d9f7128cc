/*
 * Each getter reads one named asset through read, which opens "<name>.json", parses it with Gson
 * into the requested type and closes the reader. Failed I/O or malformed JSON gives null instead
 * of throwing; other exceptions are not caught.
 */
package com.mobile.pomelo.presentation.view.controllers.common

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.mobile.pomelo.domain.model.category.AlgoliaFilters.AlgoliaSearchColors
import com.mobile.pomelo.domain.model.category.AlgoliaFilters.AlgoliaSearchMaximumPrice
import com.mobile.pomelo.domain.model.category.AlgoliaFilters.AlgoliaSearchSizes
import com.mobile.pomelo.domain.model.category.AlgoliaFilters.AlgoliaSearchSort
import com.mobile.pomelo.domain.model.category.AlgoliaFilters.AlgoliaSearchSubcategories
import java.io.IOException

/**
 * The search filters' fallback settings, used when remote config has none: JSON files in the
 * app's assets (algolia_search_<name>.json). A missing or unreadable file gives null.
 */
class JsonCacheData(private val context: Context, private val gson: Gson) {

    fun getAlgoliaSearchSubcategories() = read("algolia_search_subcategories", AlgoliaSearchSubcategories::class.java)

    fun getAlgoliaSearchColors() = read("algolia_search_colors", AlgoliaSearchColors::class.java)

    fun getAlgoliaSearchMaximumPrice() = read("algolia_search_maximum_price", AlgoliaSearchMaximumPrice::class.java)

    fun getAlgoliaSearchSizes() = read("algolia_search_sizes", AlgoliaSearchSizes::class.java)

    fun getAlgoliaSearchSort() = read("algolia_search_sort", AlgoliaSearchSort::class.java)

    private fun <T> read(name: String, type: Class<T>): T? = try {
        // use closes the reader even when parsing throws. Gson gives null for an empty file.
        context.assets.open("$name.json").bufferedReader().use { gson.fromJson(it, type) }
    } catch (e: IOException) {
        null
    } catch (e: JsonParseException) {
        null
    }
}
