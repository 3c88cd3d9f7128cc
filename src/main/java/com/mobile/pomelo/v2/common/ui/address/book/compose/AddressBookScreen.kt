/*
 * Renders a saved-address list inside the shared scaffold, with a floating add button and per-row
 * edit and delete buttons. In pick-up mode it also adds a radio button and makes each whole row
 * clickable, so the user can choose one address. All data comes in through parameters, and the
 * add, edit, delete and select actions go out through the callback lambdas. The only state the
 * screen keeps itself is a remembered selection flag for each row. The preview functions call it
 * with a fixed three-item list and different flags to show its variants.
 */
package com.mobile.pomelo.v2.common.ui.address.book.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.base.domain.model.AddressBookItem
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.FloatingActionButtonData
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.extension.pomeloTestTag
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.compose.CartButton

/**
 * Every parameter has a default, so the previews pass only the flags they vary. The loading flags
 * and the title are handed to PmlScaffold unchanged, and how they are shown is decided there.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun AddressBookScreen(
    items: List<AddressBookItem> = emptyList(),
    loading: Boolean = false,
    isLoadingBlockBlack: Boolean = false,
    isPickUpMode: Boolean = false,
    cartVisible: Boolean = true,
    onClickAdd: () -> Unit = {},
    onClickEdit: (AddressBookItem) -> Unit = {},
    onClickDelete: (AddressBookItem) -> Unit = {},
    onClickSelect: (AddressBookItem) -> Unit = {},
) {
    PmlScaffold(
        stringResource(R.string.CHOOSE_ADDRESS),
        isLoading = loading,
        isLoadingBlockBack = isLoadingBlockBlack,
        topBarActions = {
            if (cartVisible) {
                // The cart action appears in the top bar only when cartVisible is true, and
                // nothing is put in its place otherwise.
                CartButton()
            }
        },
        navigationUpData = NavigationUpData(
            icon = Icons.Filled.ArrowBack
        ),
        floatingActionButtonData = FloatingActionButtonData(
            vector = ImageVector.vectorResource(R.drawable.ic_add),
            onClick = { onClickAdd() },
        ),
        content = {
            LazyColumn {
                // No key is given, so each row's remembered state is tied to its position in the
                // list rather than to the address itself. An empty list renders no rows and no
                // dividers, leaving only the scaffold and the add button.
                items(
                    items = items,
                ) { item ->
                    var isSelected by remember { mutableStateOf(false) }
                    // fillMaxSize inside a lazy list row fills the width, and the height follows
                    // the row's content.
                    val baseModifier = Modifier.fillMaxSize()
                    // In pick-up mode, a tap anywhere on the row does the same as tapping the
                    // radio button: it marks this row and reports the item. Outside pick-up mode
                    // the row has no click handler at all. The flag starts false, and this screen
                    // only ever sets it to true.
                    val modifierClick = if (isPickUpMode) baseModifier.clickable {
                        isSelected = true
                        onClickSelect(item)
                    } else baseModifier
                    Box(modifier = modifierClick) {
                        Row(
                            modifier = Modifier.padding(vertical = 4.dp),
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // Only pick-up mode shows the radio button, and its selected look
                            // comes from the per-row flag above.
                            if (isPickUpMode) {
                                RadioButton(
                                    selected = isSelected,
                                    onClick = {
                                        isSelected = true
                                        onClickSelect(item)
                                    }
                                )
                            } else {
                                // The 16dp spacer stands in for the radio button, so the text
                                // keeps a left inset when no radio button is shown.
                                Spacer(modifier = Modifier.width(16.dp))
                            }
                            // Weight 1f gives this column all the width left after the radio
                            // button or spacer.
                            Column(
                                modifier = Modifier.weight(1f),
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                ) {
                                    // The text column takes the width left over after the two icon
                                    // buttons, so a long name or address wraps instead of pushing
                                    // the buttons off the row. The 12dp top padding lowers the
                                    // text to sit closer to the buttons.
                                    Column(
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(top = 12.dp),
                                    ) {
                                        Text(
                                            text = item.name,
                                            style = PmlTheme.typography.subtitle2,
                                        )
                                        // A 4dp gap separates the name from the address.
                                        Spacer(modifier = Modifier.height(4.dp))
                                        Text(
                                            text = item.address,
                                            style = PmlTheme.typography.body2,
                                        )
                                    }
                                    // The edit and delete buttons appear in both modes. Each
                                    // button handles its own tap, so tapping it calls only its own
                                    // callback and not the row's select action.
                                    IconButton(
                                        onClick = {
                                            onClickEdit(item)
                                        }
                                    ) {
                                        // With a null content description, accessibility services
                                        // get no spoken label for this icon.
                                        Icon(
                                            imageVector = Icons.Filled.Edit,
                                            contentDescription = null,
                                        )
                                    }
                                    // The "delete" test tag is the same on every row, so a UI test
                                    // that finds it gets one match per address.
                                    IconButton(
                                        onClick = {
                                            onClickDelete(item)
                                        },
                                        modifier = Modifier.pomeloTestTag("delete"),
                                    ) {
                                        Icon(
                                            imageVector = Icons.Filled.Delete,
                                            contentDescription = null,
                                        )
                                    }
                                }
                                // A 4dp bottom gap sits under the text and buttons before the
                                // divider.
                                Spacer(modifier = Modifier.height(4.dp))
                            }
                        }
                    }
                    // A divider follows every row, including the last one.
                    Divider()
                }
            }
        }
    )
}

/**
 * Shows the default flags with three sample items: no radio buttons, cart visible, not loading.
 */
@Preview
@Composable
fun AddressBookScreenSnackBarPreview() {
    PmlTheme {
        AddressBookScreen(
            items = listOf(
                AddressBookItem(1, "Name 1", "Address 1"),
                AddressBookItem(2, "Name 2", "Address 2"),
                AddressBookItem(3, "Name 3", "Address 3"),
            ),
        )
    }
}

/**
 * Uses the same arguments as the preview above, so it renders the same screen.
 */
@Preview
@Composable
fun AddressBookScreenSnackBarActionPreview() {
    PmlTheme {
        AddressBookScreen(
            items = listOf(
                AddressBookItem(1, "Name 1", "Address 1"),
                AddressBookItem(2, "Name 2", "Address 2"),
                AddressBookItem(3, "Name 3", "Address 3"),
            ),
        )
    }
}

/**
 * Pick-up mode shows a radio button on each row, and all of them start unselected.
 */
@Preview
@Composable
fun AddressBookScreenPreviewPickUpMode() {
    PmlTheme {
        AddressBookScreen(
            isPickUpMode = true,
            items = listOf(
                AddressBookItem(1, "Name 1", "Address 1"),
                AddressBookItem(2, "Name 2", "Address 2"),
                AddressBookItem(3, "Name 3", "Address 3"),
            ),
        )
    }
}

/**
 * With cartVisible set to false, the top bar has no cart button.
 */
@Preview
@Composable
fun AddressBookScreenPreviewCartTTBFeatureDisable() {
    PmlTheme {
        AddressBookScreen(
            cartVisible = false,
            items = listOf(
                AddressBookItem(1, "Name 1", "Address 1"),
                AddressBookItem(2, "Name 2", "Address 2"),
                AddressBookItem(3, "Name 3", "Address 3"),
            ),
        )
    }
}

/**
 * Passes the same arguments as the preview above, so the cart is hidden here too.
 */
@Preview
@Composable
fun AddressBookScreenPreviewCartNotVisible() {
    PmlTheme {
        AddressBookScreen(
            cartVisible = false,
            items = listOf(
                AddressBookItem(1, "Name 1", "Address 1"),
                AddressBookItem(2, "Name 2", "Address 2"),
                AddressBookItem(3, "Name 3", "Address 3"),
            ),
        )
    }
}

/**
 * Shows the default layout with three sample addresses.
 */
@Preview
@Composable
fun AddressBookScreenPreview() {
    PmlTheme {
        AddressBookScreen(
            items = listOf(
                AddressBookItem(1, "Name 1", "Address 1"),
                AddressBookItem(2, "Name 2", "Address 2"),
                AddressBookItem(3, "Name 3", "Address 3"),
            ),
        )
    }
}
