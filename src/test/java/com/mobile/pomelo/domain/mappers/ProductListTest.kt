package com.mobile.pomelo.domain.mappers

import com.mobile.pomelo.data.api.model.products.JsonProductListResponse
import com.mobile.pomelo.domain.mappers.converters.ModelConverter
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.russhwolf.settings.PreferencesSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.prefs.Preferences

/** A product list from the API becomes the product tiles that the listing screens show. */
class ProductListTest {
    private val settings = PreferencesSettings(Preferences.userRoot().node("pomelo-test"))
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

        assertEquals(listOf(1001, 1002), products.map { it.productId })
        assertEquals(listOf("Linen Wrap Dress", "Denim Jacket"), products.map { it.name })
    }
}
