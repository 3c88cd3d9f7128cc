/*
 * Renders the saved credit and debit card list inside a PmlScaffold, driven entirely by a
 * CreditCardViewState and reporting user actions outward. CreditCardListScreen picks one body: the
 * card list when items exist, an offline error when the list is empty and showError is set, or an
 * empty box otherwise, while the scaffold handles loading. Each row is a CreditCardItem, fed
 * display strings and a provider icon derived from nullable entity fields. Card selection goes to
 * onSelectCard, while add and delete go through dispatch as CreditCardsViewAction values. The
 * previews render the list, pickup, loading, empty and error states.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.utils.CreditCardProvider
import com.mobile.pomelo.kmm.data.model.CreditCardEntity
import com.mobile.pomelo.kmm.profile.presentation.creditcards.CreditCardViewState
import com.mobile.pomelo.kmm.profile.presentation.creditcards.CreditCardsViewAction
import com.mobile.pomelo.uikit.FloatingActionButtonData
import com.mobile.pomelo.uikit.LocalSnackbarHostState
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlSelector
import com.mobile.pomelo.uikit.extension.pomeloTestTag
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryLight
import com.mobile.pomelo.v2.common.ui.compose.CartButton
import com.mobile.pomelo.v2.common.ui.utils.mapIcon
import com.mobile.pomelo.resources.R

/**
 * One card row, shown as a radio selector with a trailing delete icon. In pickup mode an expired
 * card is dimmed and ignores row clicks. Outside pickup mode nothing is dimmed and row clicks do
 * nothing. A null hintCard means no provider icon is drawn.
 */
@Composable
fun CreditCardItem(
    isPickupMode: Boolean = true,
    cardDigits: String,
    cardHolderName: String,
    isExpired: Boolean,
    @DrawableRes
    hintCard: Int?,
    onSelectClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
) {
    // The shown code only ever sets this to true, on a valid click, so selecting another row does
    // not clear it here.
    var isSelected by remember {
        mutableStateOf(false)
    }

    // Dimming needs both flags. For example, isExpired=true with isPickupMode=false gives 1f, and
    // with isPickupMode=true gives 0.2f.
    val alpha = if (isExpired && isPickupMode) {
        0.2f
    } else {
        1f
    }
    // The same guard as the dimming: only an unexpired card in pickup mode marks itself selected
    // and then reports upward. Any other click is a no-op.
    val onClick: () -> Unit = {
        if (isPickupMode && !isExpired) {
            isSelected = true
            onSelectClick()
        }
    }

    // Outside pickup mode selected is null rather than false, so isSelected is not passed on there.
    PmlSelector.Radio(
        modifier = Modifier.fillMaxWidth(),
        selected = if (isPickupMode) isSelected else null,
        alpha = alpha,
        onClick = onClick,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                // The alpha is applied to each text child directly, in addition to being passed to
                // the Radio.
                Text(
                    modifier = Modifier.alpha(alpha),
                    text = cardDigits,
                    style = PmlTheme.typography.subtitle2.copy(
                        textAlign = TextAlign.Start,
                    ),
                )
                Row(
                    modifier = Modifier.alpha(alpha),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When no icon resource is given, both the image and its 8dp end padding are
                    // skipped, so the holder name starts at the row's leading edge.
                    hintCard?.let {
                        val modifier = Modifier.padding(end = 8.dp)
                        Image(
                            painter = painterResource(id = hintCard),
                            modifier = modifier,
                            contentDescription = "hint card",
                        )
                    }
                    Text(
                        text = cardHolderName,
                        style = PmlTheme.typography.subtitle2.copy(
                            textAlign = TextAlign.Start,
                        ),
                    )
                }
            }
            // The delete click is wired straight to onDeleteClick and skips the pickup and expiry
            // guard, so expired or dimmed cards can still be deleted.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_delete),
                contentDescription = "delete card",
                modifier = Modifier
                    .clickable(onClick = onDeleteClick)
                    .pomeloTestTag("delete"),
            )
        }
    }
}

/**
 * Stateless screen: everything shown comes from state. dispatch and onSelectCard default to
 * no-ops, which lets previews omit them.
 */
@Composable
fun CreditCardListScreen(
    state: CreditCardViewState,
    dispatch: (CreditCardsViewAction) -> Unit = {},
    onSelectCard: (CreditCardEntity) -> Unit = {},
) {
    val hostState = LocalSnackbarHostState.current
    // The scaffold draws the loading indicator from isLoading and isLoadingBlockBack. The add
    // button first dismisses any visible snackbar, then dispatches OnClickAddCreditCard.
    PmlScaffold(
        title = stringResource(id = R.string.CREDIT_DEBIT),
        isLoading = state.isLoading,
        isLoadingBlockBack = state.isLoadingBlockBack,
        navigationUpData = NavigationUpData(),
        floatingActionButtonData = FloatingActionButtonData(
            vector = ImageVector.vectorResource(id = R.drawable.ic_add),
            onClick = {
                hostState.currentSnackbarData?.dismiss()
                dispatch(CreditCardsViewAction.OnClickAddCreditCard)
            },
        ),
        topBarActions = {
            if (state.isPickUpMode.not()) {
                // The cart shortcut appears only when the screen is not in pickup mode.
                CartButton()
            }
        },
    ) {
        // padding(it) applies the scaffold's inner padding so the content sits below the top bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
        ) {
            // A non-empty list takes precedence over showError. An empty list with no error leaves
            // this box blank, for example in the loading preview without items.
            if (state.items.isNotEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // isExpired is nullable, and only an explicit true counts, so null is treated
                    // as not expired.
                    val showIcon = state.items.any { creditCard -> creditCard.isExpired == true }
                    // The expired-card notice is shown only in pickup mode and only when at least
                    // one card is expired.
                    if (state.isPickUpMode && showIcon) {
                        val modifier = Modifier
                            .fillMaxWidth()
                            .background(color = secondaryLight)
                        Box(modifier = modifier) {
                            val textModifier = Modifier.padding(
                                start = 42.dp,
                                top = 16.dp,
                                end = 42.dp,
                                bottom = 16.dp,
                            )
                            Text(
                                textAlign = TextAlign.Center,
                                modifier = textModifier,
                                text = stringResource(id = R.string.CARDLIST_EXPIRED_CARD_TITLE),
                                style = PmlTheme.typography.body2,
                            )
                        }
                    }
                    // weight(1f) gives the list whatever height remains below the optional banner.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    ) {
                        // Arguments are positional and must stay in CreditCardItem's parameter
                        // order. last4Digits "1234" becomes "****1234", and null becomes an empty
                        // string. A null type is passed as an empty string to getProviderByName
                        // before mapIcon picks the hint icon. A null isExpired counts as false.
                        items(state.items) { creditCard ->
                            CreditCardItem(
                                state.isPickUpMode,
                                creditCard.last4Digits?.let { "****$it" }.orEmpty(),
                                creditCard.name.orEmpty(),
                                (creditCard.isExpired ?: false),
                                CreditCardProvider.getProviderByName(
                                    creditCard.type ?: "",
                                ).mapIcon(),
                                {
                                    // The whole entity is passed up, not only its token, so the
                                    // caller decides what a selection means.
                                    onSelectCard(creditCard)
                                },
                                {
                                    // Deletion is identified by token. A missing token is sent as
                                    // an empty string rather than being skipped.
                                    dispatch(
                                        CreditCardsViewAction.DeleteCard(
                                            creditCard.token.orEmpty(),
                                        ),
                                    )
                                },
                            )
                        }
                    }
                }
            } else if (state.showError) {
                // The error body is centred in the box and used only when there are no items.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.align(Alignment.Center),
                ) {
                    Icon(
                        modifier = Modifier.size(96.dp),
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_baseline_cloud_off_24),
                        contentDescription = "error",
                        tint = Color.Gray,
                    )
                    Text(
                        text = stringResource(id = R.string.error_api_timeout),
                        modifier = Modifier.padding(8.dp),
                    )
                }
            }
        }
    }
}

/**
 * The previews wrap the screen in PmlTheme so typography and colours resolve, and they leave
 * onSelectCard at its default.
 */
@Preview
@Composable
fun CreditCardListScreenPreview() {
    PmlTheme {
        CreditCardListScreen(
            state = CreditCardViewState(
                isPickUpMode = false,
                items = previewCreditCards,
            ),
            dispatch = {},
        )
    }
}

@Preview
@Composable
fun CreditCardListScreenPreviewPickUpMode() {
    PmlTheme {
        CreditCardListScreen(
            state = CreditCardViewState(
                isPickUpMode = true,
                items = previewCreditCards,
            ),
            dispatch = {},
        )
    }
}

/**
 * With no items and showError false, only the scaffold's loading indicator is visible.
 */
@Preview
@Composable
fun CreditCardListScreenPreviewLoadingWithOutItems() {
    PmlTheme {
        CreditCardListScreen(
            state = CreditCardViewState(
                isLoading = true,
            ),
            dispatch = {},
        )
    }
}

@Preview
@Composable
fun CreditCardListScreenPreviewEmpty() {
    PmlTheme {
        CreditCardListScreen(
            state = CreditCardViewState(
                isPickUpMode = false,
                items = emptyList(),
            ),
            dispatch = {},
        )
    }
}

/**
 * showError together with an empty list selects the offline error body.
 */
@Preview
@Composable
fun CreditCardListScreenPreviewError() {
    PmlTheme {
        CreditCardListScreen(
            state = CreditCardViewState(
                isPickUpMode = false,
                showError = true,
                items = emptyList(),
            ),
            dispatch = {},
        )
    }
}

/**
 * Loading with items: the list still renders, and the scaffold's loading state is drawn with it.
 */
@Preview
@Composable
fun CreditCardListScreenPreviewLoading() {
    PmlTheme {
        CreditCardListScreen(
            state = CreditCardViewState(
                isLoading = true,
                isPickUpMode = false,
                items = previewCreditCards,
            ),
            dispatch = {},
        )
    }
}

/**
 * This getter builds a new list on each access. The sample last4Digits already begin with "****",
 * so the screen's own prefix makes "****123" display as "********123".
 */
internal val previewCreditCards: List<CreditCardEntity>
    get() = listOf(
        CreditCardEntity(type = CreditCardProvider.VISA.name, name = "John Doe", last4Digits = "****123"),
        CreditCardEntity(type = CreditCardProvider.MASTERCARD.name, name = "Jane Doe", last4Digits = "****456"),
        CreditCardEntity(type = CreditCardProvider.JCB.name, name = "Jane Smith", last4Digits = "****456"),
        CreditCardEntity(type = CreditCardProvider.AMEX.name, name = "John Smith", last4Digits = "****456"),
    )
