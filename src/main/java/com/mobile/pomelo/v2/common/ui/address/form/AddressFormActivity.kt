/*
 * Hosts the address form for creating or editing an address, with one Compose navigation graph
 * that holds the form and its picker screens. On start, the view model receives an Initialize
 * action carrying the id from the intent. The view model then emits effects that move between the
 * form and the province, district, barangay and postal-code pickers. Each picker sends the chosen
 * value back as a view-model action. The final effect returns RESULT_OK and closes the activity.
 */
package com.mobile.pomelo.v2.common.ui.address.form

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewAction
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewEffect
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewModel
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.util.Source
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.address.form.compose.AddressFieldPickerScreen
import com.mobile.pomelo.v2.common.ui.address.form.compose.AddressFormScreen
import com.mobile.pomelo.v2.common.ui.compose.CartButtonEnvironment
import com.mobile.pomelo.v2.common.ui.compose.localCartButtonEnvironment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressFormActivity : BaseActivity() {

    companion object {
        const val EXTRA_ID = "EXTRA_ID"
    }

    /**
     * Read lazily from the launching intent's "source" extra; it becomes null if the extra is
     * absent or is not a Source, and the form then gets false for the profile flag.
     */
    private val source: Source? by lazy {
        intent?.getSerializableExtra("source") as? Source
    }

    // A missing id (0) means a new address is being created
    val id: Long? by lazy { intent?.getLongExtra(EXTRA_ID, 0L)?.takeIf { it != 0L } }

    val viewModel: AddressFormViewModel by viewModel()

    /**
     * Supplies the cart count that the cart button shows in the composed screens.
     */
    val cartSessionRepository: CartSessionRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme wraps everything, so each route below renders with the same styling.
        setContent {
            PmlTheme {
                // Remembered across recompositions, so the back stack survives state updates; the
                // effect handler and the form screen both drive this single controller.
                val navController = rememberNavController()

                // The cart button environment pairs the live cart count with the router's
                // openCart, so any cart button under this tree works without extra wiring.
                CompositionLocalProvider(
                    localCartButtonEnvironment provides CartButtonEnvironment(
                        cartSessionRepository.cartCountState,
                        commonRouter::openCart
                    )
                ) {
                    // Initialize(id) is the first action dispatched, and a null id selects
                    // creation mode. The second lambda turns each one-off effect into navigation
                    // or activity calls.
                    ViewModelContainer(
                        viewModel,
                        { AddressFormViewAction.Initialize(id) },
                        { viewEffect ->
                            when (viewEffect) {
                                AddressFormViewEffect.OpenChooseProvince -> navController.navigate("province")
                                AddressFormViewEffect.OpenChooseDistrict -> navController.navigate("district")
                                AddressFormViewEffect.OpenChooseBarangay -> navController.navigate("barangay")
                                AddressFormViewEffect.OpenChoosePostalCode -> navController.navigate("postal_code")
                                // Passing false keeps "form" itself and pops every picker above
                                // it. For example, the stack form then district returns to form.
                                AddressFormViewEffect.BackToForm -> navController.popBackStack("form", false)
                                AddressFormViewEffect.BackToAddressBook -> {
                                    // The result code is set before finish, so the caller can tell
                                    // that the address was saved and not cancelled.
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                                is AddressFormViewEffect.ShowError -> showSnackbar(viewEffect.text.text(this@AddressFormActivity))
                            }
                        }
                    ) {
                        // Inside this block, state and dispatch come from the container's content
                        // scope. Each route reads the current state, so the pickers show
                        // up-to-date options.
                        NavHost(navController, startDestination = "form") {
                            composable("form") {
                                // The boolean is true only when the activity was opened from the
                                // profile source.
                                AddressFormScreen(
                                    state,
                                    source == Source.PROFILE,
                                    dispatch,
                                    navController
                                )
                            }
                            // A region choice goes back through the view model as SetRegion, and
                            // the view model alone decides what happens next.
                            composable("region") {
                                AddressFieldPickerScreen(
                                    title = stringResource(id = R.string.choose_province_toolbar),
                                    fieldState = state.regionFieldState.toPicker(),
                                    onValueChanged = { viewModel.dispatch(AddressFormViewAction.SetRegion(it)) }
                                )
                            }
                            composable("province") {
                                // The field state is converted with toPicker, and the chosen value
                                // is dispatched as SetProvince. The same pattern repeats for each
                                // picker below.
                                AddressFieldPickerScreen(
                                    title = stringResource(id = R.string.choose_province_toolbar),
                                    fieldState = state.provinceFieldState.toPicker(),
                                    onValueChanged = { viewModel.dispatch(AddressFormViewAction.SetProvince(it)) }
                                )
                            }
                            composable("district") {
                                AddressFieldPickerScreen(
                                    title = stringResource(id = R.string.choose_district_toolbar),
                                    fieldState = state.districtFieldState.toPicker(),
                                    onValueChanged = { viewModel.dispatch(AddressFormViewAction.SetDistrict(it)) }
                                )
                            }
                            composable("barangay") {
                                AddressFieldPickerScreen(
                                    title = stringResource(id = R.string.choose_barangay_toolbar),
                                    fieldState = state.barangayFieldState.toPicker(),
                                    onValueChanged = { viewModel.dispatch(AddressFormViewAction.SetBarangay(it)) }
                                )
                            }
                            composable("postal_code") {
                                AddressFieldPickerScreen(
                                    title = stringResource(id = R.string.choose_postal_code_toolbar),
                                    fieldState = state.postalCodeFieldState.toPicker(),
                                    onValueChanged = { viewModel.dispatch(AddressFormViewAction.SetPostalCode(it)) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
