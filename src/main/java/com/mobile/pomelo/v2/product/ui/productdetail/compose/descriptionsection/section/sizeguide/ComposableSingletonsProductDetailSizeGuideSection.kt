/*
 * Holds six composable lambdas that each run on a PmlThemeScope receiver. The first five wrap
 * separately defined lambda instances through composableLambdaInstance and expose them as typed
 * fields. The sixth is written inline: it builds sample product, model and size-table data and
 * renders ProductDetailSizeGuideSection from it inside a top-arranged Column. The fields share no
 * mutable state, so they can be read in any order.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductMeasurementUnit
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.MeasurementColumnState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.MeasurementItemState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.MeasurementItemStyle
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.ProductMeasurementTableState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.sizeguide.ProductDetailSizeGuideSectionState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * ClassName silences the naming inspection for this object's name. UNCHECKED_CAST is needed
 * because each wrapped lambda is cast with `as` to a generic function type, and that cast cannot
 * be checked at runtime.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
internal object ComposableSingletonsProductDetailSizeGuideSectionKt {
    /**
     * composableLambdaInstance takes an integer, a false flag and the shared Lambda1 instance. Its
     * result is cast to the receiver-lambda type so callers can invoke it directly on a
     * PmlThemeScope. The fields for lambda2 to lambda5 repeat this pattern with their own integers
     * and instances.
     */
    val lambda1: @Composable PmlThemeScope.() -> Unit = composableLambdaInstance(
        -328507946,
        false,
        ProductDetailSizeGuideSectionLambda1.instance
    ) as @Composable PmlThemeScope.() -> Unit

    val lambda2: @Composable PmlThemeScope.() -> Unit = composableLambdaInstance(
        -1964135225,
        false,
        ProductDetailSizeGuideSectionLambda2.instance
    ) as @Composable PmlThemeScope.() -> Unit

    val lambda3: @Composable PmlThemeScope.() -> Unit = composableLambdaInstance(
        -1524478085,
        false,
        ProductDetailSizeGuideSectionLambda3.instance
    ) as @Composable PmlThemeScope.() -> Unit

    val lambda4: @Composable PmlThemeScope.() -> Unit = composableLambdaInstance(
        1148844805,
        false,
        ProductDetailSizeGuideSectionLambda4.instance
    ) as @Composable PmlThemeScope.() -> Unit

    val lambda5: @Composable PmlThemeScope.() -> Unit = composableLambdaInstance(
        1969741153,
        false, ProductDetailSizeGuideSectionLambda5.instance
    ) as @Composable PmlThemeScope.() -> Unit

    /**
     * Unlike the five fields above, this lambda is a plain Kotlin lambda and is not wrapped by
     * composableLambdaInstance.
     */
    val lambda6: @Composable PmlThemeScope.() -> Unit = {
        Column(verticalArrangement = Arrangement.Top) {
            // The model's bust, waist and hip are all 30, its height is 180 and its size is "L".
            // ProductEntity receives only this model, so every other constructor parameter takes
            // its default.
            val sampleModel = ProductEntity.Model(
                modelBust = 30,
                modelHeight = 180,
                modelWaist = 30,
                modelSize = "L",
                modelHip = 30
            )
            val sampleEntity = ProductEntity(model = sampleModel)
            val sampleMeasurementUnit = ProductMeasurementUnit.IN
            val sampleMeasurementFit = true
            // The table's first column is marked isFirst and holds the row labels "New Size", "Old
            // Size" and "Bust", styled HEADER, SUB_HEADER and LABEL. Each size column keeps the
            // same row order, so reading across the Bust row gives 30 under XXS/XS and 33 under
            // S/M. The positional true between the two column arguments is passed through as
            // given. bodyTableState is null, so only the product table carries data, measured in
            // inches with the fit flag on.
            val sampleState = ProductDetailSizeGuideSectionState.ProductAndBody(
                measurementUnit = sampleMeasurementUnit,
                measurementFit = sampleMeasurementFit,
                tableState = ProductMeasurementTableState(
                    MeasurementColumnState(
                        items = listOf(
                            MeasurementItemState(
                                data = PmlTextData.Raw("New Size"),
                                style = MeasurementItemStyle.HEADER
                            ),
                            MeasurementItemState(
                                data = PmlTextData.Raw("Old Size"),
                                style = MeasurementItemStyle.SUB_HEADER
                            ),
                            MeasurementItemState(
                                data = PmlTextData.Raw("Bust"),
                                style = MeasurementItemStyle.LABEL
                            )
                        ),
                        isFirst = true
                    ),
                    true,
                    listOf(
                        MeasurementColumnState(
                            items = listOf(
                                MeasurementItemState(
                                    data = PmlTextData.Raw("XXS"),
                                    style = MeasurementItemStyle.HEADER
                                ),
                                MeasurementItemState(
                                    data = PmlTextData.Raw("XS"),
                                    style = MeasurementItemStyle.SUB_HEADER
                                ),
                                MeasurementItemState(
                                    data = PmlTextData.Raw("30"),
                                    style = MeasurementItemStyle.VALUE
                                )
                            )
                        ),
                        MeasurementColumnState(
                            items = listOf(
                                MeasurementItemState(
                                    data = PmlTextData.Raw("S"),
                                    style = MeasurementItemStyle.HEADER
                                ),
                                MeasurementItemState(
                                    data = PmlTextData.Raw("M"),
                                    style = MeasurementItemStyle.SUB_HEADER
                                ),
                                MeasurementItemState(
                                    data = PmlTextData.Raw("33"),
                                    style = MeasurementItemStyle.VALUE
                                )
                            )
                        )
                    )
                ),
                bodyTableState = null
            )
            // The sample entity and body state are combined with isLoading false and
            // isSizeGuideExpanded true before being passed to the section.
            ProductDetailSizeGuideSection(
                state = ProductDetailDescriptionSectionState(
                    entity = sampleEntity,
                    body = sampleState,
                    isLoading = false,
                    isSizeGuideExpanded = true
                )
            )
        }
    }
}
