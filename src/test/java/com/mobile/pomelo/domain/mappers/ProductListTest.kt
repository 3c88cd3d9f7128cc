/*
 * Maps a JsonProductListResponse through ModelConverter into search-result products and reads the
 * default group's product tiles. The converter's preferences repository uses one preferences store
 * for both of its settings, since nothing here depends on what is stored. The response includes a
 * null entry to show that nulls are dropped while the remaining products keep their order.
 */
package com.mobile.pomelo.domain.mappers

import com.mobile.pomelo.data.api.model.products.JsonProductListResponse
import com.mobile.pomelo.domain.mappers.converters.ModelConverter
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import android.content.Context
import com.russhwolf.settings.SharedPreferencesSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A product list from the API becomes the product tiles that the listing screens show. */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {
    /**
     * Both the secure and the unsecure settings of the repository share this one "test"
     * preferences file.
     */
    private val settings = SharedPreferencesSettings(
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    )
    private val converter = ModelConverter(PomeloSharedPrefRepo(settings, settings))

    @Test
    fun listedProductsAreTheDefaultGroupsProductsInOrder() {
        val response = JsonProductListResponse(
            products = listOf(
                JsonProductListResponse.ProductListModel(idProduct = 1001, name = "Linen Wrap Dress"),
                null,
                JsonProductListResponse.ProductListModel(idProduct = 1002, name = "Denim Jacket"),
            )
        )

        val products = converter.mapToSearchResultProductModel(response).getFetchListDefaultProduct()

        // Of 1001, null and 1002, only the two real products remain, in their original order.
        assertEquals(listOf(1001, 1002), products.map { it.productId })
        assertEquals(listOf("Linen Wrap Dress", "Denim Jacket"), products.map { it.name })
    }
}
