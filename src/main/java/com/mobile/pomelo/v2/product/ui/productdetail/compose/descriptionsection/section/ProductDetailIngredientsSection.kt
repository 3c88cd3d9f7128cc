/*
 * Renders a product's ingredients as an expandable section of the product detail description, and
 * only when the product has ingredient data. The composable keeps no state of its own: whether it
 * is expanded is read from the state, and a header tap is sent out as an action. The expanded body
 * lists the main and trace ingredients, followed by a tinted box listing the free-from
 * ingredients, with a divider after the section.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryLight
import com.mobile.pomelo.v2.product.ui.productdetail.compose.ProductDetailDivider

@Preview(showBackground = true)
@Composable
fun Preview_ProductDetailIngredientsSection() {
  PmlTheme {
  }
}

/**
 * The ColumnScope receiver means this can only be called inside a Column. The default dispatch
 * does nothing, so header taps have no effect unless the caller passes a handler.
 */
@Composable
fun ColumnScope.ProductDetailIngredientsSection(
  state: ProductDetailDescriptionSectionState,
  dispatch: (ProductDetailDescriptionSectionAction) -> Unit = {}
) {
  // When product or its ingredients is null, nothing is emitted, not even the divider.
  state.product?.ingredients?.let {
    ProductDetailExpandableSection(
      title = stringResource(id = R.string.ingredients),
      onClick = { dispatch(ProductDetailDescriptionSectionAction.OnClickSectionIngredients) },
      isExpanded = state.isSectionIngredientsExpanded
    ) {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
        verticalArrangement = Arrangement.Top
      ) {
        // Null lists become empty, and main ingredients come before trace ones, joined with ", ".
        // For example, ["Water"] plus null gives "Water".
        Text(
          text = it.mainIngredients.orEmpty().plus(it.traceIngredients.orEmpty())
            .joinToString(),
          style = PmlTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(16.dp))
        Column(modifier = Modifier
          .fillMaxWidth()
          .background(secondaryLight, RoundedCornerShape(8.dp))
          .padding(16.dp)
        ) {
          Text(
            text = stringResource(id = R.string.ingredients_free_from),
            style = PmlTheme.typography.subtitle2
          )
          Spacer(modifier = Modifier.height(8.dp))
          // When there are no free-from ingredients, the heading still shows above an empty line.
          Text(
            text = it.freeFromIngredients.orEmpty().joinToString(),
            style = PmlTheme.typography.body2
          )
        }
      }
    }
    // The divider sits inside let, so it appears only together with the section.
    ProductDetailDivider()
  }
}
