/*
 * Shows shop-the-look and people-also-bought products in a two-column grid inside a bottom sheet,
 * whose header shows the title of the section currently scrolled into view. The extension property
 * flattens both product lists into one list of section titles and product tiles. The composable
 * gives the grid that list without its first entry and watches the grid's first visible index to
 * choose the header title. Tile events reach the caller through dispatch, wrapped in an action
 * that names each tile's section.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlBottomSheet
import com.mobile.pomelo.v2.product.ui.productdetail.compose.GridProductItem
import com.mobile.pomelo.v2.product.ui.productdetail.compose.ProductTilePosition
import com.mobile.pomelo.v2.product.ui.productdetail.compose.gridProductsSection

@Composable
fun ProductDetailShopTheLookBottomSheetScreen(
    state: ProductDetailViewState,
    dispatch: (ProductDetailViewAction) -> Unit,
) {
    val lazyGridState = rememberLazyGridState()
    val shopTheLookProducts = state.shopTheLookProducts
    val peopleAlsoBoughtProducts = state.peopleAlsoBoughtProducts
    // Rebuilt only when either product list changes, so the title indexes computed below stay
    // stable while scrolling.
    val items: List<GridProductItem> = remember(shopTheLookProducts, peopleAlsoBoughtProducts) {
        state.shopTheLookBottomSheetGridProductItems
    }

    // Section titles paired with their position in the grid items
    val sectionTitles = remember(items) {
        items.withIndex().filter { (_, item) ->
            item is GridProductItem.SectionTitle
        }.map { indexed ->
            indexed.index to indexed.value as GridProductItem.SectionTitle
        }
    }
    // Keep track of the first visible item index
    val currentIndex by remember {
        // derivedStateOf makes readers recompose only when the first visible index changes, not on
        // every scroll offset change.
        derivedStateOf {
            lazyGridState.firstVisibleItemIndex
        }
    }
    // Last section title positioned at or before the current index
    val sectionTitleResId = remember(currentIndex, sectionTitles) {
        // The grid shows items without their first entry, so grid index i is items index i+1.
        // Example: with three shop-the-look tiles, the second title sits at items index 4. Once
        // grid index 3 is first visible, 3 + 1 >= 4, and findLast picks that title.
        sectionTitles.findLast { (index) ->
            currentIndex + 1 >= index
        }?.second?.titleResId
    }
    // With no products there are no titles, so the header falls back to an empty string.
    val title = sectionTitleResId?.let {
        stringResource(it)
    } ?: ""

    PmlBottomSheet(
        title = title,
        contentPaddingValues = PaddingValues(
            top = 8.dp,
            bottom = 16.dp
        ),
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = lazyGridState,
        ) {
            // The leading section title is shown in the sheet header instead
            gridProductsSection(items.drop(1), dispatch)
        }
    }
}

/**
 * An empty list adds neither its title nor its tiles, and tile positions restart at zero in each
 * section.
 */
val ProductDetailViewState.shopTheLookBottomSheetGridProductItems: List<GridProductItem>
    get() = buildList {
        // Shop the look products
        shopTheLookProducts.takeIf { it.isNotEmpty() }?.let { products ->
            add(GridProductItem.SectionTitle(R.string.pdp_shop_the_look_section))
            // Each tile carries its section's action constructor, so events from the grid show
            // which list they came from.
            addAll(products.mapIndexed { index, tileState ->
                GridProductItem.ProductTile(
                    state = tileState,
                    actionWrapper = ProductDetailViewAction::ShopTheLookProductListAction,
                    position = ProductTilePosition.fromIndex(index)
                )
            })
        }

        // People also bought products
        peopleAlsoBoughtProducts.takeIf { it.isNotEmpty() }?.let { products ->
            add(GridProductItem.SectionTitle(R.string.pdp_people_also_bought_section))
            addAll(products.mapIndexed { index, tileState ->
                GridProductItem.ProductTile(
                    state = tileState,
                    actionWrapper = ProductDetailViewAction::PeopleAlsoBoughtProductListAction,
                    position = ProductTilePosition.fromIndex(index)
                )
            })
        }
    }
