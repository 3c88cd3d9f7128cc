/*
 * Renders a stateless Compose form for adding or editing an address. Every shown value, error and
 * the loading flag come from an AddressFormViewState, and every edit or button press goes back as
 * an AddressFormViewAction through dispatch. The region, province, district, barangay and postal
 * code rows use AddressField, whose picker callback navigates the given NavController to a fixed
 * route name. Submit is sent both by the footer button and by the phone keyboard's Send key. The
 * previews build the same screen from default, filled and error states.
 */
package com.mobile.pomelo.v2.common.ui.address.form.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.mobile.pomelo.kmm.base.domain.model.PhoneCountry
import com.mobile.pomelo.kmm.profile.domain.model.Country
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewAction
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewState
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.compose.CartButton
import com.mobile.pomelo.v2.common.ui.compose.PomeloPhoneCountryCodeDropdown

/**
 * Holds no state of its own, so a field changes on screen only after the caller sends back a new
 * state with the value applied. Every parameter has a default, which lets a preview call it with
 * no arguments.
 */
@Composable
fun AddressFormScreen(
    state: AddressFormViewState = AddressFormViewState(),
    cartVisible: Boolean = true,
    dispatch: (AddressFormViewAction) -> Unit = { },
    navController: NavController = rememberNavController(),
) {
    // The title picks edit or add from whether state.id is set, so a state with id null shows
    // add_new_address_toolbar. The footer button is always enabled, so the screen itself never
    // blocks Submit while field errors are showing.
    PmlScaffold(
        title = stringResource(if (state.id != null) R.string.edit_address_toolbar else R.string.add_new_address_toolbar),
        navigationUpData = NavigationUpData(Icons.Default.ArrowBack),
        isLoading = state.loading,
        topBarActions = {
            if (cartVisible) {
                // Appears only when cartVisible is true, which lets callers hide the cart on flows
                // where it does not fit.
                CartButton()
            }
        },
        footer = {
            PmlButton(
                text = stringResource(R.string.SAVE),
                onClick = { dispatch(AddressFormViewAction.Submit) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = true
            )
        },
    ) {
        // The whole form is left out of composition while loading. The rememberScrollState inside
        // it is dropped too, so the scroll position starts again at the top each time loading
        // ends.
        if (!state.loading) Column(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(Modifier.height(16.dp))
            // Each keystroke is sent as a Set action with the full new text. The error line
            // appears only when the matching error in the state is non-null, and it is turned into
            // a string through text().
            PmlTextField(
                value = state.firstName,
                onValueChange = { dispatch(AddressFormViewAction.SetFirstName(it)) },
                label = stringResource(R.string.add_new_address_first_name_field),
                error = state.firstNameError?.text()
            )
            Spacer(Modifier.height(8.dp))
            PmlTextField(
                value = state.lastName,
                onValueChange = { dispatch(AddressFormViewAction.SetLastName(it)) },
                label = stringResource(R.string.add_new_address_last_name_field),
                error = state.lastNameError?.text()
            )
            Spacer(Modifier.height(8.dp))
            PmlTextField(
                value = state.addressDescription,
                onValueChange = { dispatch(AddressFormViewAction.SetDescription(it)) },
                label = stringResource(R.string.add_new_address_description_field),
                error = state.addressDescriptionError?.text()
            )
            Spacer(Modifier.height(8.dp))
            // Typing and opening the picker are separate paths: typing dispatches SetRegion, while
            // the picker only navigates to the "region" route. That route name must match a
            // destination in navController's graph.
            AddressField(
                labelRes = R.string.add_new_address_region_field,
                state = state.regionFieldState,
                onValueChange = { dispatch(AddressFormViewAction.SetRegion(it)) },
                onOpenPicker = { navController.navigate("region") },
            )
            // Works like the region field, but dispatches SetProvince and opens the "province"
            // route.
            AddressField(
                labelRes = R.string.add_new_address_province_field,
                state = state.provinceFieldState,
                onValueChange = { dispatch(AddressFormViewAction.SetProvince(it)) },
                onOpenPicker = { navController.navigate("province") },
            )
            // Works like the region field, but dispatches SetDistrict and opens the "district"
            // route.
            AddressField(
                labelRes = R.string.add_new_address_district_field,
                state = state.districtFieldState,
                onValueChange = { dispatch(AddressFormViewAction.SetDistrict(it)) },
                onOpenPicker = { navController.navigate("district") },
            )
            // Works like the region field, but dispatches SetBarangay and opens the "barangay"
            // route.
            AddressField(
                labelRes = R.string.add_new_address_barangay_field,
                state = state.barangayFieldState,
                onValueChange = { dispatch(AddressFormViewAction.SetBarangay(it)) },
                onOpenPicker = { navController.navigate("barangay") },
            )
            // Works like the region field, but dispatches SetPostalCode and opens the
            // "postal_code" route.
            AddressField(
                labelRes = R.string.add_new_address_postal_code_field,
                state = state.postalCodeFieldState,
                onValueChange = { dispatch(AddressFormViewAction.SetPostalCode(it)) },
                onOpenPicker = { navController.navigate("postal_code") },
            )
            // Bottom alignment lines the short dropdown up with the bottom edge of the taller
            // labelled phone field.
            Row(
                verticalAlignment = Alignment.Bottom,
            ){
                // selectedIndex points into phoneCountries. In the error preview, index 1 selects
                // the Indonesia entry with callPrefix 62. A new choice is sent as
                // SetPhoneCountryIndex, not applied here.
                PomeloPhoneCountryCodeDropdown(
                    selectedIndex = state.selectedPhoneCountryIndex,
                    items = state.phoneCountries,
                    onIndexChange = { dispatch(AddressFormViewAction.SetPhoneCountryIndex(it)) },
                    modifier = Modifier.width(58.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives the phone field all the row width left after the 58dp dropdown
                // and the 12dp gap. The Phone keyboard type and Send action let the user submit
                // straight from this field with the same Submit action as the footer.
                PmlTextField(
                    value = state.phone,
                    onValueChange = { dispatch(AddressFormViewAction.SetPhone(it)) },
                    label = stringResource(R.string.fui_phone_hint),
                    error = state.phoneError?.text(),
                    modifier = Modifier.weight(1f),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Send,
                    ),
                    keyboardActions = KeyboardActions(
                        onSend = { dispatch(AddressFormViewAction.Submit) },
                    )
                )
            }
            Spacer(Modifier.height(4.dp))
            // The caption under the row shows the phone error in the theme's error colour when one
            // exists, and otherwise shows the phone number condition text. The safe call and
            // orEmpty are there because phoneError is read again inside the branch.
            if (state.phoneError != null) {
                Text(
                    text = state.phoneError?.text().orEmpty(),
                    style = PmlTheme.typography.caption.copy(color = MaterialTheme.colors.error)
                )
            } else {
                Text(
                    text = stringResource(R.string.add_new_address_phone_number_field_condition),
                    style = PmlTheme.typography.caption
                )
            }
            // Leaves 88dp of blank space after the phone caption at the end of the scrolling
            // column.
            Spacer(Modifier.height(88.dp))
        }
    }
}

/**
 * Uses an all-default state: id null gives the add title, loading follows the default, and no
 * values are filled in.
 */
@Preview
@Composable
fun AddressFormPreviewWithoutValue() {
    PmlTheme {
        AddressFormScreen()
    }
}

/**
 * Fills the name, description and phone with two phone countries, selecting index 0, the
 * Philippines entry with callPrefix 63.
 */
@Preview
@Composable
fun AddressFormPreviewWithValue() {
    PmlTheme {
        AddressFormScreen(
            state = AddressFormViewState(
                firstName = "Sample_fName",
                lastName = "Sample_lName",
                addressDescription = "Sample_address_description",
                phoneCountries = listOf(
                    PhoneCountry(id = 0, title = "Philippines", country = Country.PHILIPPINES, callPrefix = 63),
                    PhoneCountry(id = 1, title = "Indonesia", country = Country.INDONESIA, callPrefix = 62)
                ),
                selectedPhoneCountryIndex = 0,
                phone = "9000000000"
            )
        )
    }
}

/**
 * Uses the same state values as the filled preview, so it renders the same form.
 */
@Preview
@Composable
fun AddressFormPreviewWithValueAndPicker() {
    PmlTheme {
        AddressFormScreen(
            state = AddressFormViewState(
                firstName = "Sample_fName",
                lastName = "Sample_lName",
                addressDescription = "Sample_address_description",
                phoneCountries = listOf(
                    PhoneCountry(id = 0, title = "Philippines", country = Country.PHILIPPINES, callPrefix = 63),
                    PhoneCountry(id = 1, title = "Indonesia", country = Country.INDONESIA, callPrefix = 62)
                ),
                selectedPhoneCountryIndex = 0,
                phone = "9000000000"
            )
        )
    }
}

/**
 * Sets only addressDescriptionError, so the error appears under the description field alone. The
 * phone is empty with no phoneError, so the caption still shows the condition text, and index 1
 * selects Indonesia.
 */
@Preview
@Composable
fun AddressFormPreviewWithValueAndPickerAndError() {
    PmlTheme {
        AddressFormScreen(
            state = AddressFormViewState(
                firstName = "Sample_fName",
                lastName = "Sample_lName",
                addressDescription = "Sample_address_description",
                phoneCountries = listOf(
                    PhoneCountry(id = 0, title = "Philippines", country = Country.PHILIPPINES, callPrefix = 63),
                    PhoneCountry(id = 1, title = "Indonesia", country = Country.INDONESIA, callPrefix = 62)
                ),
                selectedPhoneCountryIndex = 1,
                phone = "",
                addressDescriptionError = PmlTextData.Raw("something")
            )
        )
    }
}
