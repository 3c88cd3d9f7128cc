/*
 * Renders the filter screen of a category page: a scrolling list of facet sections, with a fixed
 * footer below it holding the clear and confirm buttons. The screen keeps no state of its own.
 * Everything it shows comes in as parameters, and every tap is sent back through dispatch as a
 * CategoryViewAction. Section expansion is looked up by filter type in expandedFacetState, and
 * checked entries come from selectedFacets. The footer's label, enabled flag and opacity all come
 * from categoryDetails.totalProducts.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewAction
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewState
import com.mobile.pomelo.kmm.categories.presentation.SelectedFacet
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlSelector
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.Primary

/**
 * Both expandedFacetState and selectedFacets are matched against filter.type. A type that has no
 * entry in the map is drawn collapsed, because the lookups fall back to false.
 */
@Composable
fun CategoryFilterScreen(
    localeManager: LocaleManager,
    state: CategoryViewState,
    expandedFacetState: Map<String, Boolean>,
    selectedFacets: Set<SelectedFacet>,
    dispatch: (CategoryViewAction) -> Unit,
) {
    // The close icon only dispatches OnBackPressed. Unlike the footer buttons, it sends neither a
    // confirm action nor a clear action before leaving.
    PmlScaffold(
        title = stringResource(id = R.string.filters),
        navigationUpData = NavigationUpData(
            icon = Icons.Default.Close,
            onUpAction = {
                dispatch(CategoryViewAction.OnBackPressed)
            },
        ),
    ) {
        // The column fills the width and stacks the list above the footer. The list's weight gives
        // it all the height the footer leaves free.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // weight(1f) makes the list take the remaining height, so the footer stays pinned at
            // the bottom while the sections scroll.
            LazyColumn(
                modifier = Modifier.weight(1f),
            ) {
                // A null categoryDetails or null filters gives an empty list, so only the footer
                // is drawn. The "price", "color" and "size" styles get their own sections. Any
                // other style uses the generic checkbox section below, and it is skipped when its
                // data is null or empty. The price section's badge counts entries of its type
                // across both state.appliedFacets and state.selectedFacets. Its checked set comes
                // from the selectedFacets parameter.
                items(state.categoryDetails?.filters ?: emptyList()) { filter ->
                    when (filter.style) {
                        "price" -> PriceFilterExpandableSection(
                            filter.typeFormatted,
                            { dispatch(CategoryViewAction.ExpandFilterSection(filter)) },
                            expandedFacetState[filter.type] ?: false,
                            (state.appliedFacets + state.selectedFacets).count { it.type == filter.type },
                            filter,
                            localeManager,
                            { dispatch(CategoryViewAction.SelectedFilter(listOf(it))) },
                            state.categoryDetails?.pricesDiagram ?: emptyList(),
                            { dispatch(CategoryViewAction.ClearFacet(filter.type)) },
                            selectedFacets.filter { it.type == filter.type }.toSet(),
                        )

                        "color" -> ColorFilterExpandableSection(
                            filter.typeFormatted,
                            { dispatch(CategoryViewAction.ExpandFilterSection(filter)) },
                            expandedFacetState[filter.type] ?: false,
                            filter,
                            { dispatch(CategoryViewAction.SelectedFilter(listOf(it))) },
                            { dispatch(CategoryViewAction.ClearFacet(filter.type)) },
                            selectedFacets.filter { it.type == filter.type }.toSet(),
                        )

                        "size" -> SizeFilterExpandableSection(
                            filter.typeFormatted,
                            { dispatch(CategoryViewAction.ExpandFilterSection(filter)) },
                            expandedFacetState[filter.type] ?: false,
                            filter,
                            { dispatch(CategoryViewAction.SelectedFilter(listOf(it))) },
                            { dispatch(CategoryViewAction.ClearFacet(filter.type)) },
                            selectedFacets.filter { it.type == filter.type }.toSet(),
                        )

                        else -> if (!filter.data.isNullOrEmpty()) {
                            // This badge counts only the selectedFacets parameter, not
                            // state.appliedFacets. The content lambda draws one checkbox for each
                            // attribute.
                            DefaultFilterExpandableSection(
                                filter.typeFormatted,
                                selectedFacets.count { it.type == filter.type },
                                { dispatch(CategoryViewAction.ExpandFilterSection(filter)) },
                                { dispatch(CategoryViewAction.ClearFacet(filter.type)) },
                                expandedFacetState[filter.type] ?: false,
                            ) {
                                // This gap separates the section header from the first checkbox.
                                Spacer(modifier = Modifier.height(18.dp))
                                // Only attributes with a value can be selected
                                filter.data.filter { !it.value.isNullOrEmpty() }.forEachIndexed { index, f ->
                                    Column {
                                        // A tap dispatches SelectedFilter with one facet built
                                        // from the filter type, the attribute name and the
                                        // attribute value. A null name or value is sent as an
                                        // empty string. The checked state matches on value alone,
                                        // across every selected facet of any type.
                                        PmlSelector.CheckBox(
                                            {
                                                dispatch(
                                                    CategoryViewAction.SelectedFilter(
                                                        listOf(
                                                            SelectedFacet(filter.type, f.name ?: "", f.value ?: ""),
                                                        ),
                                                    ),
                                                )
                                            },
                                            selectedFacets.firstOrNull { it.value == f.value } != null,
                                            contentPaddingValues = PaddingValues(0.dp),
                                        ) {
                                            // The attribute name sits on the first line. An
                                            // optional reference line may follow below it.
                                            Column(
                                                modifier = Modifier.fillMaxWidth(),
                                            ) {
                                                // A null name is drawn as an empty string, in body2
                                                // style.
                                                Text(
                                                    text = f.name ?: "",
                                                    style = PmlTheme.typography.body2,
                                                )
                                                // The reference line is drawn only when it is
                                                // non-empty. It is one line long, in the primary
                                                // colour at half opacity.
                                                if (!f.reference.isNullOrEmpty()) {
                                                    Text(
                                                        text = f.reference ?: "",
                                                        color = Primary.copy(alpha = 0.5f),
                                                        maxLines = 1,
                                                        style = PmlTheme.typography.body2,
                                                    )
                                                }
                                            }
                                        }
                                        // The bound comes from filter.data, the list before empty
                                        // values were removed, while index counts the entries that
                                        // remain after that filtering. For example, with four data
                                        // entries, the shown entries at indices 0 to 2 get a gap
                                        // below them.
                                        if (index < filter.data.size - 1) {
                                            Spacer(modifier = Modifier.height(24.dp))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The white background keeps the footer opaque under the list above it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(1f)
                    .background(Color.White),
            ) {
                // The two buttons share the footer width equally through weight(1f) each, with
                // 16dp of padding around them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                ) {
                    // Clear all is dispatched before OnBackPressed, so the selection is cleared
                    // before the screen is left.
                    PmlButton.Outlined(
                        onClick = {
                            dispatch(CategoryViewAction.ClearAllFilterSelection)
                            dispatch(CategoryViewAction.OnBackPressed)
                        },
                        text = stringResource(id = R.string.clear_all),
                        modifier = Modifier.weight(1f),
                    )
                    // This fixed 16dp gap separates the two equally weighted buttons.
                    Spacer(modifier = Modifier.width(16.dp))
                    // The confirm action is guarded twice. The button is disabled unless
                    // totalProducts is above zero, and the click handler checks the same condition
                    // again. A null count counts as zero.
                    PmlButton(
                        onClick = {
                            if ((state.categoryDetails?.totalProducts ?: 0) > 0) {
                                // Confirm is dispatched before OnBackPressed, so the selection is
                                // applied before the screen closes.
                                dispatch(CategoryViewAction.ConfirmFilterSelection)
                                dispatch(CategoryViewAction.OnBackPressed)
                            }
                        },
                        text = when {
                            // Only an exact zero shows the no-items label. A null count falls
                            // through to the else branch.
                            state.categoryDetails?.totalProducts == 0 -> stringResource(
                                id = R.string.no_available_items,
                            )

                            else -> {
                                // takeIf keeps counts up to 1000 and turns larger counts, or a
                                // null count, into null. For example, 250 shows the plain count
                                // label with 250. Both 1500 and a null count show the plus label
                                // with 1000.
                                val totalProducts =
                                    state.categoryDetails?.totalProducts?.takeIf { it <= 1000 }
                                totalProducts?.let { stringResource(R.string.show_items_count, it) }
                                    ?: stringResource(R.string.show_items_count_with_plus, 1000)
                            }
                        },
                        modifier = Modifier
                            .alpha(
                                if (state.categoryDetails?.totalProducts.orZero() > 0) {
                                    // This is full opacity for a positive count, the same
                                    // condition under which the button is enabled.
                                    1f
                                } else {
                                    // This is half opacity when the count is zero or missing,
                                    // matching the disabled state.
                                    0.5f
                                },
                            )
                            .weight(1f),
                        enabled = (state.categoryDetails?.totalProducts ?: 0) > 0,
                    )
                }
            }
        }
    }
}
