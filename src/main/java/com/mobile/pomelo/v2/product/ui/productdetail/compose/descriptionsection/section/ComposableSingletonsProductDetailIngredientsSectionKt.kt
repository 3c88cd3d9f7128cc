/*
 * Keeps a single composable lambda that lays out a full-width column holding
 * ProductDetailIngredientsSection. The section is fed a fixed sample product, and the lambda's
 * PmlThemeScope receiver ties it to the app theme.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

object ComposableSingletonsProductDetailIngredientsSectionKt {

    // Sample ingredients content, shown inside PmlTheme
    internal val lambda_1: @Composable PmlThemeScope.() -> Unit =
        {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
                // The product's only filled data is its ingredients: three lists of three short
                // entries each, covering main materials, target needs and functional materials.
                // The other product fields fall back to the defaults of ProductEntity.
                // showBrandRatingInUppercase is set to true, and every remaining state field uses
                // its default.
                ProductDetailIngredientsSection(
                    state = ProductDetailDescriptionSectionState(
                        product = ProductEntity(
                            ingredients = ProductEntity.Ingredients(
                                mainMaterials = listOf("m1", "m2", "m3"),
                                targetNeeds = listOf("t1", "t2", "t3"),
                                functionalMaterials = listOf("f1", "f2", "f3")
                            )
                        ),
                        showBrandRatingInUppercase = true
                    )
                )
            }
        }
}
