/*
 * Turns a pending deep link into a ProfileDeepLink value and hands it to collectors through a
 * channel. handleDeeplink asks the wrapper to pop each known path in turn, sends the matching
 * destination, then disables the wrapper; getDeeplink exposes the receiving side.
 */
package com.mobile.pomelo.kmm.profile.deeplink

import com.mobile.pomelo.kmm.base.legacy.contract.deeplink.DeeplinkUtilsWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ProfileDeepLinkHandler(private val dlWrapper: DeeplinkUtilsWrapper) {

    /**
     * The channel has no buffer, so send suspends until a collector of getDeeplink receives the
     * link.
     */
    private val deeplinkChannel = Channel<ProfileDeepLink>()
    /**
     * receiveAsFlow lets several collectors share the channel, and each link then reaches only one
     * of them.
     */
    private val deeplinkFlow = deeplinkChannel.receiveAsFlow()

    fun getDeeplink(): Flow<ProfileDeepLink> = deeplinkFlow

    private suspend fun setDeepLink(link: ProfileDeepLink) {
        deeplinkChannel.send(link)
    }

    suspend fun handleDeeplink() {
        with(dlWrapper) {
            // Branches are tried top to bottom and the first popPath returning true wins; if none
            // match, nothing is sent and disable is not called.
            when {
                popPath(Path.WISHLIST) -> {
                    // A missing ref_id falls back to an empty string and a missing ref_type to
                    // external.
                    val refId =
                        popStringParam(ProfileDeepLinkParams.REF_ID, "")
                    val refType = popStringParam(
                        ProfileDeepLinkParams.REF_TYPE,
                        ProfileDeepLinkParams.Constants.REF_TYPE_EXTERNAL
                    )
                    setDeepLink(ProfileDeepLink.WishList(refType = refType, refId = refId))
                    // disable runs only after the send has resumed, that is, once a collector has
                    // taken the link.
                    disable()
                }

                popPath(Path.ORDER_HISTORY) -> {
                    setDeepLink(ProfileDeepLink.OrderHistory)
                    disable()
                }

                popPath(Path.FAQ) -> {
                    setDeepLink(ProfileDeepLink.Faq)
                    disable()
                }

                popPath(Path.INBOX) -> {
                    setDeepLink(ProfileDeepLink.Inbox)
                    disable()
                }

                popPath(Path.NOTIFICATIONS) -> {
                    setDeepLink(ProfileDeepLink.Notifications)
                    disable()
                }
            }
        }
    }
}
