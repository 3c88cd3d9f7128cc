/*
 * Renders a list of mobile banking payment methods from a MobileBankingListState and reports every
 * user choice back as a MobileBankingListAction through the dispatch callback, holding no state of
 * its own. MobileBankingListScreen lays out a scaffold with a notice text, a lazy list of
 * MobileBankingItem rows and a confirm footer button. It also shows an alert dialog whenever the
 * state carries dialog data. Each row works out its own radio selection by comparing payment
 * strategy types with the state's selected option, and maps that type to a bank icon. A preview
 * drives the screen with four sample methods and a no-op dispatch.
 */
package com.mobile.pomelo.v2.mobilebanking.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.data.model.PaymentMethod
import com.mobile.pomelo.kmm.data.model.PaymentTypes
import com.mobile.pomelo.kmm.mobilebanking.presentation.MobileBankingListAction
import com.mobile.pomelo.kmm.mobilebanking.presentation.MobileBankingListState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlAlertDialog
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlSelector
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.pmlTypographyDefault
import com.mobile.pomelo.uikit.theme.secondaryLight

/**
 * Everything drawn comes from the passed state, so the screen changes only when the caller
 * supplies a new state after handling a dispatched action.
 */
@Composable
fun MobileBankingListScreen(
    state: MobileBankingListState,
    dispatch: (MobileBankingListAction) -> Unit
) {
    // The footer button is always enabled, so MobileBankingConfirmed can be dispatched whether or
    // not an option is selected; isLoading is passed straight through from the state.
    PmlScaffold(
        title = stringResource(id = R.string.MOBILEBANKING_TITLE),
        isLoading = state.isLoading,
        navigationUpData = NavigationUpData(),
        footer = {
            PmlButton(
                onClick = { dispatch(MobileBankingListAction.MobileBankingConfirmed) },
                text = stringResource(R.string.OK),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = true
            )
        },
        content = { paddingValues ->
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)) {

                // Main layout
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The notice text sits above the list at full width on the secondaryLight
                    // background, with justified alignment.
                    Text(
                        text = stringResource(id = R.string.MOBILEBANKING_NOTIFY_MESSAGE),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = secondaryLight)
                            .padding(16.dp),
                        style = pmlTypographyDefault.body2,
                        textAlign = TextAlign.Justify
                    )

                    // weight(1f) gives the list whatever height is left in the Column after the
                    // notice, so long option lists scroll inside that space while the notice stays
                    // in place.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    ) {
                        // Each option becomes one row, and the whole state goes along so the row
                        // can compare itself with selectedMobileBankOption; a tap dispatches
                        // SelectMobileBankingOption carrying that row's PaymentMethod.
                        items(state.mobileBankingOptions) { option ->
                            MobileBankingItem(state, option, onSelectClicked = { data ->
                                dispatch(
                                    MobileBankingListAction.SelectMobileBankingOption(
                                        data
                                    )
                                )
                            })
                        }
                    }
                }
            }

            // Alert Dialog
            state.dialogState?.let { dialogState ->
                PmlAlertDialog(
                    title = stringResource(id = R.string.MOBILEBANKING_APP_INSTALL_ERROR_TITLE),
                    description = dialogState.message.text(),
                    confirmText = stringResource(id = R.string.OKAY),
                    onDismissRequest = { dispatch(MobileBankingListAction.OnDissmissDialog) }
                )
            }
        }
    )
}

@Composable
fun MobileBankingItem(
    state: MobileBankingListState,
    paymentMethod: PaymentMethod,
    onSelectClicked: (PaymentMethod) -> Unit
) {
    // Matching is by paymentStrategyType rather than by object, so every row sharing the selected
    // type shows as selected; with nothing selected the left side is null, and the row is
    // unselected unless its own type is also null.
    val isSelected = state.selectedMobileBankOption?.paymentStrategyType == paymentMethod.paymentStrategyType
    // The click only forwards this row's PaymentMethod upward; the radio changes only after the
    // caller updates selectedMobileBankOption.
    PmlSelector.Radio(
        selected = isSelected,
        modifier = Modifier.fillMaxWidth(),
        onClick = {
            onSelectClicked.invoke(paymentMethod)
        }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the description take the row's free width and pushes the icon to the
            // right end; a null desc1 shows as empty text, and maxLines = 1 keeps each row to one
            // line.
            Text(
                text = paymentMethod.desc1.orEmpty(),
                style = pmlTypographyDefault.subtitle2,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                maxLines = 1
            )

            // Known bank types map to drawable ids, and any other type gives -1, which means no
            // icon; for example KBANK_MOBILE_BANKING gives icon_kbank, while an unlisted type
            // leaves the text alone in the row.
            val iconId = when (paymentMethod.paymentStrategyType) {
                PaymentTypes.SCB_MOBILE_BANKING -> R.drawable.icon_scb
                PaymentTypes.BB_MOBILE_BANKING -> R.drawable.icon_bbl
                PaymentTypes.KBANK_MOBILE_BANKING -> R.drawable.icon_kbank
                PaymentTypes.KMA_MOBILE_BANKING -> R.drawable.icon_krunsri
                PaymentTypes.HONGLEONG_MOBILE_BANKING -> R.drawable.icon_my_hongleong
                PaymentTypes.MAYBANK_MOBILE_BANKING -> R.drawable.icon_my_maybank
                PaymentTypes.CIMB_MOBILE_BANKING -> R.drawable.icon_my_cimbclicks
                PaymentTypes.RHB_MOBILE_BANKING -> R.drawable.icon_my_rhb
                PaymentTypes.PUBLICBANK_MOBILE_BANKING -> R.drawable.icon_my_publicbank
                else -> { -1 }
            }
            // The guard skips vectorResource for the -1 sentinel; the accessibility description
            // uses the type's typeKeyName key.
            if (iconId != -1) Image(
                imageVector = ImageVector.vectorResource(id = iconId),
                contentDescription = paymentMethod.paymentStrategyType.typeKeyName.key,
                modifier = Modifier.size(22.dp)
            )
        }
    }
}

@Preview
@Composable
fun MobileBankingListScreenPreview() {
    // Four sample options, each with a type that has an icon mapping, so every preview row shows
    // an icon.
    val mobileBankings = listOf<PaymentMethod>(
        PaymentMethod(paymentStrategyType = PaymentTypes.KBANK_MOBILE_BANKING, desc1 = "K Plus"),
        PaymentMethod(paymentStrategyType = PaymentTypes.SCB_MOBILE_BANKING, desc1 = "SCB Easy App"),
        PaymentMethod(paymentStrategyType = PaymentTypes.KMA_MOBILE_BANKING, desc1 = "Krungsri Mobile App(KMA)"),
        PaymentMethod(paymentStrategyType = PaymentTypes.BB_MOBILE_BANKING, desc1 = "Bualuang mBanking"),
    )
    // Only the option list is set, so the other state fields keep their constructor defaults, and
    // the empty lambda ignores every action.
    MobileBankingListScreen(MobileBankingListState(mobileBankingOptions = mobileBankings), {})
}
