/*
 * Routes each profile-tab entry to its screen. In-graph destinations go through the fragment's
 * NavController, other screens are opened as Activities from the fragment's context, and the inbox
 * entry goes through the injected app inbox client. Both the controller and the context are
 * nullable lookups, so a detached fragment or one outside a nav host makes most routes do nothing
 * without error. Routes matched with `is` carry data such as refType and refId, which is forwarded
 * to the target. Object routes are matched by equality and open with no per-call data.
 */
package com.mobile.pomelo.v2.profile.ui

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.view.extension.findNavControllerOrNull
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignActivity
import com.mobile.pomelo.ui.screens.credit.CreditActivity
import com.mobile.pomelo.ui.screens.order.history.OrderHistoryActivity
import com.mobile.pomelo.ui.screens.referral.ReferralLandingPageActivity
import com.mobile.pomelo.ui.screens.returns.ReturnsActivity
import com.mobile.pomelo.ui.util.Source
import com.mobile.pomelo.v2.profile.R
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.Account
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.AddressBook
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.Countries
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.CreditCards
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.CustomerSupport
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.EditProfile
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.Faq
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.Inbox
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.Loyalty
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.MyId
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.Notifications
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.OrderHistory
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.RecentlyViewed
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.Referral
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.Returns
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.StoreCredit
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.Stores
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRoute.WishList
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRouter
import com.mobile.pomelo.v2.profile.ui.profileid.ProfileIdActivity
import com.mobile.pomelo.v2.profile.ui.profiletab.ProfileTabFragmentDirections
import com.mobile.pomelo.v2.profile.ui.profiletabcontainer.ProfileTabContainerFragment
import com.pritanor.android.smartechappinbox.SmartechAppInbox
import com.pritanor.android.smartechappinbox.network.listeners.SMTInboxCallback
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.pritanor.android.smartechappinbox.utility.SMTAppInboxRequestBuilder
import com.pritanor.android.smartechappinbox.utility.SMTInboxDataType

/**
 * Holds no state besides the injected inbox client, so one instance can serve every routing call.
 */
@ExcludeFromJacocoGeneratedReport
class ProfileTabRouterImpl(
    private val smartechAppInbox: SmartechAppInbox,
) : ProfileTabRouter {

    /**
     * As an operator, callers invoke the router directly as router(fragment, route), and each call
     * handles exactly one route.
     */
    override operator fun invoke(fragment: Fragment, route: ProfileTabRoute) {
        // This is null when the fragment is not hosted in a navigation graph. Every navigate call
        // below uses ?., so such routes are skipped.
        val navController = fragment.findNavControllerOrNull()
        // The bundle is built on every call whatever the route, but only AddressBook and
        // CreditCards pass it on.
        val bundle = bundleOf("source" to Source.PROFILE)
        when (route) {
            is AddressBook -> navController?.navigate(R.id.action_to_addressBookFragment, bundle)

            // Countries, CustomerSupport, EditProfile, Loyalty and Notifications navigate by
            // action id with no arguments, so those destinations receive no source tag.
            Countries -> navController?.navigate(R.id.action_to_profileCountriesFragment)

            is CreditCards -> navController?.navigate(R.id.action_to_creditCardListFragment, bundle)

            CustomerSupport -> navController?.navigate(R.id.action_to_profileCustomerSupportFragment)

            EditProfile -> navController?.navigate(R.id.action_to_editProfileFragment)

            // This uses generated directions, and both of its arguments are passed as null.
            Faq -> navController?.navigate(
                ProfileTabFragmentDirections.actionToProfileFaqV2Fragment(null, null)
            )

            Inbox -> {
                // The request asks for messages of every data type. All three callbacks are empty,
                // so the fetch result is not consumed by this router.
                val smtInboxRequest = SMTAppInboxRequestBuilder.Builder(SMTInboxDataType.ALL)
                    .setCallback(object : SMTInboxCallback {
                        override fun onInboxFail() {
                            // Pass
                        }

                        override fun onInboxProgress() {
                            // Pass
                        }

                        override fun onInboxSuccess(messages: MutableList<SMTInboxMessageData>?) {
                            // Pass
                        }
                    })
                    .build()
                // The fetch is issued before display and regardless of context. Only the display
                // step at the next line depends on the fragment having a context.
                smartechAppInbox.getAppInboxMessages(smtInboxRequest)
                fragment.context?.let { smartechAppInbox.displayAppInbox(it) }
            }

            Loyalty -> navController?.navigate(R.id.action_to_loyaltyLandingFragment)

            // The context is read twice. If the first read is null, no Activity is started.
            MyId -> fragment.context?.startActivity(
                Intent(
                    fragment.context,
                    ProfileIdActivity::class.java
                )
            )

            Notifications -> navController?.navigate(R.id.action_to_profileNotificationFragment)

            is OrderHistory -> {
                fragment.context?.let {
                    val orderHistoryIntent =
                        Intent(it, OrderHistoryActivity::class.java).apply {
                            // The route's refType is forwarded to the order history screen under
                            // this extra key.
                            putExtra("EXTRA_REF_TYPE", route.refType)
                        }
                    it.startActivity(orderHistoryIntent)
                }
            }

            // Returns opens with an explicit Intent that carries no extras.
            Returns -> fragment.context?.let {
                it.startActivity(
                    Intent(
                        it,
                        ReturnsActivity::class.java
                    )
                )
            }

            StoreCredit -> fragment.context?.let {
                // CreditActivity builds its own launch Intent, so this router adds no extras.
                it.startActivity(CreditActivity.getIntent(it))
            }

            // This opens the campaign screen on the stores landing campaign and tags tracking with
            // referralType "me_page".
            Stores -> fragment.context?.let {
                it.startActivity(
                    PomeloCampaignActivity.getIntent(
                        context = it,
                        landingCampaign = CampaignHelper.LandingCampaign.POMELO_STORES,
                        trackingMetadata = TrackingMetadata(
                            referralType = "me_page"
                        )
                    )
                )
            }

            is WishList -> {
                // The route's refType and refId are passed as typed navigation arguments, unlike
                // RecentlyViewed, which uses a raw bundle key.
                navController?.navigate(
                    ProfileTabFragmentDirections.actionToProfileWishlistFragment(
                        refType = route.refType,
                        refId = route.refId
                    )
                )
            }

            Referral -> fragment.context?.let {
                // The literal "me" is handed to the referral screen's intent factory as its second
                // argument.
                it.startActivity(ReferralLandingPageActivity.getIntent(it, "me"))
            }

            is RecentlyViewed -> navController?.navigate(
                R.id.action_to_profileRecentlyViewedFragment,
                bundleOf("ref_type" to route.refType)
            )

            is Account -> {
                val isLoggedOut = fragment is ProfileTabContainerFragment
            }
        }
    }
}
