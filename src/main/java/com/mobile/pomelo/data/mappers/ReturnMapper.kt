/*
 * Converts the returns API response objects into the domain models used by the rest of the app,
 * with one overloaded map function per source type. Kotlin picks the overload from the static type
 * of the argument. The top-level overloads cover returnable orders, return reasons, return
 * details, order-return lists and drop-off info, and they pass nested items to the smaller
 * overloads further down. The class holds no state, so calls can run in any order. Missing scalars
 * mostly become 0, 0.0 or an empty string, while absent lists and nested objects stay null rather
 * than becoming empty.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.returns.CtaResponse
import com.mobile.pomelo.data.api.model.returns.DropoffResponse
import com.mobile.pomelo.data.api.model.returns.JsonOrderReturnModelResponse
import com.mobile.pomelo.data.api.model.returns.JsonReturnDropOffsInfoResponse
import com.mobile.pomelo.data.api.model.returns.JsonReturnFormResponse
import com.mobile.pomelo.data.api.model.returns.JsonReturnReasonResponse
import com.mobile.pomelo.data.api.model.returns.JsonReturnResponse
import com.mobile.pomelo.data.api.model.returns.JsonReturnableOrderResponse
import com.mobile.pomelo.data.api.model.returns.ProductType
import com.mobile.pomelo.domain.model.returns.ReturnForm
import com.mobile.pomelo.domain.model.returns.ReturnOrder
import com.mobile.pomelo.domain.model.returns.ReturnOrderResponse
import com.mobile.pomelo.domain.model.returns.ReturnProduct
import com.mobile.pomelo.domain.model.returns.ReturnReasonModel
import com.mobile.pomelo.domain.model.returns.ReturnSlip
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.Cta
import com.mobile.pomelo.domain.model.returns.postReturn.Dropoff
import com.mobile.pomelo.domain.model.returns.postReturn.ReturnDropOffsInfoModel

class ReturnMapper {


    /**
     * Builds the returnable-orders model in two nested passes: first the orders, then each order's
     * details. When orders is null the model gets a null list rather than an empty one, so callers
     * must handle both null and empty. The fields reference, containReturnedItems and
     * isSaleProduct are copied without a default and keep whatever nullness the response has.
     */
    fun map(jsonReturnableOrderResponse: JsonReturnableOrderResponse): ReturnableOrderModel {
        return ReturnableOrderModel(
            jsonReturnableOrderResponse.orders?.map {
                ReturnableOrderModel.ReturnableOrder(
                    idOrder = it.idOrder ?: 0,
                    reference = it.reference,
                    currentStatusCode = it.currentStatusCode ?: 0,
                    dateAdd = it.dateAdd ?: "",
                    deliveryDate = it.deliveryDate ?: "",
                    containReturnedItems = it.containReturnedItems,
                    returnableOrderDetails = it.returnableOrderDetails?.map {
                        // The inner it shadows the order's it, so every field read here comes from
                        // the detail, not the order. Prices default to 0.0. A detail with no
                        // unitPricePaid therefore comes out as 0.0 with an empty
                        // unitPricePaidFormatted, which looks the same as a real zero price to
                        // later code.
                        ReturnableOrderModel.ReturnableOrderDetails(
                            idOrderDetail = it.idOrderDetail ?: 0,
                            idProduct = it.idProduct ?: 0,
                            name = it.name ?: "",
                            productQuantity = it.productQuantity ?: 0,
                            voucherDiscount = it.voucherDiscount ?: 0.0,
                            itemDiscount = it.itemDiscount ?: 0.0,
                            unitPriceTaxIncl = it.unitPriceTaxIncl ?: 0.0,
                            size = it.size ?: "",
                            coverImg = it.coverImg ?: "",
                            unitPriceTaxInclFormatted = it.unitPriceTaxInclFormatted ?: "",
                            totalPricePaid = it.totalPricePaid ?: 0.0,
                            totalPricePaidFormatted = it.totalPricePaidFormatted ?: "",
                            unitPricePaid = it.unitPricePaid ?: 0.0,
                            unitPricePaidFormatted = it.unitPricePaidFormatted ?: "",
                            isSaleProduct = it.isSaleProduct,
                            productType = it.productType ?: ""
                        )
                    }
                )
            })
    }

    /**
     * productTypes is mapped without a safe call, so this overload expects the list to be present.
     * Each entry goes through the ProductType overload below.
     */
    fun map(jsonReturnReasonResponse: JsonReturnReasonResponse): ReturnReasonModel {
        return ReturnReasonModel(
            productTypes = jsonReturnReasonResponse.productTypes.map { map(it) }
        )
    }

    /**
     * Unlike most mappers here, this one copies the type, reason ids and names without defaults. A
     * null reasons or subReasons list stays null.
     */
    fun map(jsonProduct: ProductType): ReturnReasonModel.ProductType {
        return ReturnReasonModel.ProductType(
            type = jsonProduct.type,
            reasons = jsonProduct.reasons?.map {
                ReturnReasonModel.Reason(
                    idReturnReason = it.idReturnReason,
                    name = it.name,
                    subReasons = it.subReasons?.map {
                        // Elements of subReasons may themselves be null. A null element is not
                        // dropped; it becomes a SubReason whose id and name are both null, so the
                        // output list keeps the same size as the input.
                        ReturnReasonModel.SubReason(
                            idReturnReason = it?.idReturnReason,
                            name = it?.name
                        )
                    }
                )
            }
        )
    }

    /**
     * Only the token is carried across; nothing else in the form response is read here.
     */
    fun map(jsonReturnFormResponse: JsonReturnFormResponse): ReturnForm {
        return ReturnForm(
            token = jsonReturnFormResponse.token
        )
    }

    /**
     * Maps the detail of one return. Ids, state and currency default to 0 and text fields to "",
     * so a response with no returnId yields returnId 0. trackingStatuses, products, slip and
     * refundSummary stay null when absent. Products and slip are passed to the ReturnProduct and
     * ReturnSlip overloads, whose input types come from the domain returns package.
     */
    fun map(jsonReturn: JsonReturnResponse): ReturnsModel {
        return ReturnsModel(
            returnId = jsonReturn.returnId ?: 0,
            orderId = jsonReturn.orderId ?: 0,
            state = jsonReturn.state ?: 0,
            refundType = jsonReturn.refundType ?: "",
            date = jsonReturn.date ?: "",
            bankAccountNumber = jsonReturn.bankAccountNumber ?: "",
            bankAccountName = jsonReturn.bankAccountName ?: "",
            bankName = jsonReturn.bankName ?: "",
            bankBranchNumber = jsonReturn.bankBranchNumber ?: "",
            trackingCode = jsonReturn.trackingCode ?: "",
            carrierName = jsonReturn.carrierName ?: "",
            currencyId = jsonReturn.currencyId ?: 0,
            shopId = jsonReturn.shopId ?: 0,
            trackingStatuses = jsonReturn.trackingStatuses?.map {
                ReturnsModel.ReturnStatus(
                    returnStateId = it.returnStateId ?: 0,
                    name = it.name ?: "",
                    date = it.date ?: ""
                )
            },
            products = jsonReturn.products?.map {
                map(it)
            },
            slip = jsonReturn.slip?.let { map(it) },
            refundSummary = jsonReturn.refundSummary?.let {
                // The refund amounts are copied without defaults. If refundSummary is present but
                // some amounts are missing, those gaps pass through unchanged.
                ReturnsModel.RefundSummary(
                    creditCard = it.creditCard,
                    bankTransfer = it.bankTransfer,
                    credit = it.credit,
                    totalRefund = it.totalRefund
                )
            },
            hasFeedback = jsonReturn.hasFeedback,
            returnLocationType = jsonReturn.returnLocationType
        )
    }

    /**
     * Wraps the list of past returns. Each entry goes through the OrderReturn overload, and a
     * missing list stays null.
     */
    fun map(jsonOrderReturnModelResponse: JsonOrderReturnModelResponse): ReturnOrderResponse {
        return ReturnOrderResponse(
            orderReturns = jsonOrderReturnModelResponse.orderReturns?.map {
                map(it)
            }
        )
    }

    /**
     * These fields are copied untouched: idOrderReturn, idOrder, state, date, idCurrency, idShop,
     * numberOfItems and formattedDate. The bank, tracking, refund-type and image text fields fall
     * back to "".
     */
    fun map(jsonReturn: JsonOrderReturnModelResponse.OrderReturn): ReturnOrder {
        return ReturnOrder(
            idOrderReturn = jsonReturn.idOrderReturn,
            idOrder = jsonReturn.idOrder,
            refundType = jsonReturn.refundType ?: "",
            state = jsonReturn.state,
            date = jsonReturn.date,
            bankAccountNumber = jsonReturn.bankAccountNumber ?: "",
            bankName = jsonReturn.bankName ?: "",
            bankAccountName = jsonReturn.bankAccountName ?: "",
            bankBranchNumber = jsonReturn.bankBranchNumber ?: "",
            trackingCode = jsonReturn.trackingCode ?: "",
            carrierName = jsonReturn.carrierName ?: "",
            idCurrency = jsonReturn.idCurrency,
            idShop = jsonReturn.idShop,
            hasFeedback = jsonReturn.hasFeedback,
            coverImageUrl = jsonReturn.coverImageUrl ?: "",
            numberOfItems = jsonReturn.numberOfItems,
            formattedDate = jsonReturn.formattedDate,
            statusTracking = jsonReturn.statusTracking?.map { map(it) },
            slip = jsonReturn.slip?.let {
                // Slip is built from positional arguments, so their order must match
                // ReturnOrder.Slip's constructor: slip id, refund status, transaction id, then
                // date paid. Swapping two of the string arguments would still compile.
                ReturnOrder.Slip(
                    it.idOrderSlip,
                    it.refundStatus ?: "",
                    it.transactionId ?: "",
                    it.datePaid ?: ""
                )
            }
        )
    }

    /**
     * Also positional, in this order: state id, name, color, date. Missing text becomes "" while
     * the id is passed through unchanged.
     */
    fun map(jsonStatusTracking: JsonOrderReturnModelResponse.StatusTracking): ReturnOrder.StatusTracking {
        return ReturnOrder.StatusTracking(
            jsonStatusTracking.idOrderReturnState,
            jsonStatusTracking.name ?: "",
            jsonStatusTracking.color ?: "",
            jsonStatusTracking.date ?: ""
        )
    }

    /**
     * A null dropoff list stays null. Each drop-off goes through the DropoffResponse overload.
     */
    fun map(jsonReturnDropOffsInfoResponse: JsonReturnDropOffsInfoResponse): ReturnDropOffsInfoModel {
        return ReturnDropOffsInfoModel(
            jsonReturnDropOffsInfoResponse.dropoff?.map { map(it) }
        )
    }

    /**
     * Ids and quantities default to 0, so a product with quantity 3 and no refundedQuantity comes
     * out as 3 and 0. Price, originalPrice and onSale are copied as they are, while their
     * formatted strings fall back to "".
     */
    fun map(products: ReturnProduct): ReturnsModel.ReturnProduct {
        return ReturnsModel.ReturnProduct(
            orderDetailId = products.orderDetailId ?: 0,
            productId = products.productId ?: 0,
            productAttributeId = products.productAttributeId ?: 0,
            name = products.name ?: "",
            quantity = products.quantity ?: 0,
            refundedQuantity = products.refundedQuantity ?: 0,
            returnedQuantity = products.returnedQuantity ?: 0,
            price = products.price,
            originalPrice = products.originalPrice,
            size = products.size ?: "",
            rewriteLink = products.rewriteLink ?: "",
            hyphenName = products.hyphenName ?: "",
            categoryRewriteLink = products.categoryRewriteLink ?: "",
            coverImageUrl = products.coverImageUrl ?: "",
            formattedPrice = products.formattedPrice ?: "",
            formattedOriginalPrice = products.formattedOriginalPrice ?: "",
            onSale = products.onSale
        )
    }

    /**
     * A field-for-field copy with no defaults, so any null in the slip reaches ReturnsModel
     * unchanged.
     */
    fun map(returnSlip: ReturnSlip): ReturnsModel.ReturnSlip {
        return ReturnsModel.ReturnSlip(
            slipId = returnSlip.slipId,
            refundedAmount = returnSlip.refundedAmount,
            refundStatus = returnSlip.refundStatus,
            transferredAmount = returnSlip.transferredAmount,
            cash = returnSlip.cash,
            creditCardNumber = returnSlip.creditCardNumber,
            rafCredit = returnSlip.rafCredit,
            refundedCredits = returnSlip.refundedCredits,
            transactionId = returnSlip.transactionId,
            paymentDate = returnSlip.paymentDate
        )
    }


    /**
     * cta is the only nested object here passed to its mapper without a safe call, so every
     * Dropoff carries a Cta built by the overload below. steps and isNewLocation are copied
     * unchanged, and a missing idReturnLocation becomes 0.
     */
    fun map(dropoff: DropoffResponse): Dropoff {
        return Dropoff(
            description = dropoff.description ?: "",
            title = dropoff.title ?: "",
            cta = map(dropoff.cta),
            type = dropoff.type ?: "",
            formType = dropoff.formType ?: "",
            isNewLocation = dropoff.isNewLocation,
            steps = dropoff.steps,
            dropoffLink = dropoff.dropoffLink ?: "",
            dropoffMap = dropoff.dropoffMap ?: "",
            idReturnLocation = dropoff.idReturnLocation ?: 0
        )
    }

    /**
     * A missing name or path becomes "", so an action with neither ends up with two empty strings.
     */
    fun map(cta: CtaResponse): Cta {
        return Cta(
            name = cta.name ?: "",
            path = cta.path ?: ""
        )
    }

}
