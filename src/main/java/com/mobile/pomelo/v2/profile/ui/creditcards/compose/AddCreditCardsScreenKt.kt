/*
 * Renders the add-credit-card form as a stateless Compose screen. Every field value, error,
 * loading flag, bottom sheet and picker dialog is read from AddCreditCardViewState, and every tap
 * or keystroke is turned into an AddCreditCardsViewAction and passed to dispatch. Nothing changes
 * on screen until something outside these functions reduces those actions into a new state.
 * AddCreditCardsScreen builds the scaffold and places the reusable field composables inside it.
 * The card number keeps its typed value and is only shown in groups of four. The previews at the
 * end render fixed states through the same entry point.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mobile.pomelo.kmm.base.utils.CreditCardProvider
import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardViewState
import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction
import com.mobile.pomelo.kmm.profile.presentation.creditcards.CreditCardValidationResult
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.BottomSheetData
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.visualTransformation
import com.mobile.pomelo.v2.common.ui.compose.CartButton
import com.mobile.pomelo.v2.common.ui.compose.MonthYearPickerDialog
import com.mobile.pomelo.v2.common.ui.utils.mapIcon

import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import kotlinx.datetime.number

/**
 * The cartVisible flag toggles the cart button in the top bar, and isPickupCardConfirmation adds
 * the explanation paragraph above the fields. The dispatch parameter defaults to a no-op, so the
 * previews can render without any state holder.
 */
@Composable
internal fun AddCreditCardsScreen(
    state: AddCreditCardViewState,
    cartVisible: Boolean = true,
    isPickupCardConfirmation: Boolean = false,
    dispatch: (AddCreditCardsViewAction) -> Unit = {},
) {
    // The bottom sheet is shown exactly while bottomSheetState is non-null. Closing it is only
    // reported through OnBottomSheetHidden, so the sheet stays requested until the state no longer
    // carries a sheet.
    PmlScaffold(
        title = stringResource(id = R.string.ADD_CREDIT_CARD),
        isLoading = state.isLoading,
        navigationUpData = NavigationUpData(),
        topBarActions = { if (cartVisible) CartButton() },
        bottomSheetData = BottomSheetData(
            isShowBottomSheet = state.bottomSheetState != null,
            bottomSheetContent = {
                when(val bottomSheetState = state.bottomSheetState) {
                    is AddCreditCardViewState.BottomSheetState.CVVInfo -> CVVInfoContentScreen(
                        showJcbCard = bottomSheetState.showJcbCard,
                        showCVV4Digits = bottomSheetState.showCVV4Digits,
                    )
                    // Any other value, including null while the sheet is hidden, falls through to
                    // a 1 dp Spacer, so the sheet content lambda always emits something.
                    AddCreditCardViewState.BottomSheetState.NoShowFee -> NoShowFeeBottomSheetScreen()
                    else -> Spacer(modifier = Modifier.size(1.dp))
                }
            },
            onHideBottomSheet = { dispatch(AddCreditCardsViewAction.OnBottomSheetHidden) },
        ),
        footer = {
            PmlButton(
                onClick = { dispatch(AddCreditCardsViewAction.OnSaveClick) },
                text = stringResource(id = R.string.SAVE),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = !state.isLoading,
            )
        }
    ) {
        // The scaffold's inner padding is applied here, inside the scroll modifier, so the
        // scrolling form is inset from the scaffold's top bar and footer.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(paddingValues = it),
            verticalArrangement = Arrangement.Top
        ) {
            // This paragraph appears only in the pickup confirmation flow. The whole paragraph,
            // trailing icon included, is a single tap target that dispatches OnNoShowFeeClick.
            if (isPickupCardConfirmation) {
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.pickup_confirm_card_explanation_body))
                        append(" ")
                        // The id "icon_info" must match the key in the inlineContent map below, or
                        // the 12 sp placeholder renders nothing. "[icon]" is the alternate text
                        // used for it.
                        appendInlineContent("icon_info", "[icon]")
                    },
                    style = PmlTheme.typography.body2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            dispatch(AddCreditCardsViewAction.OnNoShowFeeClick)
                        }
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 24.dp
                        ),
                    inlineContent = mapOf(
                        "icon_info" to InlineTextContent(
                            Placeholder(
                                width = 12.sp,
                                height = 12.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.AboveBaseline
                            )
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.icon_info),
                                contentDescription = null
                            )
                        }
                    )
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Each boolean flag in the validation result maps to one fixed string resource
                // when false and to null when true. A null error leaves the field in its normal
                // state.
                CardNumberTextField(
                    cardProvider = state.cardProvider,
                    cardNumber = state.cardNumber,
                    error = if (!state.creditCardValidationResult.isCardNumberValid) {
                        stringResource(id = R.string.PROVIDE_CARD_NUMBER)
                    } else null,
                    dispatch = dispatch
                )

                CardHolderNameTextField(
                    cardHolderName = state.cardHolderName,
                    cardHolderNameError = if (!state.creditCardValidationResult.isCardHolderNameValid) {
                        stringResource(id = R.string.mandatory_field)
                    } else null,
                    dispatch = dispatch
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    // A missing expiry date shows as an empty field. A December 2022 date is shown
                    // as "12/2022" through toExpiryDate. The expiry error comes from the
                    // validation result's own error value, converted with text().
                    CardExpiryDateTextField(
                        expiryDate = state.selectedExpiryDate?.toExpiryDate() ?: "",
                        error = state.creditCardValidationResult.expiryDateError?.text(),
                        dispatch = dispatch
                    )
                    // The 12 dp spacer plus the CVV field's 8 dp start padding leaves a 20 dp gap.
                    // Both fields use weight(1f), so they share the rest of the row width equally.
                    Spacer(Modifier.width(12.dp))
                    CVVTextField(
                        cvv = state.cvv,
                        error = if (!state.creditCardValidationResult.isCVVValid) {
                            stringResource(id = R.string.PROVIDE_CVV)
                        } else null,
                        dispatch = dispatch
                    )
                }

                // The security badges sit under the fields, inside the same padded column.
                CreditCardSecuredVerifySection()
            }
        }

        // The dialog is composed only while showMonthPickerDialog is true, and its month state
        // comes from monthPickerState. Dismissing it outside the buttons dispatches the same
        // OnCancelClick as the cancel button. Month selection and year paging are each dispatched
        // as their own action, so the dialog shows whatever monthPickerState the reducer produces.
        if (state.showMonthPickerDialog) {
            MonthYearPickerDialog(
                monthPickerState = state.monthPickerState,
                onDismissed = {
                    dispatch(AddCreditCardsViewAction.ExpiryDateViewAction.OnCancelClick)
                },
                onConfirmButtonClicked = {
                    dispatch(AddCreditCardsViewAction.ExpiryDateViewAction.OnOkClick)
                },
                onCancelButtonClicked = {
                    dispatch(AddCreditCardsViewAction.ExpiryDateViewAction.OnCancelClick)
                },
                onMonthChanged = {
                    dispatch(AddCreditCardsViewAction.ExpiryDateViewAction.OnMonthItemSelected(it))
                },
                onShowNextYearClicked = {
                    dispatch(AddCreditCardsViewAction.ExpiryDateViewAction.OnNextYearClick)
                },
                onShowPreviousYearClicked = {
                    dispatch(AddCreditCardsViewAction.ExpiryDateViewAction.OnPreviousYearClick)
                },
            )
        }
    }
}

/**
 * The weighted Box takes all width the two fixed badges leave over. That keeps the first image at
 * the start of the row and pushes the other two to the end.
 */
@Composable
fun CreditCardSecuredVerifySection() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_security_guarantee),
                contentDescription = "Lock icon"
            )
        }
        Image(
            modifier = Modifier.padding(end = 8.dp),
            painter = painterResource(id = R.drawable.ic_verified_visa),
            contentDescription = "Lock icon"
        )
        Image(
            painter = painterResource(id = R.drawable.ic_mc_secure_code),
            contentDescription = "Lock icon"
        )
    }
}

/**
 * This is a RowScope extension because weight(1f) is only available inside a Row. The entry is
 * masked by PasswordVisualTransformation and uses a number keyboard.
 */
@Composable
fun RowScope.CVVTextField(
    cvv: String,
    error: String? = null,
    dispatch: (AddCreditCardsViewAction) -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    PmlTextField(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(
                start = 8.dp
            ),
        value = cvv,
        onValueChange = {
            dispatch(AddCreditCardsViewAction.OnCVVChanged(it))
        },
        label = stringResource(id = R.string.cvv),
        error = error,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Send
        ),
        visualTransformation = PasswordVisualTransformation(),
        trailingIcon = {
            Image(
                modifier = Modifier
                    .padding(
                        bottom = 8.dp
                    )
                    .clickable {
                        // Focus is cleared before the info action is dispatched, so the text field
                        // loses focus first when the info icon is tapped.
                        focusManager.clearFocus()
                        dispatch(AddCreditCardsViewAction.OnCVVInfoClick)
                    }
                    .align(Alignment.BottomEnd),
                painter = painterResource(id = R.drawable.icon_info),
                contentDescription = "Lock icon"
            )
        }
    )
}

/**
 * This field has no text input of its own. Opening it only dispatches OnExpiryDateClick, and its
 * value changes only when the state's selectedExpiryDate changes.
 */
@Composable
fun RowScope.CardExpiryDateTextField(
    expiryDate: String,
    error: String? = null,
    dispatch: (AddCreditCardsViewAction) -> Unit = {},
) {
    PmlTextField.Dropdown(
        modifier = Modifier.weight(1f),
        label = stringResource(id = R.string.exp_mm_yyyy),
        value = expiryDate,
        onOpenDropdown = {
            dispatch(AddCreditCardsViewAction.OnExpiryDateClick)
        },
        error = error,
    )
}

/**
 * Full width with the default keyboard type. Each edit is dispatched as OnCardHolderChanged, and
 * the shown value is whatever the state returns.
 */
@Composable
fun CardHolderNameTextField(
    cardHolderName: String,
    cardHolderNameError: String? = null,
    dispatch: (AddCreditCardsViewAction) -> Unit = {}
) {
    PmlTextField(
        modifier = Modifier.fillMaxWidth(),
        value = cardHolderName,
        onValueChange = {
            dispatch(AddCreditCardsViewAction.OnCardHolderChanged(it))
        },
        label = stringResource(id = R.string.CARDHOLDER_NAME),
        error = cardHolderNameError,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Send
        ),
    )
}

/**
 * The raw digits are dispatched on each change. The spaces between groups exist only in the visual
 * transformation below and never reach the action.
 */
@Composable
fun CardNumberTextField(
    cardNumber: String,
    error: String? = null,
    cardProvider: CreditCardProvider,
    dispatch: (AddCreditCardsViewAction) -> Unit = {}
) {
    PmlTextField(
        modifier = Modifier.fillMaxWidth(),
        value = cardNumber,
        onValueChange = {
            dispatch(AddCreditCardsViewAction.OnCardNumberChanged(it))
        },
        label = stringResource(id = R.string.CARD_NUMBER),
        error = error,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Send
        ),
        // Groups the digits of the card number in blocks of four
        visualTransformation = visualTransformation { text ->
            TransformedText(
                AnnotatedString(text.text.chunked(4).joinToString(separator = " ")),
                object : OffsetMapping {
                    // Each group of four digits adds one space before the next group. For 8
                    // digits, "41111111" displays as "4111 1111". Original offset 4 stays 4
                    // (before the space), offset 5 becomes 5 + 4/4 = 6, and offset 8 becomes 8 +
                    // 7/4 = 9.
                    override fun originalToTransformed(offset: Int) = if (offset == 0) 0 else offset + (offset - 1) / 4
                    // Every five displayed characters hold one space, so offset / 5 is removed.
                    // Displayed offset 5 (just after the space) maps back to 4, and offset 19 in a
                    // 16-digit number maps to 16. The clamp keeps the result within the raw text
                    // length.
                    override fun transformedToOriginal(offset: Int) = (offset - offset / 5).coerceAtMost(text.length)
                },
            )
        },
        singleLine = true,
        trailingIcon = {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The provider icon appears only when mapIcon returns a drawable id. Otherwise
                // only the lock icon is shown.
                cardProvider.mapIcon()?.let {
                    Image(
                        modifier = Modifier.padding(end = 8.dp),
                        painter = painterResource(id = it),
                        contentDescription = "hint card",
                    )
                }
                // The lock icon is shown for every provider, including when no provider icon is
                // found.
                Image(
                    painter = painterResource(id = R.drawable.lock_larger_icon),
                    contentDescription = "Lock icon"
                )
            }
        }
    )
}

/**
 * Month is zero-padded: December 2022 becomes "12/2022", and March 2023 becomes "03/2023".
 */
private fun LocalDate.toExpiryDate(): String = "${month.number.toString().padStart(2, '0')}/$year"

/**
 * Preview of the screen with a default state and the cart button visible.
 */
@Preview
@Composable
fun AddCreditCardsScreenPreviewEmpty() {
    PmlTheme {
        AddCreditCardsScreen(state = AddCreditCardViewState())
    }
}

/**
 * Preview of the default state with the pickup explanation paragraph and its info icon shown.
 */
@Preview
@Composable
fun AddCreditCardsScreenPreviewEmptyWithIsPickupCardConfirmation() {
    PmlTheme {
        AddCreditCardsScreen(
            state = AddCreditCardViewState(),
            isPickupCardConfirmation = true
        )
    }
}

/**
 * Preview with every field filled, a VISA provider icon, and the month picker dialog open over the
 * form.
 */
@Preview
@Composable
fun AddCreditCardsScreenPreviewAllValuesFilled() {
    PmlTheme {
        AddCreditCardsScreen(
            state = AddCreditCardViewState(
                cardNumber = "4111 1111 1111 1111",
                cardHolderName = "Card holder name",
                selectedExpiryDate = LocalDate(dayOfMonth = 1, month = Month.DECEMBER, year = 2022),
                cvv = "666",
                cardProvider = CreditCardProvider.VISA,
                showMonthPickerDialog = true
            )
        )
    }
}

/**
 * Preview with the same filled values as the one above, but with the month picker dialog closed.
 */
@Preview
@Composable
fun AddCreditCardsScreenPreviewAllValuesWithApiError() {
    PmlTheme {
        AddCreditCardsScreen(
            state = AddCreditCardViewState(
                cardNumber = "4111 1111 1111 1111",
                cardHolderName = "Card holder name",
                selectedExpiryDate = LocalDate(dayOfMonth = 1, month = Month.DECEMBER, year = 2022),
                cvv = "666",
                cardProvider = CreditCardProvider.VISA
            )
        )
    }
}

/**
 * Preview of the loading state: the scaffold gets isLoading and the save button is disabled.
 */
@Preview
@Composable
fun AddCreditCardsScreenPreviewLoading() {
    PmlTheme {
        AddCreditCardsScreen(
            state = AddCreditCardViewState(
                isLoading = true
            )
        )
    }
}

/**
 * Preview with the three boolean checks failed, so card number, holder name and CVV show their
 * errors. The expiry error is null, so that field shows none.
 */
@Preview
@Composable
fun AddCreditCardsScreenPreviewAllFieldsInvalid() {
    PmlTheme {
        AddCreditCardsScreen(
            state = AddCreditCardViewState(
                creditCardValidationResult = CreditCardValidationResult(
                    isCardNumberValid = false,
                    isCardHolderNameValid = false,
                    isCVVValid = false,
                    expiryDateError = null
                )
            )
        )
    }
}

/**
 * Preview of the month picker dialog over an empty form, using the default monthPickerState.
 */
@Preview
@Composable
fun AddCreditCardsScreenPreviewShowDialog() {
    PmlTheme {
        AddCreditCardsScreen(
            state = AddCreditCardViewState(
                showMonthPickerDialog = true,
            )
        )
    }
}

/**
 * Preview of the default state with cartVisible set to false, so the top bar has no cart button.
 */
@Preview
@Composable
fun AddCreditCardsScreenPreviewAllFieldsInvalidTtbHome() {
    PmlTheme {
        AddCreditCardsScreen(
            state = AddCreditCardViewState(),
            cartVisible = false
        )
    }
}
