/*
 * CartSessionManager keeps the current CartSession in a BehaviorSubject, so subscribers get the
 * live session at once and every later replacement. stopSession raises the reset flag on the old
 * session, resets the shared repository, then publishes a new session. CartSession keeps each
 * checkout choice in its own BehaviorSubject seeded with an empty or NONE value, so its getters
 * never meet an empty subject and new observers get the latest value at once. The payment
 * strategy, card token, store credit flag, carrier id and promo message are plain fields with no
 * stream. The cart count lives in the repository's state, shared by every session.
 */
package com.mobile.pomelo.domain.cart

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.carrier.CarrierModel
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.pickup.PickUpDate
import com.mobile.pomelo.domain.paymentGateway.strategies.base.PaymentStrategy
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.asObservable

/**
 * Holds the checkout session of the current bag: one [CartSession] at a time, replaced by a
 * fresh one when the session stops (after an order is placed or the user signs out).
 */
class CartSessionManager(private val cartSessionRepository: CartSessionRepository) {
    /**
     * Seeded with a first session, so session never reads an empty subject.
     */
    private val sessions = BehaviorSubject.createDefault(CartSession(cartSessionRepository))

    /**
     * Read on every access, so a reference kept from before stopSession still points at the old,
     * reset session.
     */
    val session: CartSession
        get() = sessions.value!!

    fun observeSession(): Observable<CartSession> = sessions

    /**
     * Comes from the repository, not from a session, so this stream keeps going across
     * stopSession.
     */
    fun observeCartCount(): Observable<Int> = cartSessionRepository.cartCountState.asObservable()

    /**
     * The old session's reset flag is raised before the new session is published, so its observers
     * hear of the reset while sessions still holds it.
     */
    fun stopSession() {
        session.resetCart()
        cartSessionRepository.reset()
        sessions.onNext(CartSession(cartSessionRepository))
    }
}

/**
 * The bag, address, carrier, pickup date, payment and loyalty choices of one checkout; each
 * save* publishes to the matching observe* stream.
 */
class CartSession(private val cartSessionRepository: CartSessionRepository) {
    private val cartSubject = BehaviorSubject.createDefault(CartDetailsModel())
    private val addressSubject = BehaviorSubject.createDefault(AddressModel.NONE)
    private val carriersSubject = BehaviorSubject.createDefault(emptyList<CarrierModel>())
    private val pickUpDateSubject = BehaviorSubject.createDefault(PickUpDate.NONE)
    private val paymentMethodSubject = BehaviorSubject.createDefault(PaymentMethodDTO.NONE)
    private val loyaltySubject = BehaviorSubject.createDefault(CartLoyaltyData())
    /**
     * Starts false and is only ever set to true, through resetCart.
     */
    private val cartResetSubject = BehaviorSubject.createDefault(false)

    val cart: CartDetailsModel get() = cartSubject.value!!
    val address: AddressModel get() = addressSubject.value!!
    val carriers: List<CarrierModel> get() = carriersSubject.value!!
    val pickUpDate: PickUpDate get() = pickUpDateSubject.value!!
    val paymentMethod: PaymentMethodDTO get() = paymentMethodSubject.value!!
    val loyaltyData: CartLoyaltyData get() = loyaltySubject.value!!
    var paymentStrategy: PaymentStrategy? = null
        private set
    var paymentCardToken: String? = null
        private set
    var isUseStoreCredit: Boolean = false
        private set
    var selectedCarrier: Int? = null
        private set
    /**
     * savePickupPromoNotiMessage turns null into an empty string, so this value is never null.
     */
    var pickupPromoNotiMessage: String = ""
        private set

    fun saveCart(cart: CartDetailsModel) = cartSubject.onNext(cart)
    fun saveAddress(address: AddressModel) = addressSubject.onNext(address)
    fun saveCarrierList(carriers: List<CarrierModel>) = carriersSubject.onNext(carriers)
    fun savePickUpDate(pickUpDate: PickUpDate) = pickUpDateSubject.onNext(pickUpDate)
    fun savePaymentMethod(paymentMethod: PaymentMethodDTO) = paymentMethodSubject.onNext(paymentMethod)
    fun saveLoyaltyData(loyaltyData: CartLoyaltyData) = loyaltySubject.onNext(loyaltyData)
    fun savePaymentStrategy(strategy: PaymentStrategy?) { paymentStrategy = strategy }
    fun savePaymentCardToken(token: String?) { paymentCardToken = token }
    fun saveUseStoreCredit(use: Boolean) { isUseStoreCredit = use }
    fun saveSelectedCarrier(carrierId: Int?) { selectedCarrier = carrierId }
    fun savePickupPromoNotiMessage(message: String?) { pickupPromoNotiMessage = message.orEmpty() }
    /**
     * Writes the repository state that CartSessionManager.observeCartCount reads, so the new count
     * reaches those observers whichever session wrote it.
     */
    fun saveCartCount(count: Int) { cartSessionRepository.cartCountState.value = count }

    fun observeCart(): Observable<CartDetailsModel> = cartSubject
    fun observeAddress(): Observable<AddressModel> = addressSubject
    fun observeCarriers(): Observable<List<CarrierModel>> = carriersSubject
    fun observePickUpDate(): Observable<PickUpDate> = pickUpDateSubject
    fun observePaymentMethod(): Observable<PaymentMethodDTO> = paymentMethodSubject
    fun observeLoyaltyData(): Observable<CartLoyaltyData> = loyaltySubject
    fun observeCartReset(): Observable<Boolean> = cartResetSubject

    fun resetCart() = cartResetSubject.onNext(true)
}
