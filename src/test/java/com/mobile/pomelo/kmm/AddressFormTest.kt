/*
 * Fills in the address form view model for a Thai shop and checks both that it refuses an empty
 * form and what address it saves. setUp signs up a customer, starts Koin with that customer's
 * token, and writes the shop and country into shared preferences before the view model is created.
 * Each step dispatches an action and then waits with awaitState for a matching state. Province,
 * district and postal code are therefore chosen in that order, each from choices that load after
 * the previous pick. The saved address is read back through AddressRepository.
 */
package com.mobile.pomelo.kmm

import android.app.Application
import com.mobile.pomelo.Shop
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.awaitValue
import com.mobile.pomelo.hostModule
import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.kmm.base.domain.model.AddressFieldState
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewAction
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewModel
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewState
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.repository.AddressRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.stub.backend.ShopBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The address form (checkout and profile), as Koin builds its view model, on the backend stand-in, for a Thai customer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressFormTest {
    private lateinit var koin: Koin

    @get:Rule
    val backend = ShopBackendRule()

    @Before
    fun setUp() {
        // signUp returns a nullable token, and !! makes setup fail if the sign-up does not
        // succeed.
        val token = ShopBackend.signUp("ann@shop.example", "secret12", "Ann", "Lee")!!
        koin = startKoin { modules(BaseModule.allModules + KmmDataModule.allModules + hostModule(token = token)) }.koin
        // These values must be set before the test fetches the view model, because the form's
        // prefix and fields are expected to follow them.
        koin.get<PomeloSharedPrefRepo>().apply {
            shopId = Shop.THAILAND.id
            isoCountryCode = "TH"
            countryWorldWideId = 206
        }
    }

    /**
     * Polls until the current state passes check, then returns that state.
     */
    private fun AddressFormViewModel.awaitState(check: (AddressFormViewState) -> Boolean) = awaitValue { state.value.takeIf(check) }

    /**
     * Only valid on picker fields, since any other field state makes the cast throw.
     */
    private fun AddressFieldState.choices() = (this as AddressFieldState.Picker).items.map { it.text }

    @Test
    fun anEmptyFormIsRefusedFieldByFieldAndAFilledOneIsSaved() {
        val form = koin.get<AddressFormViewModel>()
        form.dispatch(AddressFormViewAction.Initialize())
        val ready = form.awaitState { !it.loading }
        // The form gives calling prefix 66 for the TH settings, and the saved phone number below
        // must carry the same code.
        assertEquals(66, ready.callPrefix)
        assertEquals(AddressFieldState.Unavailable, ready.regionFieldState)

        form.dispatch(AddressFormViewAction.Submit)
        // Waiting on the first-name error alone is enough, because the other errors arrive in the
        // same refused state.
        val refused = form.awaitState { it.firstNameError != null }
        assertNotNull(refused.phoneError)
        assertNotNull(refused.provinceFieldState.error)

        form.dispatch(AddressFormViewAction.SetFirstName("Ann"))
        form.dispatch(AddressFormViewAction.SetLastName("Lee"))
        form.dispatch(AddressFormViewAction.SetDescription("1 Rama I Road"))
        form.dispatch(AddressFormViewAction.SetPhone("0812345678"))
        form.dispatch(AddressFormViewAction.SetProvince("Bangkok"))
        // District choices appear only after the province is set, and the first one is taken.
        val districts = form.awaitState { it.districtFieldState.choices().isNotEmpty() }.districtFieldState.choices()
        form.dispatch(AddressFormViewAction.SetDistrict(districts.first()))
        // Postal codes in turn depend on the chosen district.
        val postalCodes = form.awaitState { it.postalCodeFieldState.choices().isNotEmpty() }.postalCodeFieldState.choices()
        form.dispatch(AddressFormViewAction.SetPostalCode(postalCodes.first()))
        form.dispatch(AddressFormViewAction.Submit)
        val saved = form.awaitState { !it.loading }
        assertNull(saved.firstNameError)

        // single throws unless exactly one address was stored, and the cast throws if the fetch
        // failed.
        val stored = (runBlocking { koin.get<AddressRepository>().fetchAddresses() } as PmlResult.Success).value.single()
        assertEquals("Ann", stored.firstname)
        assertEquals(postalCodes.first(), stored.postcode)
        assertEquals(66, stored.phoneNumber?.countryCode)
    }
}
