/*
 * Four action button states, with no data or behavior attached.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

enum class ActionButtonType {
    WAITLISTED,
    NOTIFY_ME,
    COMING_SOON,
    ADD_TO_BAG,
}
