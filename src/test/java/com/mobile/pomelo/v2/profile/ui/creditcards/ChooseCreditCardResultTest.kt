/*
 * Tests what a picked saved card turns into, and two behaviours of the card list. The first test
 * runs the result bundle builder through the payment-method mapper, which is built on prefs whose
 * shop id is Thailand, and reads the payment method out of the bundle. The second composes the
 * card list in a loading state that blocks back, then presses back. The third starts the app's
 * Koin with the remote card source replaced by a recorder, opens the list from the profile and
 * waits until the cards are requested. `tearDown` stops Koin after every test.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.os.BundleCompat
import com.mobile.pomelo.Shop
import com.mobile.pomelo.domain.mappers.CreditCardEntityToPaymentMethodDTOMapper
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.idleUntil
import com.mobile.pomelo.kmm.data.model.CreditCardEntity
import com.mobile.pomelo.kmm.data.model.GetCreditCardsApiResponseEntity
import com.mobile.pomelo.kmm.data.remote.CreditCardRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.profile.presentation.creditcards.CreditCardViewState
import com.mobile.pomelo.startAppKoin
import com.mobile.pomelo.stub
import com.mobile.pomelo.ui.util.Source
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.profile.ui.creditcards.compose.CreditCardListScreen
import com.mobile.pomelo.testPrefs
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The card picked from the saved cards is what the order pays with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseCreditCardResultTest {
    @After fun tearDown() = stopKoin()

    /**
     * `!!` fails if the bundle has no `PaymentMethodDTO` stored under "selectedPaymentMethod".
     */
    private fun picked(b: Bundle) = BundleCompat.getParcelable(b, "selectedPaymentMethod", PaymentMethodDTO::class.java)!!

    @Test
    fun thePickedCardPaysThroughItsShopsGatewayAndPayAtStoreIsItsParent() {
        // The shop id is set before the mapper is built on these prefs; for this shop, the gateway
        // is expected to be `SOLVILIX`.
        val prefs = testPrefs().apply { shopId = Shop.THAILAND.id }
        val build = ChooseCreditCardResultBundleBuilderImpl(CreditCardEntityToPaymentMethodDTOMapper(prefs))
        val card = CreditCardEntity(token = "tok-1", type = "visa", last4Digits = "4242")
        // Without pickup confirmation, the parent strategy is `NONE`.
        picked(build(card, isPickupCardConfirmation = false, isTTBPickupAtStore = false)).let {
            assertEquals(PaymentTypes.Type.SOLVILIX to PaymentTypes.Type.NONE, it.paymentStrategyType to it.parentPaymentStrategyType)
            assertEquals("tok-1", it.token)
            // The mapper prefixes the last four digits with "****".
            assertEquals("****4242", it.last4) // what the bag's payment row shows
        }
        // Only the case where both pickup flags are true is checked, and there the parent becomes
        // `PAY_AT_STORE`.
        picked(build(card, isPickupCardConfirmation = true, isTTBPickupAtStore = true)).let {
            assertEquals(PaymentTypes.Type.SOLVILIX to PaymentTypes.Type.PAY_AT_STORE, it.paymentStrategyType to it.parentPaymentStrategyType)
        }
    }

    @Test
    fun backWhileACardIsBeingDeletedStaysOnTheCardList() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // `isLoadingBlockBack` is true here, so the screen is expected to consume the back press.
        activity.setContent {
            PmlTheme { CreditCardListScreen(CreditCardViewState(isLoading = true, isLoadingBlockBack = true, isPickUpMode = true)) }
        }
        activity.onBackPressedDispatcher.onBackPressed()
        // The activity still running shows that the back press went to the screen and did not
        // close the activity.
        assertFalse(activity.isFinishing)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // the list asks for its cards once it is drawn
    fun theCardsOpenedFromTheProfileAreNotFetchedForAPayAtStoreOrder() {
        val asked = mutableListOf<Any?>()
        val koin = startAppKoin(module {
            // The stub records the first argument of every call and answers with an empty card
            // response.
            single<CreditCardRemoteDataSource> { stub { _, a -> asked += a[0]; GetCreditCardsApiResponseEntity() } }
        })
        // The shop is set on the prefs that Koin provides, so the fragment reads the same value.
        koin.get<PomeloSharedPrefRepo>().shopId = Shop.THAILAND.id
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val cards = CreditCardListFragment().apply { arguments = bundleOf("source" to Source.PROFILE) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cards).commitNow()
        // Each round advances the main looper by 50 ms, and waiting stops once a fetch has been
        // recorded.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); asked.isNotEmpty() }
        // Exactly one fetch was made, and its first argument was false.
        assertEquals(listOf(false), asked)
    }
}
