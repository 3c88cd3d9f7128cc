package com.mobile.pomelo.kmm

import com.mobile.pomelo.inert
import android.app.Application
import android.content.Context
import android.os.Looper
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.Shop
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.kmm.base.domain.model.AddressFieldState
import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewAction
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewModel
import com.mobile.pomelo.kmm.base.presentation.addressform.AddressFormViewState
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.di.PmlHttpClientType
import com.mobile.pomelo.kmm.data.di.UNSECURE_PREFS
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.repository.AddressRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.stub.backend.ShopBackend
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The address form (jobs 11 and 17), as Koin builds its view model, on the backend stand-in, for a Thai customer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressFormTest {
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        System.setProperty("pomelo.baseEndpoint", ShopBackend.start(0))
        val token = ShopBackend.signUp("ann@shop.example", "secret12", "Ann", "Lee")!!
        val context = RuntimeEnvironment.getApplication()
        fun settings(name: String): ObservableSettings =
            SharedPreferencesSettings(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        val host = module {
            single<AppConfig> { AppConfigImpl() }
            single<ObservableSettings> { settings("prefs") }
            single<com.russhwolf.settings.Settings> { get<ObservableSettings>() }
            single<ObservableSettings>(named(UNSECURE_PREFS)) { settings(UNSECURE_PREFS) }
            single(named(PmlHttpClientType.NORMAL)) {
                HttpClient(OkHttp) {
                    install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
                    defaultRequest { header("Authorization", "bearer $token") }
                }
            }
            single<PomeloFirebase> { inert() }
            single<PomeloAnalytics> { inert() }
            single<PmlAnalytics> { inert() }
            single { ErrorMessageMapper() }
        }
        koin = startKoin { modules(BaseModule.allModules + KmmDataModule.allModules + host) }.koin
        koin.get<PomeloSharedPrefRepo>().apply {
            shopId = Shop.THAILAND.id
            isoCountryCode = "TH"
            countryWorldWideId = 206
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        ShopBackend.stop()
        System.clearProperty("pomelo.baseEndpoint")
    }

    /** Runs the main looper until the form's state passes [check]. */
    private fun AddressFormViewModel.awaitState(check: (AddressFormViewState) -> Boolean): AddressFormViewState {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            state.value.takeIf(check)?.let { return it }
            check(System.currentTimeMillis() < end) { "form stuck at ${state.value}" }
            Thread.sleep(20)
        }
    }

    private fun AddressFieldState.choices() = (this as AddressFieldState.Picker).items.map { it.text }

    @Test
    fun anEmptyFormIsRefusedFieldByFieldAndAFilledOneIsSaved() {
        val form = koin.get<AddressFormViewModel>()
        form.dispatch(AddressFormViewAction.Initialize())
        val ready = form.awaitState { !it.loading }
        assertEquals(66, ready.callPrefix)
        assertEquals(AddressFieldState.Unavailable, ready.regionFieldState)

        form.dispatch(AddressFormViewAction.Submit)
        val refused = form.awaitState { it.firstNameError != null }
        assertNotNull(refused.phoneError)
        assertNotNull(refused.provinceFieldState.error)

        form.dispatch(AddressFormViewAction.SetFirstName("Ann"))
        form.dispatch(AddressFormViewAction.SetLastName("Lee"))
        form.dispatch(AddressFormViewAction.SetDescription("1 Rama I Road"))
        form.dispatch(AddressFormViewAction.SetPhone("0812345678"))
        form.dispatch(AddressFormViewAction.SetProvince("Bangkok"))
        val districts = form.awaitState { it.districtFieldState.choices().isNotEmpty() }.districtFieldState.choices()
        form.dispatch(AddressFormViewAction.SetDistrict(districts.first()))
        val postalCodes = form.awaitState { it.postalCodeFieldState.choices().isNotEmpty() }.postalCodeFieldState.choices()
        form.dispatch(AddressFormViewAction.SetPostalCode(postalCodes.first()))
        form.dispatch(AddressFormViewAction.Submit)
        val saved = form.awaitState { !it.loading }
        assertNull(saved.firstNameError)

        val stored = (runBlocking { koin.get<AddressRepository>().fetchAddresses() } as PmlResult.Success).value.single()
        assertEquals("Ann", stored.firstname)
        assertEquals(postalCodes.first(), stored.postcode)
        assertEquals(66, stored.phoneNumber?.countryCode)
    }
}
