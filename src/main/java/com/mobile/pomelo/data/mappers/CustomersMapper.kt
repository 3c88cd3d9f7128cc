/*
 * Converts customer data both ways. The API's customer JSON becomes the domain Customer, where
 * reading keeps only the formatted text of the sign-up credits. The domain update request becomes
 * the JSON request body, with its three notification groups converted by their own overload.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.customer.JsonCustomer
import com.mobile.pomelo.data.api.model.customer.JsonUpdateCustomerRequest
import com.mobile.pomelo.domain.model.customer.Customer
import com.mobile.pomelo.domain.model.customer.UpdateCustomerRequest

/**
 * Holds no state; the three map overloads are picked by their argument type.
 */
class CustomersMapper {
    /** Missing names and email become "". */
    fun map(json: JsonCustomer) = Customer(
        landId = json.landId,
        firstName = json.firstName.orEmpty(),
        lastName = json.lastName.orEmpty(),
        email = json.email.orEmpty(),
        loyaltySignup = json.loyaltySignup,
        customerId = json.customerId,
        shopId = json.shopId,
        citizenId = json.citizenId,
        pushWeeklyPromotion = json.pushWeeklyPromotion,
        pushNewArrivals = json.pushNewArrivals,
        pushTransactional = json.pushTransactional,
        desktopNewArrivals = json.desktopNewArrivals,
        desktopPromotion = json.desktopPromotion,
        emailNewArrivals = json.emailNewArrivals,
        emailWeeklyPromotion = json.emailWeeklyPromotion,
        emailTrends = json.emailTrends,
        freshchatRestoreId = json.freshchatRestoreId,
        phoneSignup = json.phoneSignup,
        defaultSort = json.defaultSort,
        isReturningCustomer = json.isReturningCustomer,
        isMandatoryCcGroup = json.isMandatoryCcGroup,
        signupCredits = json.signupCredits?.let { Customer.Credits(it.formatted) },
    )

    /**
     * Null fields stay null here, unlike the read path, where names and email become "". Each
     * notification group is converted only when it is present, and ::map resolves to the
     * Notifications overload by type.
     */
    fun map(request: UpdateCustomerRequest) = JsonUpdateCustomerRequest(
        firstName = request.firstName,
        lastName = request.lastName,
        email = request.email,
        birthday = request.birthday,
        citizenId = request.citizenId,
        loyaltySignup = request.loyaltySignup,
        phoneSignup = request.phoneSignup,
        postcode = request.postcode,
        freshchatRestoreId = request.freshchatRestoreId,
        desktopNotifications = request.desktopNotifications?.let(::map),
        pushNotifications = request.pushNotifications?.let(::map),
        emailNotifications = request.emailNotifications?.let(::map),
    )

    /**
     * Copies field for field; null values pass through unchanged.
     */
    fun map(notifications: UpdateCustomerRequest.Notifications) = JsonUpdateCustomerRequest.Notifications(
        newArrivals = notifications.newArrivals,
        promotion = notifications.promotion,
        weeklyPromotion = notifications.weeklyPromotion,
        transactional = notifications.transactional,
        trends = notifications.trends,
    )
}
