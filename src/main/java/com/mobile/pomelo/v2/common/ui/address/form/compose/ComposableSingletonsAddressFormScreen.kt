/*
 * Holds four composable lambdas, each passing a hand-built AddressFormViewState straight to
 * AddressFormScreen. All four use the same single phone country (Thailand, dialling code 66)
 * selected at index 0. They differ only in which text values are filled, whether the province,
 * city and zip code fields are free-text inputs or pickers, and whether error texts are set. Each
 * lambda builds its own state, and none of them shares state with another or depends on call
 * order.
 */
package com.mobile.pomelo.v2.common.ui.address.form.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.domain.model.AddressFieldState
import com.mobile.pomelo.kmm.base.domain.model.PhoneCountry
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewState
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.profile.domain.model.Country
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Preview contents for the address form screen, shown inside PmlTheme:
// empty form, filled text inputs, filled pickers and error state.
internal object `ComposableSingletons$AddressFormScreenKt` {
    /**
     * Every location field is an empty TextInput, and the other text fields keep the constructor
     * defaults. selectedPhoneCountryIndex 0 points at the only entry in phoneCountries, so any
     * other index would fall outside that one-element list.
     */
    internal val `lambda-1`: @Composable PmlThemeScope.() -> Unit = {
        AddressFormScreen(
            viewState = AddressFormViewState(
                isDefault = false,
                phoneCountries = listOf(
                    PhoneCountry(206, "Thailand", Country.THAILAND, 66)
                ),
                selectedPhoneCountryIndex = 0,
                regionField = AddressFieldState.TextInput(),
                provinceField = AddressFieldState.TextInput(),
                cityField = AddressFieldState.TextInput(),
                barangayField = AddressFieldState.TextInput(),
                zipCodeField = AddressFieldState.TextInput(),
            )
        )
    }
    /**
     * Same as the empty case, but every text value is filled, so all five location fields are text
     * inputs that hold values. The phone number string does not include the 66 dialling code,
     * which is carried by the selected PhoneCountry.
     */
    internal val `lambda-2`: @Composable PmlThemeScope.() -> Unit = {
        AddressFormScreen(
            viewState = AddressFormViewState(
                isDefault = false,
                phoneCountries = listOf(
                    PhoneCountry(206, "Thailand", Country.THAILAND, 66)
                ),
                selectedPhoneCountryIndex = 0,
                buildingNo = "111/2222 Village",
                regionField = AddressFieldState.TextInput("Region"),
                provinceField = AddressFieldState.TextInput("Bangkok"),
                cityField = AddressFieldState.TextInput("Bangbon"),
                barangayField = AddressFieldState.TextInput("barangay"),
                zipCodeField = AddressFieldState.TextInput("10150"),
                firstName = "Test",
                lastName = "User",
                phoneNumber = "824445555"
            )
        )
    }
    /**
     * Province, city and zip code become Picker states with empty item lists but a selectedItem
     * already set, so each carries a chosen value with no options to pick from. Region and
     * barangay are not passed, so they take the constructor defaults.
     */
    internal val `lambda-3`: @Composable PmlThemeScope.() -> Unit = {
        AddressFormScreen(
            viewState = AddressFormViewState(
                isDefault = false,
                phoneCountries = listOf(
                    PhoneCountry(206, "Thailand", Country.THAILAND, 66)
                ),
                selectedPhoneCountryIndex = 0,
                buildingNo = "111/2222 Village",
                firstName = "Test",
                lastName = "User",
                phoneNumber = "813335555",
                provinceField = AddressFieldState.Picker(items = emptyList(), selectedItem = "Bangkok"),
                cityField = AddressFieldState.Picker(items = emptyList(), selectedItem = "Bangbon"),
                zipCodeField = AddressFieldState.Picker(items = emptyList(), selectedItem = "10150")
            )
        )
    }
    /**
     * Sets the same error text on every person and building field and on the three pickers. The
     * pickers get an empty selectedItem, so each error is paired with a blank choice, unlike the
     * filled picker case above.
     */
    internal val `lambda-4`: @Composable PmlThemeScope.() -> Unit = {
        AddressFormScreen(
            viewState = AddressFormViewState(
                isDefault = false,
                phoneCountries = listOf(
                    PhoneCountry(206, "Thailand", Country.THAILAND, 66)
                ),
                selectedPhoneCountryIndex = 0,
                buildingNo = "111/2222 Village",
                buildingNoError = PmlTextData.Raw("Error"),
                firstName = "Test",
                firstNameError = PmlTextData.Raw("Error"),
                lastName = "User",
                lastNameError = PmlTextData.Raw("Error"),
                phoneNumber = "813335555",
                phoneNumberError = PmlTextData.Raw("Error"),
                provinceField = AddressFieldState.Picker(
                    items = emptyList(), selectedItem = "", errorMessage = PmlTextData.Raw(
                        "Error")),
                cityField = AddressFieldState.Picker(items = emptyList(), selectedItem = "", errorMessage = PmlTextData.Raw(
                    "Error")),
                zipCodeField = AddressFieldState.Picker(items = emptyList(), selectedItem = "", errorMessage = PmlTextData.Raw(
                    "Error"))
            )
        )
    }
}
