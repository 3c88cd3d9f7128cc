/*
 * Converts order-related JSON responses into domain models and builds the checkout request from a
 * cart checkout event. Overloaded map functions are picked by argument type: the order-details
 * mapper calls the address, voucher, payment, summary, detail and status-tracking overloads, and
 * the history mapper calls the history-entry and history-address overloads. Missing scalars mostly
 * become 0, 0.0, false or an empty string, and missing lists become empty lists, so callers rarely
 * see nulls. Several nested mappers take nullable input and still return an object whose fields
 * are null or defaulted. The checkout mapper is the only one that reads shared state, the shop id
 * held in the preferences repository.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.order.JsonCartCheckOutResponse
import com.mobile.pomelo.data.api.model.order.JsonOrderDetails
import com.mobile.pomelo.data.api.model.order.JsonOrderHistoryResponse
import com.mobile.pomelo.data.api.model.order.JsonRefundSalesSummaryResponse
import com.mobile.pomelo.domain.model.cart.CartCheckOutPostModel
import com.mobile.pomelo.domain.model.cart.isFreeOrder
import com.mobile.pomelo.domain.model.order.AddressOrderDetails
import com.mobile.pomelo.domain.model.order.CartCheckOutPostResponse
import com.mobile.pomelo.domain.model.order.OrderDetail
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.model.order.OrderHistoryAddress
import com.mobile.pomelo.domain.model.order.OrderHistoryResponse
import com.mobile.pomelo.domain.model.order.OrderPayment
import com.mobile.pomelo.domain.model.order.OrderPaymentAccount
import com.mobile.pomelo.domain.model.order.OrderSummary
import com.mobile.pomelo.domain.model.order.OrderVoucher
import com.mobile.pomelo.domain.model.order.Redirect
import com.mobile.pomelo.domain.model.order.RedirectData
import com.mobile.pomelo.domain.model.order.RefundSalesSummaryResponseModel
import com.mobile.pomelo.domain.model.order.StatusTracking
import com.mobile.pomelo.domain.model.pickup.PickUpDate
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.ui.util.DeepLinkUtils

/**
 * The class keeps no state of its own; sharedPrefRepo is read only when a checkout event is
 * mapped, so all other overloads depend on their argument alone.
 */
class OrderMapper(private val sharedPrefRepo: PomeloSharedPrefRepo) {

    /**
     * Status and order id default to 0, and message, total, authorizeUri and returnUri default to
     * an empty string. translatedMessage passes through as it is. A missing redirect stays null
     * rather than becoming an empty Redirect.
     */
    fun map(response: JsonCartCheckOutResponse) = CartCheckOutPostResponse(
        response.status ?: 0,
        response.message ?: "",
        response.translatedMessage,
        response.totalPaidFormatted ?: "",
        response.idOrder ?: 0,
        response.authorizeUri ?: "",
        response.returnUri ?: "",
        response.redirect?.let { map(it) }
    )

    /**
     * A null argument still yields a Redirect, with every field null. The nested data and
     * deeplinkRedirect go through their own map overloads, chosen by type, and only when they are
     * present.
     */
    fun map(redirect: JsonCartCheckOutResponse.Redirect?): Redirect = Redirect(
        data = redirect?.data?.let { map(it) },
        name = redirect?.name,
        method = redirect?.method,
        url = redirect?.url,
        deeplinkRedirect = redirect?.deeplinkRedirect?.let { map(it) },
        orderContextToken = redirect?.orderContextToken
    )

    /**
     * The three fields are copied one to one. A null argument gives a RedirectData whose paReq,
     * termUrl and md are all null.
     */
    fun map(redirectData: JsonCartCheckOutResponse.Redirect.RedirectData?) = RedirectData(
        paReq = redirectData?.paReq,
        termUrl = redirectData?.termUrl,
        md = redirectData?.md
    )

    /**
     * The order id comes from the caller, not from the JSON. Null entries are dropped from
     * statusTracking before mapping, while the other lists are mapped as they stand. The refund
     * summary feeds canceledOrderSummary through the RefundSummary overload, which rewrites
     * rawValue. Address and voucher always produce an object even when absent, and a missing
     * payment becomes a default OrderPayment(). Fields such as reference, shippingId, hasFeedback
     * and isExtended pass through without defaults.
     */
    fun map(
        orderId: Int,
        jsonOrderDetails: JsonOrderDetails
    ) = OrderDetailsModel(
        orderId = orderId, reference = jsonOrderDetails.reference,
        referenceName = jsonOrderDetails.referenceName,
        referenceLink = jsonOrderDetails.referenceLink,
        currentStatusCode = jsonOrderDetails.currentStatusCode ?: 0,
        currentStatusName = jsonOrderDetails.currentStatusName ?: "",
        statusDate = jsonOrderDetails.statusDate ?: "",
        estimatedName = jsonOrderDetails.estimatedName ?: "",
        estimatedDate = jsonOrderDetails.estimatedDate ?: "",
        pickupDate = jsonOrderDetails.pickupDate ?: "",
        startHour = jsonOrderDetails.startHour ?: "",
        endHour = jsonOrderDetails.endHour ?: "",
        orderDate = jsonOrderDetails.orderDate ?: "",
        statusTracking = jsonOrderDetails.statusTracking?.filterNotNull()?.map { map(it) }
            ?: emptyList(),
        expiresIn = jsonOrderDetails.expiresIn ?: "",
        supportPhone = jsonOrderDetails.supportPhone ?: "",
        payment = jsonOrderDetails.payment?.let { map(it) }
            ?: OrderPayment(),
        address = map(jsonOrderDetails.address),
        billKey = jsonOrderDetails.billKey ?: "",
        billerCode = jsonOrderDetails.billerCode ?: "",
        shippingId = jsonOrderDetails.shippingId,
        shippingType = jsonOrderDetails.shippingType ?: "",
        pickupLocationType = jsonOrderDetails.pickupLocationType ?: "",
        orderSummary = jsonOrderDetails.orderSummary?.map { map(it) }
            ?: emptyList(),
        canceledOrderSummary = jsonOrderDetails.refundSummary?.map { map(it) }
            ?: emptyList(),
        orderDetails = jsonOrderDetails.orderDetails?.map { map(it) }
            ?: emptyList(),
        rejectedProducts = jsonOrderDetails.rejectedProducts?.map { map(it) }
            ?: emptyList(),
        acceptedProducts = jsonOrderDetails.acceptedProducts?.map { map(it) }
            ?: emptyList(),
        canceledProducts = jsonOrderDetails.canceledProducts?.map { map(it) }
            ?: emptyList(),
        totalPaidTaxIncl = jsonOrderDetails.totalPaidTaxIncl ?: 0.0,
        hasFeedback = jsonOrderDetails.hasFeedback,
        isExtended = jsonOrderDetails.isExtended,
        numberOfAvailableExtensionDays = jsonOrderDetails.numberOfAvailableExtensionDays,
        expiryPickupDate = jsonOrderDetails.expiryPickupDate ?: "",
        isPickupCardGuaranteed = jsonOrderDetails.isPickupCardGuaranteed,
        voucher = map(jsonOrderDetails.voucher),
        nextDateOfOrderPlaced = jsonOrderDetails.nextDateOfOrderPlaced
            ?: "", grabVoucher = jsonOrderDetails.grabVoucher ?: ""
    )

    /**
     * A null voucher still gives an OrderVoucher, with a null name and code.
     */
    fun map(voucher: JsonOrderDetails.OrderVoucher?) = OrderVoucher(
        name = voucher?.name,
        code = voucher?.code
    )

    /**
     * isFreeGift keeps its numeric form, defaulting to 0. isReturnable passes through
     * as is.
     */
    fun map(orderDetail: JsonOrderDetails.OrderDetail) =
        OrderDetail(idOrderDetail = orderDetail.idOrderDetail ?: 0,
            coverImg = orderDetail.coverImg ?: "",
            idProduct = orderDetail.idProduct ?: 0,
            idProductAttribute = orderDetail.idProductAttribute ?: 0,
            isFreeGift = orderDetail.isFreeGift ?: 0,
            isSale = orderDetail.isSale ?: false,
            totalPriceTaxIncl = orderDetail.totalPriceTaxIncl ?: 0.0,
            originalProductPrice = orderDetail.originalProductPrice ?: 0.0,
            originalProductPriceWt = orderDetail.originalProductPriceWt ?: 0.0,
            unitPriceTaxIncl = orderDetail.unitPriceTaxIncl ?: 0.0,
            originalProductPriceFormatted = orderDetail.originalProductPriceFormatted
                ?: "",
            originalProductPriceWtFormatted = orderDetail.originalProductPriceWtFormatted
                ?: "",
            productName = orderDetail.productName ?: "",
            productQuantity = orderDetail.productQuantity ?: 0,
            sizeName = orderDetail.sizeName ?: "",
            totalPriceTaxInclFormatted = orderDetail.totalPriceTaxInclFormatted
                ?: "",
            unitPriceTaxInclFormatted = orderDetail.unitPriceTaxInclFormatted
                ?: "",
            isStoreCreditRefundableOnly = orderDetail.isStoreCreditRefundableOnly
                ?: false,
            categoryLinkRewrite = orderDetail.categoryLinkRewrite ?: "",
            hyphenName = orderDetail.hyphenName ?: "",
            manufacturer = orderDetail.manufacturer ?: "",
            isReturnable = orderDetail.isReturnable)

    /**
     * Here rawValue is already numeric and defaults to 0.0 when missing, unlike the refund variant
     * below, where it arrives as text.
     */
    fun map(orderSummary: JsonOrderDetails.OrderSummary) =
        OrderSummary(
            type = orderSummary.type ?: "",
            name = orderSummary.name ?: "",
            value = orderSummary.value ?: "",
            rawValue = orderSummary.rawValue ?: 0.0
        )

    /**
     * Refund rows reuse the OrderSummary shape, so they can sit in a list next to order summary
     * rows. Type, name and value get the same empty-string defaults as the order summary mapper.
     */
    fun map(orderSummary: JsonOrderDetails.RefundSummary) =
        OrderSummary(
            type = orderSummary.type ?: "",
            name = orderSummary.name ?: "",
            value = orderSummary.value ?: "",
            // A completed refund is marked with -1.0
            rawValue =
            if (orderSummary.rawValue?.lowercase() == "complete") {
                -1.0
            } else {
                // The comparison ignores case, so "Complete" or "COMPLETE" also gives -1.0. Any
                // other text, such as "pending", gives 0.0. A null rawValue also gives 0.0,
                // because null?.lowercase() is null and never equals "complete".
                0.0
            }
        )

    /**
     * A null address gives an AddressOrderDetails with ids 0, coordinates 0.0, empty strings and
     * an empty hours list. The JSON names firstname, lastname and postcode are copied into
     * firstName, lastName and postCode.
     */
    fun map(address: JsonOrderDetails.AddressOrderDetails?) =
        AddressOrderDetails(
            idPickupLocation = address?.idPickupLocation ?: 0,
            idAddress = address?.idAddress ?: 0,
            address1 = address?.address1 ?: "",
            address2 = address?.address2 ?: "",
            alias = address?.alias ?: "",
            city = address?.city ?: "",
            country = address?.country ?: "",
            firstName = address?.firstname ?: "",
            lastName = address?.lastname ?: "",
            phone = address?.phone ?: "",
            phoneMobile = address?.phoneMobile ?: "",
            hours1 = address?.hours1 ?: "",
            hours2 = address?.hours2 ?: "",
            latitude = address?.latitude ?: 0.0,
            longitude = address?.longitude ?: 0.0,
            nearestBts = address?.nearestBts ?: "",
            postCode = address?.postcode ?: "",
            state = address?.state ?: "",
            hours = address?.hours ?: emptyList()
        )

    /**
     * Code, date and name are defaulted, while color passes through as it is.
     */
    fun map(statusTracking: JsonOrderDetails.StatusTracking) =
        StatusTracking(
            code = statusTracking.code ?: 0,
            date = statusTracking.date ?: "",
            name = statusTracking.name ?: "",
            color = statusTracking.color
        )

    /**
     * Only virtualAccountNumber gets a default. Type, typeName, the dates and status pass through
     * unchanged, and the account is always built, even when absent, through the account overload.
     */
    fun map(payment: JsonOrderDetails.OrderPayment) =
        OrderPayment(
            type = payment.type,
            typeName = payment.typeName,
            virtualAccountNumber = payment.virtualAccountNumber ?: "",
            creationDate = payment.creationDate,
            expirationProofDate = payment.expirationProofDate,
            expirationPaymentDate = payment.expirationPaymentDate,
            status = payment.status,
            account = map(payment.account)
        )

    /**
     * A missing account gives empty number, holder name and branch, with proofUpload false.
     */
    fun map(account: JsonOrderDetails.OrderPayment.OrderPaymentAccount?) =
        OrderPaymentAccount(number = account?.number ?: "",
            holderName = account?.holderName ?: "",
            branch = account?.branch ?: "",
            proofUpload =
            account?.proofUpload ?: false)

    /**
     * A response without an orders list maps to an empty history rather than failing.
     */
    fun map(
        jsonOrderHistoryResponse: JsonOrderHistoryResponse
    ): OrderHistoryResponse =
        OrderHistoryResponse(
            orders = jsonOrderHistoryResponse.orders?.map { map(it) }
                ?: emptyList()
        )

    /**
     * The JSON orderId becomes idOrder. Unlike the order-details mapper, isPickupCardGuaranteed
     * defaults to false here. coverImg, isExtended, canAddFeedBack, currentStatusColor and
     * inStoreMode pass through unchanged.
     */
    fun map(
        orderHistory: JsonOrderHistoryResponse.OrderHistory
    ): OrderHistory =
        OrderHistory(idOrder = orderHistory.orderId ?: 0,
            currentStatusName = orderHistory.currentStatusName ?: "",
            currentStatusCode = orderHistory.currentStatusCode ?: 0,
            reference = orderHistory.reference ?: "",
            orderDate = orderHistory.orderDate ?: "",
            shippingType = orderHistory.shippingType ?: "",
            pickupLocationType = orderHistory.pickupLocationType ?: "",
            estimatedName = orderHistory.estimatedName ?: "",
            estimatedDate = orderHistory.estimatedDate ?: "",
            pickupDate = orderHistory.pickupDate ?: "",
            itemQuantity = orderHistory.itemQuantity ?: 0,
            totalFormatted = orderHistory.totalFormatted ?: "",
            coverImg = orderHistory.coverImg,
            isExtended = orderHistory.isExtended,
            expiryPickupDate = orderHistory.expiryPickupDate ?: "",
            numberOfAvailableExtensionDays = orderHistory.numberOfAvailableExtensionDays,
            isPickupCardGuaranteed = orderHistory.isPickupCardGuaranteed
                ?: false,
            canAddFeedBack = orderHistory.canAddFeedBack,
            address = map(orderHistory.address),
            currentStatusColor = orderHistory.currentStatusColor,
            inStoreMode = orderHistory.inStoreMode,
            nextDateOfOrderPlaced = orderHistory.nextDateOfOrderPlaced ?: ""
        )

    /**
     * Only the alias is carried over. A null address yields an OrderHistoryAddress whose alias is
     * null.
     */
    fun map(
        address: JsonOrderHistoryResponse.OrderHistory.OrderHistoryAddress?
    ): OrderHistoryAddress =
        OrderHistoryAddress(alias = address?.alias)

    /**
     * Order and shop ids default to 0. The per-method refund amounts and totalRefund pass through
     * unchanged, and missing products become an empty list.
     */
    fun map(
        response: JsonRefundSalesSummaryResponse
    ) = RefundSalesSummaryResponseModel(
        orderId = response.orderId ?: 0,
        shopId = response.shopId ?: 0,
        creditCard = response.creditCard,
        hoolah = response.hoolah,
        bankTransfer = response.bankTransfer,
        storeCredit = response.storeCredit,
        totalRefund = response.totalRefund,
        products = response.products?.map { map(it) } ?: emptyList()
    )

    /**
     * Ids and quantity default to 0, prices to 0.0 and texts to an empty string. isSale and
     * coverImg pass through unchanged.
     */
    fun map(
        product: JsonRefundSalesSummaryResponse.Products
    ) = RefundSalesSummaryResponseModel.Products(
        idProduct = product.idProduct ?: 0,
        idProductAttribute = product.idProductAttribute ?: 0,
        productName = product.productName ?: "",
        quantity = product.quantity ?: 0,
        size = product.size ?: "",
        originalPrice = product.originalPrice ?: 0.0,
        originalPriceFormatted = product.originalPriceFormatted ?: "",
        discountedPrice = product.discountedPrice ?: 0.0,
        discountedPriceFormatted = product.discountedPriceFormatted ?: "",
        isSale = product.isSale,
        coverImg = product.coverImg
    )

    /**
     * Builds the checkout request. The version comes from the caller, and the shop id from shared
     * preferences. The pickup fields are derived once and shared by both branches. The branch
     * depends on whether the chosen payment method links a card, which decides paymentType,
     * linkingPaymentProvider and returnUri.
     */
    fun map(event: CartCheckOutEvent, version: Int): CartCheckOutPostModel {

        // When the event carries PickUpDate.NONE, pickup date, start hour and end hour all become
        // empty strings together. Otherwise each is read from the same PickUpDate, so the three
        // values always describe one slot.
        val pickUpDate =
            if (event.pickUpDate == PickUpDate.NONE)
                ""
            else event.pickUpDate.date

        val startHour =
            if (event.pickUpDate == PickUpDate.NONE)
                ""
            else event.pickUpDate.startHour

        val endHour =
            if (event.pickUpDate == PickUpDate.NONE)
                ""
            else event.pickUpDate.endHour

        // The shop id is read at the moment of mapping, so the request carries whatever shop is
        // stored when checkout runs.
        val shopId = sharedPrefRepo.shopId

        // Only an explicit true takes the card-linking branch. A null payment method, or an
        // isCardLinking of false or null, falls to the else branch.
        return when(event.paymentMethod?.isCardLinking) {
            true -> {
                // Here linkingPaymentProvider always carries the selected strategy's key.
                // pickupLocationId and shippingId both come from pickUpLocation and fall back to 0.
                CartCheckOutPostModel(
                    shopId = shopId,
                    cartId = event.cartId ?: 0,
                    addressId = event.addressModel.idAddress,
                    carrierId = event.carrierId ?: 0,
                    zoneId = event.addressModel.idZone ?: 0,
                    storeCredits = event.storeCredit,
                    paymentType = if (event.cartDetailsModel?.isFreeOrder() != true) {
                        // isFreeOrder() != true counts a null cartDetailsModel as not free. For
                        // example, with no cart details this branch sends the PAY_AT_STORE key,
                        // and it sends "free_order" only when isFreeOrder() returns true.
                        PaymentTypes.Type.PAY_AT_STORE.typeKeyName
                    } else {
                        "free_order"
                    },
                    paymentToken = event.paymentToken,
                    version = version,
                    stateId = event.addressModel.idState ?: 0,
                    pickupLocationId = event.addressModel.pickUpLocation ?: 0,
                    mobileNumber = event.addressModel.phoneMobile,
                    shippingId = event.addressModel.pickUpLocation ?: 0,
                    shippingType = event.addressModel.type,
                    pickupDate = pickUpDate,
                    startHour = startHour,
                    endHour = endHour,
                    linkingPaymentProvider = event.paymentStrategyType.typeKeyName,
                    isStoreCreditApplied = event.storeCredit > 0.0,
                    returnUri = null,
                    ttbPaymentType = event.paymentStrategyType.typeKeyName
                        .takeIf { event.addressModel.type == "pickup"
                            && event.paymentMethod?.parentPaymentStrategyType == PaymentTypes.Type.PAY_AT_STORE
                        }
                )
            }
            else -> {
                // Here linkingPaymentProvider is always null. As in the card-linking branch,
                // isStoreCreditApplied depends only on a positive store credit, so a store credit of
                // 0.0 gives false.
                CartCheckOutPostModel(
                    shopId = shopId,
                    cartId = event.cartId ?: 0,
                    addressId = event.addressModel.idAddress,
                    carrierId = event.carrierId ?: 0,
                    zoneId = event.addressModel.idZone ?: 0,
                    storeCredits = event.storeCredit,
                    paymentType = PaymentTypes.Type.PAY_AT_STORE.typeKeyName
                        .takeIf {
                            // takeIf returns null when the condition fails, and the elvis then
                            // falls back to the strategy key. For example, a "pickup" address with
                            // parent strategy PAY_AT_STORE sends the PAY_AT_STORE key. A delivery
                            // address with strategy HOOLAH sends HOOLAH's key.
                            event.addressModel.type == "pickup"
                            && event.paymentMethod?.parentPaymentStrategyType == PaymentTypes.Type.PAY_AT_STORE }
                        ?: event.paymentStrategyType.typeKeyName,
                    paymentToken = event.paymentToken,
                    version = version,
                    stateId = event.addressModel.idState ?: 0,
                    pickupLocationId = event.addressModel.pickUpLocation ?: 0,
                    mobileNumber = event.addressModel.phoneMobile,
                    shippingId = event.addressModel.pickUpLocation ?: 0,
                    shippingType = event.addressModel.type,
                    pickupDate = pickUpDate,
                    startHour = startHour,
                    endHour = endHour,
                    linkingPaymentProvider = null,
                    isStoreCreditApplied = event.storeCredit > 0.0,
                    // Where the payment provider sends the user back after paying
                    returnUri = when {
                        // SOLVILIX and HOOLAH get the web applink, the listed mobile-banking types
                        // get the in-app order deeplink, and every other type sends null. The
                        // card-linking branch always sends null here.
                        sequenceOf(
                            PaymentTypes.Type.SOLVILIX,
                            PaymentTypes.Type.HOOLAH
                        ).any { it == event.paymentStrategyType } -> "https://www.shop.example/applink/"
                        // The when branches are tried in order, so SOLVILIX and HOOLAH are matched
                        // before this list. any stops at the first type equal to
                        // paymentStrategyType, and the deeplink is built from
                        // DeepLinkUtils.DEEP_LINK_SCHEME.
                        sequenceOf(
                            PaymentTypes.Type.SCB_MOBILE_BANKING,
                            PaymentTypes.Type.BB_MOBILE_BANKING,
                            PaymentTypes.Type.KMA_MOBILE_BANKING,
                            PaymentTypes.Type.KBANK_MOBILE_BANKING,
                            PaymentTypes.Type.KTB_MOBILE_BANKING,
                            PaymentTypes.Type.PUBLICBANK_MOBILE_BANKING,
                            PaymentTypes.Type.RHB_MOBILE_BANKING,
                            PaymentTypes.Type.CIMB_MOBILE_BANKING,
                            PaymentTypes.Type.MAYBANK_MOBILE_BANKING,
                            PaymentTypes.Type.HONGLEONG_MOBILE_BANKING
                        ).any { it == event.paymentStrategyType } -> "${DeepLinkUtils.DEEP_LINK_SCHEME}://deeplink/order_detail/latest"
                        else -> null
                    },
                    ttbPaymentType = event.paymentStrategyType.typeKeyName
                        .takeIf {
                            // This is the same rule as in the card-linking branch. The strategy
                            // key is sent only for a "pickup" address whose payment method has
                            // PAY_AT_STORE as its parent strategy, and any other case sends null.
                            // For example, strategy X with a "pickup" address under PAY_AT_STORE
                            // sends X's key, while a delivery address sends null.
                            event.addressModel.type == "pickup"
                            && event.paymentMethod?.parentPaymentStrategyType == PaymentTypes.Type.PAY_AT_STORE }
                )
            }
        }

    }
}
