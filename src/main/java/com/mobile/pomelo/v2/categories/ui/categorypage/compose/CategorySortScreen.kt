/*
 * Shows the sort choices for a category listing as radio buttons, reading the current choice from
 * selectedFacet and reporting every change only through dispatch. The screen keeps no state of its
 * own. A radio click first clears the "sort" facet and then sends one new SelectedFacet. Apply
 * sends ConfirmFilterSelection and goes back, while the close icon puts defaultSort back before
 * going back.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewAction
import com.mobile.pomelo.kmm.categories.presentation.SelectedFacet
import com.mobile.pomelo.kmm.data.model.category.FilterAttributesImpl
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlSelector
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
fun CategorySortScreen(
    defaultSort: SelectedFacet? = null,
    sortOptions: List<FilterAttributesImpl> = emptyList(),
    selectedFacet: Set<SelectedFacet> = emptySet(),
    dispatch: (CategoryViewAction) -> Unit = {}
) {
    // In preview and inspection mode there is no real Activity, so activity is null and both back
    // calls do nothing; a context that is not an Activity also gives null through the safe cast.
    val activity = if (LocalInspectionMode.current) null else LocalContext.current as? Activity

    PmlScaffold(
        title = stringResource(R.string.SORT),
        navigationUpData = NavigationUpData(Icons.Filled.Close) {
            // Leaving without applying restores the sort that was active before
            if (defaultSort != null) {
                // ClearFacet has to come before SelectedFilter so that defaultSort replaces the
                // clicked sort instead of being sent next to it; when defaultSort is null, no
                // actions are sent at all.
                dispatch(CategoryViewAction.ClearFacet("sort"))
                dispatch(CategoryViewAction.SelectedFilter(listOf(defaultSort)))
            }
            activity?.onBackPressed()
        }
    ) {
        Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.filter_sort_by),
                style = PmlTheme.typography.subtitle1,
            )
            Spacer(Modifier.height(18.dp))
            // With an empty sortOptions list, only the heading and the Apply button are shown.
            for (sortOption in sortOptions) {
                Column {
                    // The selected check looks only at value, ignoring case and the facet key, so
                    // a stored "price_asc" marks an option whose value is "PRICE_ASC"; a null
                    // option value becomes "" on both the click and the compare sides.
                    PmlSelector.Radio(
                        onClick = {
                            dispatch(CategoryViewAction.ClearFacet("sort"))
                            dispatch(
                                CategoryViewAction.SelectedFilter(
                                    listOf(
                                        SelectedFacet(
                                            "sort",
                                            sortOption.name.orEmpty().lowercase(),
                                            sortOption.value.orEmpty().lowercase()
                                        )
                                    )
                                )
                            )
                        },
                        selected = selectedFacet.firstOrNull { it.value.equals(sortOption.value.orEmpty(), ignoreCase = true) } != null,
                        contentPaddingValues = PaddingValues(0.dp),
                        shouldShowDivider = false
                    ) {
                        Text(
                            text = sortOption.name.orEmpty(),
                            style = PmlTheme.typography.body2
                        )
                    }
                    Spacer(Modifier.height(26.dp))
                }
            }

            // Because the Column fills the whole screen, this weighted spacer pushes the Apply
            // button to the bottom.
            Spacer(Modifier.weight(1f))
            PmlButton(
                onClick = {
                    dispatch(CategoryViewAction.ConfirmFilterSelection)
                    activity?.onBackPressed()
                },
                text = stringResource(R.string.APPLY),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Preview
@Composable
fun Preview_CategorySortScreen() {
    PmlTheme {
        // With the default arguments, the preview has no options, a dispatch that does nothing and
        // a null activity.
        CategorySortScreen()
    }
}
