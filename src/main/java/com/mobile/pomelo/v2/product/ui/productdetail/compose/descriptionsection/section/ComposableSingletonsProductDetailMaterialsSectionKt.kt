/*
 * Keeps a single composable lambda that lays out a full-width column holding
 * ProductDetailMaterialsSection. The section is driven by a sample product whose only filled data
 * is its materials. The lambda's PmlThemeScope receiver means it runs inside the app theme.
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

object ComposableSingletonsProductDetailMaterialsSectionKt {

    // Sample materials content, shown inside PmlTheme
    internal val lambda_1: @Composable PmlThemeScope.() -> Unit =
        {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
                // The sample lists two fabrics at 10 and 20 percent. It also fills every other
                // Fabrics text field (lining, silhouette, stretch, trend, transparency and weight)
                // with a short placeholder, so each one has something to display. hasMaterialsTab
                // is true. The empty materialsTabContent lambda means the tab slot itself draws
                // nothing. Any state field not named here takes its default.
                ProductDetailMaterialsSection(
                    state = ProductDetailDescriptionSectionState(
                        product = ProductEntity(
                            materials = ProductEntity.Materials(
                                fabrics = ProductEntity.Materials.Fabrics(
                                    fabrics = listOf(
                                        ProductEntity.Materials.Fabrics.Fabric(
                                            name = "fab1",
                                            percentage = 10
                                        ),
                                        ProductEntity.Materials.Fabrics.Fabric(
                                            name = "fab2",
                                            percentage = 20
                                        )
                                    ),
                                    lining = "lining",
                                    silhouette = "silhouette",
                                    stretch = "stretch",
                                    trend = "somewhat",
                                    transparency = "yes",
                                    weight = "support"
                                )
                            )
                        ),
                        hasMaterialsTab = true
                    ),
                    materialsTabContent = {}
                )
            }
        }
}
