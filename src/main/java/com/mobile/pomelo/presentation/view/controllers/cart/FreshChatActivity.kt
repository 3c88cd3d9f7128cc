/*
 * A pass-through screen: it fills the Freshchat user with name and email from shared preferences
 * and identifies them by customer id and restore id. It then opens the Freshchat conversation list
 * and finishes itself at once.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.os.Bundle
import com.freshchat.consumer.sdk.Freshchat
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpActivity
import com.mobile.pomelo.v1.presentation.R
import org.koin.android.ext.android.inject
import timber.log.Timber

class FreshChatActivity : PomeloBaseMvpActivity() {

    val sharedPrefRepo: PomeloSharedPrefRepo by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.call_customer_service)

        val uniqueId = sharedPrefRepo.freshChatRestoreId
        val freshChatInstance: Freshchat = Freshchat.getInstance(this)
        val externalId = sharedPrefRepo.customerId
        Timber.d("about to open chat with freshchat externalID $externalId")
        val freshChatUser = freshChatInstance.user
        freshChatUser.firstName = sharedPrefRepo.firstName
        freshChatUser.lastName = sharedPrefRepo.lastName
        freshChatUser.email = sharedPrefRepo.emailAddress
        // The edited user is assigned back to the instance before identifyUser and
        // showConversations run.
        freshChatInstance.user = freshChatUser
        freshChatInstance.identifyUser(externalId, uniqueId);
        Freshchat.showConversations(this)
        finish()

    }
}
