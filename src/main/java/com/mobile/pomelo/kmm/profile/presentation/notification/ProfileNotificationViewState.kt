/*
 * Holds a loading flag that starts true, plus two copies of the same eight notification flags, one
 * initial and one current. All the flags default to false.
 */
package com.mobile.pomelo.kmm.profile.presentation.notification

data class ProfileNotificationViewState(
    val loading: Boolean = true,
    val initialCheckboxesState: Checkboxes = Checkboxes(),
    val currentCheckboxesState: Checkboxes = Checkboxes()
) {
    /**
     * As a data class, two Checkboxes values are equal only when all eight flags match, so an
     * initial and a current copy can be compared directly.
     */
    data class Checkboxes(
        val pushPromotion: Boolean = false,
        val pushNewArrivals: Boolean = false,
        val pushTransactional: Boolean = false,
        val desktopNewArrivals: Boolean = false,
        val desktopPromotion: Boolean = false,
        val emailNewArrivals: Boolean = false,
        val emailPromotion: Boolean = false,
        val emailTrends: Boolean = false,
    )
}
