/*
 * Renders the product detail page from a single ProductDetailViewState and reports every user
 * event back through dispatch as a ProductDetailViewAction. The page is a two-column
 * LazyVerticalGrid. The product's own sections come from ProductDetailGridContent, followed by
 * recommendation cards rebuilt from three product lists. Overlays are stacked in one Box over the
 * grid, each later child drawing on top of the earlier ones: a floating action section, the top
 * app bar, and a back and cart row. That grid's LazyGridState is shared by the scroll callback,
 * the per-card visibility flows, the fully-visible index calculations and the top app bar, so they
 * all read the same scroll position. Bottom sheets, the location guide and the error dialog are
 * shown purely from state fields, and closing them only dispatches actions.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.BottomSheetData
import com.mobile.pomelo.uikit.PmlAlertDialog
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield.SkinnyBanner
import com.mobile.pomelo.v2.common.ui.compose.CartButton
import com.mobile.pomelo.v2.common.ui.compose.LocationEnableGuide
import com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.FindItemAtStoreBottomSheetScreen
import com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.ProductDetailHoolahBottomSheetScreen
import com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.ProductDetailShopTheLookBottomSheetScreen
import com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.ProductDetailTTBBottomSheetScreen
import com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet.ProductDetailVouchersBottomSheetScreen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ProductDetailScreen(
    state: ProductDetailViewState = ProductDetailViewState(),
    dispatch: (ProductDetailViewAction) -> Unit = {},
    onSetNavigationVisible: (Boolean) -> Unit = {},
    lazyGridState: LazyGridState = rememberLazyGridState(),
    permissionState: PermissionState? = null,
) {
    // In Compose previews LocalInspectionMode is true, so context stays null. The settings launch
    // and the back-arrow finish() below then do nothing instead of touching a preview context.
    val context = if (LocalInspectionMode.current) null else LocalContext.current
    // A safe cast, so activity is null both in previews and when the composition's context is not
    // an Activity; every use below is null-guarded.
    val activity = context as? Activity
    // Only screenWidthDp is read from the configuration, and it keys the image height calculation
    // further down.
    val configuration = LocalConfiguration.current

    // Back is intercepted only while some bottom sheet is shown. With no sheet, the handler is
    // disabled and back falls through to the normal activity behaviour.
    BackHandler(enabled = state.bottomSheetState != null) {
        // Visibility of the sheet comes solely from state.bottomSheetState. Back therefore closes
        // it only once the state reacts to this action.
        dispatch(ProductDetailViewAction.OnBottomSheetHidden)
    }

    // The scaffold gets everything as state: isLoading follows state.progress, the sheet is shown
    // when bottomSheetState is non-null, and the location guide covers the screen while
    // isShowPermissionDetailScreen is true.
    PmlScaffold(
        title = {},
        isLoading = state.progress,
        true,
        bottomSheetData = BottomSheetData(
            isShowBottomSheet = state.bottomSheetState != null,
            bottomSheetContent = {
                when (val bottomSheetState = state.bottomSheetState) {
                    // TTB, Vouchers and ShopTheLook are matched by equality, while Hoolah and
                    // FindItemAtStore are matched by type with is. A null state falls to the else
                    // branch, which emits a 1dp spacer so the sheet content is never empty.
                    ProductDetailViewState.BottomSheetState.TTB -> ProductDetailTTBBottomSheetScreen {
                        dispatch(ProductDetailViewAction.OnBottomSheetHidden)
                    }

                    // The vouchers and shop-the-look sheets receive the whole view state and the
                    // raw dispatch, so their actions go straight to the same handler as the page.
                    ProductDetailViewState.BottomSheetState.Vouchers -> ProductDetailVouchersBottomSheetScreen(
                        state = state,
                        dispatch = dispatch
                    )

                    // ShopTheLook is an equality match like TTB and Vouchers. Unlike the TTB
                    // sheet, it is given no explicit close callback here.
                    ProductDetailViewState.BottomSheetState.ShopTheLook -> ProductDetailShopTheLookBottomSheetScreen(
                        state = state,
                        dispatch = dispatch
                    )

                    is ProductDetailViewState.BottomSheetState.Hoolah -> ProductDetailHoolahBottomSheetScreen(
                        dispatch = dispatch
                    )

                    is ProductDetailViewState.BottomSheetState.FindItemAtStore -> FindItemAtStoreBottomSheetScreen(
                        state = state,
                        mainDisaptch = dispatch,
                    ) { action ->
                        dispatch(ProductDetailViewAction.DescriptionSection(action))
                    }

                    else -> Spacer(modifier = Modifier.size(1.dp))
                }
            },
            onHideBottomSheet = {
                dispatch(ProductDetailViewAction.OnBottomSheetHidden)
            },
        ),
        hideTopBar = true,
        showBlockingContent = state.isShowPermissionDetailScreen,
        fullBlockingContent = {
            LocationEnableGuide(
                {
                    // When the platform says a rationale is due, the permission can still be asked
                    // in-app. The handler built from the permission state is created and invoked
                    // right away.
                    if (permissionState?.status?.shouldShowRationale == true) {
                        // The helper returns a function rather than acting itself, which is why
                        // the trailing () is needed to run it.
                        RemoveLocationDescriptionWithPermission(permissionState, dispatch)()
                    } else {
                        // When no rationale is due, which is both before the first request and
                        // after a permanent denial, the app's system details page is opened. The
                        // "package" scheme with this package name selects this app.
                        context?.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        )
                        // Runs after the settings launch, so the location guide is dismissed
                        // whether or not the user changes anything in settings.
                        RemoveLocationDescriptionAction(dispatch)()
                    }
                },
                RemoveLocationDescriptionAction(dispatch),
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
        ) {
            // The banner is placed in the Column above the Box. It is therefore outside the
            // scaffold padding and the system bar padding applied to the Box.
            SkinnyBanner(
                state = state.skinnyBannerViewState,
                onClick = SkinnyBannerClickHandler(dispatch),
            )

            // innerPadding is applied and then consumed as window insets, so the following
            // systemBarsPadding adds only the part of the system bars not already covered by the
            // scaffold padding.
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .consumeWindowInsets(innerPadding)
                    .systemBarsPadding(),
            ) {
                // image height for a 3:4 (width:height) product image
                val maxImageHeight = remember(configuration.screenWidthDp) {
                    // A float in dp units, not a Dp value. For a 360dp-wide screen it gives 360 /
                    // 0.75 = 480. It is recomputed only when the screen width changes.
                    configuration.screenWidthDp / 0.75f
                }

                // Keyed on the three lists, so the item list is rebuilt when any of them changes
                // identity or equality. Other state changes reuse the remembered list.
                val recommendationGridProductItems = remember(
                    state.similarProducts,
                    state.justForYouProducts,
                    state.peopleAlsoBoughtProducts,
                ) {
                    // Wrapped in derivedStateOf, so the result is read through .value where the
                    // grid's items are declared.
                    derivedStateOf {
                        // Entries keep a fixed order: spacer, then similar, just-for-you and
                        // people-also-bought. For example, 2 similar, 0 just-for-you and 1
                        // people-also-bought give spacer, header, 2 cards, header, 1 card, which
                        // is 6 entries.
                        buildList {
                            // The spacer is always added, so even with all three lists empty the
                            // grid gets exactly one recommendation entry.
                            add(ProductDetailRecommendationSpacer)

                            // An empty list adds neither its header nor any cards, so no header
                            // ever appears without at least one product under it.
                            if (state.similarProducts.isNotEmpty()) {
                                add(
                                    RecommendationGridHeader(
                                        ProductDetailConstants.LABEL_GID_SIMILAR_ITEMS,
                                    ),
                                )
                                // Each id is prefixed with its section label, so one product shown
                                // in two sections still gets two distinct ids. Ids repeat only if
                                // a product id repeats within one list.
                                state.similarProducts.forEach {
                                    // listId later chooses which list action wraps this card's
                                    // events. listName is passed on to the card unchanged.
                                    add(
                                        RecommendationGridProductItem(
                                            id = "${ProductDetailConstants.LABEL_GID_SIMILAR_ITEMS}-${it.id}",
                                            listId = ProductDetailConstants.LABEL_GID_SIMILAR_ITEMS,
                                            listName = ProductDetailGoogleProductConstants.listNameValueSimilarItem,
                                            product = it,
                                        ),
                                    )
                                }
                            }

                            // Same pattern as the similar section, with its own label as both id
                            // prefix and listId.
                            if (state.justForYouProducts.isNotEmpty()) {
                                add(
                                    RecommendationGridHeader(
                                        ProductDetailConstants.LABEL_GID_JUST_FOR_YOU,
                                    ),
                                )
                                // Cards are added in the list's own order, one grid cell each
                                // unless their span says otherwise.
                                state.justForYouProducts.forEach {
                                    add(
                                        RecommendationGridProductItem(
                                            id = "${ProductDetailConstants.LABEL_GID_JUST_FOR_YOU}-${it.id}",
                                            listId = ProductDetailConstants.LABEL_GID_JUST_FOR_YOU,
                                            listName = ProductDetailGoogleProductConstants.listNameValueYouMayAlsoLike,
                                            product = it,
                                        ),
                                    )
                                }
                            }

                            // The last section, placed after just-for-you when both are present.
                            if (state.peopleAlsoBoughtProducts.isNotEmpty()) {
                                add(
                                    RecommendationGridHeader(
                                        ProductDetailConstants.LABEL_GID_PEOPLE_ALSO_BOUGHT,
                                    ),
                                )
                                // Ids get the people-also-bought prefix, so a product already in
                                // another section still has its own key.
                                state.peopleAlsoBoughtProducts.forEach {
                                    add(
                                        RecommendationGridProductItem(
                                            id = "${ProductDetailConstants.LABEL_GID_PEOPLE_ALSO_BOUGHT}-${it.id}",
                                            listId = ProductDetailConstants.LABEL_GID_PEOPLE_ALSO_BOUGHT,
                                            listName = ProductDetailGoogleProductConstants.listNameValuePeopleAlsoBought,
                                            product = it,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }

                // An empty list held in state and handed to ProductDetailGridContent. Nothing in
                // this function writes to it.
                val noGridProducts = remember { mutableStateOf(emptyList<GridProductItem>()) }

                // Remembered without keys, so the connection object, and the callback it captured,
                // are created once per composition of this Box.
                val nestedScrollConnection = remember {
                    // Only onPostScroll is overridden, so it observes what the grid left
                    // unconsumed and never takes any scroll itself.
                    object : NestedScrollConnection {
                        /**
                         * Called after the grid has consumed its part of the delta; available
                         * holds the leftover.
                         */
                        override fun onPostScroll(
                            consumed: Offset,
                            available: Offset,
                            source: NestedScrollSource,
                        ): Offset {
                            // Only direct user drags are reported, so flings and other non-user
                            // sources never change navigation visibility.
                            if (source == NestedScrollSource.UserInput) {
                                // Reports true only for a positive leftover vertical delta. A drag
                                // fully consumed mid-list leaves available.y at 0, which reports
                                // false.
                                onSetNavigationVisible(available.y > 0)
                            }
                            // let parent consume if needed
                            return Offset.Zero
                        }
                    }
                }

                // Two fixed columns share one state with the top app bar and the visibility
                // checks. The nested scroll modifier feeds drags to the connection above.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.nestedScroll(nestedScrollConnection),
                    state = lazyGridState,
                ) {
                    // The product's own sections come first (images, description, actions, shop
                    // the look); the recommendations below are this screen's grid items.
                    ProductDetailGridContent(dispatch, lazyGridState, maxImageHeight, state, noGridProducts)(this)
                    // Keys come from each item's key, so cards keep their composition state when
                    // lists reorder. Duplicate keys would arise only from a repeated id within one
                    // list.
                    items(
                        items = recommendationGridProductItems.value,
                        key = { it.key },
                        span = { item ->
                            val span = if (item.gridItemSpan == 2) {
                                // A span of exactly 2 fills the row across both columns.
                                GridItemSpan(2)
                            } else {
                                // Any other span value, including 0 or values above 2, falls back
                                // to a single column.
                                GridItemSpan(1)
                            }
                            span
                        },
                    ) { item ->
                        when (item) {
                            is ProductDetailRecommendationSpacer -> {
                                // The leading spacer entry, always first among the
                                // recommendations.
                                RecommendationSpacer()
                            }

                            is RecommendationGridHeader -> {
                                // The section header shows the item's title.
                                RecommendationLabel(item.title)
                            }

                            is RecommendationGridProductItem -> {
                                // Card events are wrapped in a list-specific action chosen by the
                                // card's listId.
                                ProductItemCard(
                                    item.product,
                                    { action ->
                                        dispatch(
                                            when (item.listId) {
                                                // The listId set at build time picks the wrapper.
                                                // Any listId other than these two is treated as a
                                                // similar-items event.
                                                ProductDetailConstants.LABEL_GID_JUST_FOR_YOU -> ProductDetailViewAction.JustForYouProductListAction(action)
                                                // People-also-bought cards route through their own
                                                // list action.
                                                ProductDetailConstants.LABEL_GID_PEOPLE_ALSO_BOUGHT -> ProductDetailViewAction.PeopleAlsoBoughtProductListAction(action)
                                                else -> ProductDetailViewAction.SimilarProductListAction(action)
                                            },
                                        )
                                    },
                                    isVisibleOnScreen = {
                                        var isVisible by remember { mutableStateOf(false) }
                                        LaunchedEffect(Unit) {
                                            // Re-evaluates whenever the item's position among the
                                            // visible items or the viewport height changes.
                                            // collectLatest drops an unfinished evaluation when a
                                            // newer value arrives. The effect is keyed on Unit, so
                                            // it starts once per card composition.
                                            combine(
                                                snapshotFlow {
                                                    // The card's position within the currently laid-out
                                                    // items, or -1 when its key is not among them.
                                                    lazyGridState
                                                        .layoutInfo
                                                        .visibleItemsInfo.indexOfFirst { info ->
                                                            info.key == item.key
                                                        }.takeIf { it != -1 }
                                                        ?: -1
                                                },
                                                snapshotFlow {
                                                    // Viewport height in pixels. For example, start 0
                                                    // and end 1800 gives 1800.
                                                    lazyGridState.layoutInfo.viewportEndOffset -
                                                        lazyGridState.layoutInfo.viewportStartOffset
                                                },
                                            ) { a, b -> a to b }
                                                .collectLatest { (itemIndex, viewportHeight) ->
                                                    isVisible =
                                                        if (itemIndex == -1) {
                                                            // A card that is not laid out is never visible.
                                                            false
                                                        } else {
                                                            // The index is looked up again in the current
                                                            // layoutInfo to get this card's offset and size.
                                                            val itemInfo =
                                                                lazyGridState
                                                                    .layoutInfo
                                                                    .visibleItemsInfo[itemIndex]
                                                            // The card's top edge along the scroll axis, in
                                                            // pixels.
                                                            val top = itemInfo.offset.y
                                                            val bottom =
                                                                itemInfo.offset.y + itemInfo.size.height
                                                            // Any overlap counts as visible. For example, a card
                                                            // with top -50 and height 200 has bottom 150 > 0, so
                                                            // it is visible. A card whose top equals
                                                            // the viewport height is not.
                                                            top < viewportHeight && bottom > 0
                                                        }
                                                }
                                        }

                                        isVisible
                                    },
                                    isFullyVisibleOnScreen = {
                                        var isVisible by remember { mutableStateOf(false) }
                                        LaunchedEffect(Unit) {
                                            // Same two flows as the partial check above; only the
                                            // final predicate differs.
                                            combine(
                                                snapshotFlow {
                                                    // This card's index among laid-out items, with -1
                                                    // when it is off-screen.
                                                    lazyGridState
                                                        .layoutInfo
                                                        .visibleItemsInfo.indexOfFirst { info ->
                                                            info.key == item.key
                                                        }.takeIf { it != -1 }
                                                        ?: -1
                                                },
                                                snapshotFlow {
                                                    // The viewport height recomputed for this check,
                                                    // reacting to resizes.
                                                    lazyGridState.layoutInfo.viewportEndOffset -
                                                        lazyGridState.layoutInfo.viewportStartOffset
                                                },
                                            ) { a, b -> a to b }
                                                .collectLatest { (itemIndex, viewportHeight) ->
                                                    isVisible =
                                                        if (itemIndex == -1) {
                                                            // An off-screen card is not fully visible either.
                                                            false
                                                        } else {
                                                            // Offset and size are read from the same position
                                                            // the index flow reported.
                                                            val itemInfo =
                                                                lazyGridState
                                                                    .layoutInfo
                                                                    .visibleItemsInfo[itemIndex]
                                                            // Top edge in pixels. For example, with a viewport
                                                            // of 1000, a top of 10 and a height of 300 give a
                                                            // bottom of 310, which is fully visible.
                                                            val top = itemInfo.offset.y
                                                            val bottom =
                                                                itemInfo.offset.y + itemInfo.size.height
                                                            // Both bounds are strict. A card whose top sits
                                                            // exactly at 0, or whose bottom equals
                                                            // the viewport height, is not fully visible.
                                                            top > 0 && bottom < viewportHeight
                                                        }
                                                }
                                        }

                                        isVisible
                                    },
                                    listIdentifier = item.listId,
                                    listName = item.listName,
                                )
                            }
                        }
                    }
                }

                // Recomputed whenever the grid's layout info changes. Its result is the positions
                // within visibleItemsInfo, not absolute grid indices, of recommendation items
                // fully in view.
                val fullyVisibleIndices by remember {
                    // Reading layoutInfo inside derivedStateOf makes this update on every scroll
                    // frame, but readers recompose only when the resulting list changes.
                    derivedStateOf {
                        // Every laid-out item is checked, including the product's own sections.
                        // Those are filtered out by the key test below.
                        lazyGridState.layoutInfo.visibleItemsInfo
                            .mapIndexedNotNull { index, info ->
                                val gridItem = info.key
                                // Top edge of the item in pixels.
                                val start = info.offset.y
                                // Bottom edge. For example, offset 100 and height 300 give 400,
                                // which fits a 1000-pixel viewport.
                                val end = info.offset.y + info.size.height
                                // Here the viewport extent is used, and the bounds are
                                // inclusive, unlike the per-card checks above. An item with offset
                                // 0 and height equal to the viewport counts as fully visible.
                                val viewportHeight =
                                    lazyGridState.layoutInfo.viewportEndOffset -
                                            lazyGridState.layoutInfo.viewportStartOffset
                                // All four conditions must hold: top at or below 0, bottom within
                                // the viewport, a String key, and a key containing one of the
                                // three section labels.
                                if (
                                    start >= 0 &&
                                    end <= viewportHeight &&
                                    gridItem is String &&
                                    (
                                            gridItem.contains(ProductDetailConstants.LABEL_GID_SIMILAR_ITEMS) ||
                                                    gridItem.contains(ProductDetailConstants.LABEL_GID_JUST_FOR_YOU) ||
                                                    gridItem.contains(ProductDetailConstants.LABEL_GID_PEOPLE_ALSO_BOUGHT)
                                            )
                                ) {
                                    // The position within visibleItemsInfo, so 0 means the first
                                    // laid-out item, not the first grid item.
                                    index
                                } else {
                                    // Anything partly cut off, or not a recommendation entry, is
                                    // dropped by mapIndexedNotNull.
                                    null
                                }
                            }
                    }
                }

                // The floating action section is shown only after the grid has laid out at least one
                // item, while no recommendation item is fully in view and while the grid's own action
                // section (item 2) is not fully on screen, so the two never show together.
                val gridFullyVisibleIndices = remember { derivedStateOf(FullyVisibleIndicesProvider(lazyGridState)) }
                // Combines the grid's own state with both fully-visible calculations. The result
                // is remembered once and re-derived as the layout changes.
                val isActionSectionVisible by remember {
                    derivedStateOf {
                        // An empty layout, for example before the first measure pass, keeps the
                        // floating section hidden.
                        lazyGridState.layoutInfo.visibleItemsInfo.isNotEmpty() &&
                                lazyGridState.firstVisibleItemIndex >= 0 &&
                                fullyVisibleIndices.isEmpty() &&
                                IsActionSectionVisible(lazyGridState, gridFullyVisibleIndices)()
                    }
                }

                // Only when the derived check holds is the floating action section composed at
                // all; otherwise it leaves the composition.
                if (isActionSectionVisible) {
                    // Aligned to the Box's bottom center. It is declared after the grid, so it
                    // draws over the grid.
                    Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                        // Gets the same state and dispatch as the rest of the page.
                        ProductDetailActionSection(state = state, dispatch = dispatch)
                    }
                }

                // Declared after the grid and action section, so it draws above both. It gets the
                // shared grid state and the image height computed above, along with name and
                // prices from the description section.
                ProductDetailTopAppBar(
                    lazyGridState = lazyGridState,
                    maxImageHeight = maxImageHeight,
                    productName = state.descriptionSection.name,
                    originalPrice = state.descriptionSection.originalPriceFormatted,
                    discountPrice = state.descriptionSection.discountedPriceFormatted,
                )

                // The last child of the Box, so the back and cart controls draw above everything
                // else, including the top app bar.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // A 48dp box centers a 32dp image. Only the image is clickable, so the tap
                    // target is 32dp.
                    Box(
                        modifier = Modifier.size(48.dp),
                    ) {
                        // Tapping finishes the hosting activity directly instead of dispatching an
                        // action. With a null activity, as in previews, it does nothing.
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.back_arrow_floating_bg),
                            contentDescription = "back",
                            modifier = Modifier
                                .size(32.dp)
                                .align(Alignment.Center)
                                .clickable { activity?.finish() },
                        )
                    }
                    // The weighted spacer takes all free width, pushing the cart button to the
                    // row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // Takes no arguments from this screen's state.
                    CartButton()
                }
            }
        }

        // For Display Error Message in Dialog Box
        if (state.dialogState != null) {
            // let works on a stable snapshot of the field for the dialog body. The title and
            // confirm text are always the same fixed strings, and only the description comes from
            // the dialog state.
            state.dialogState?.let {
                // The dialog stays while dialogState is non-null. Dismissing it only dispatches
                // OnDismissDialog; the positive button also finishes the activity for a fallback
                // dialog.
                PmlAlertDialog(
                    title = stringResource(id = R.string.error_title_service_overloaded),
                    description = it.message.text(),
                    confirmText = stringResource(id = R.string.error_try_again),
                    onConfirmClick = DismissDialogAction(dispatch, it, activity),
                    onDismissRequest = DismissDialogOnlyAction(dispatch),
                )
            }
        }
    }
}
