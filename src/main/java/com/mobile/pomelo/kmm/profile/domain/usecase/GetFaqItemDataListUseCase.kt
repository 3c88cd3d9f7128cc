/*
 * Builds the FAQ list for the profile screen. It fetches FAQ entries from the repository and maps
 * each one to a Normal item, using empty strings where the title or link is null. When the saved
 * shop id is in the remote-config list of pick-up shops, it appends the fixed Stores and PickUp
 * entries. A repository error is passed on unchanged, and the remote-config check is then skipped.
 */
package com.mobile.pomelo.kmm.profile.domain.usecase

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.profile.data.repository.FaqRepository
import com.mobile.pomelo.kmm.profile.domain.model.FaqItemData

class GetFaqItemDataListUseCase(
    private val faqRepository: FaqRepository,
    private val pref: PomeloSharedPrefRepo,
    private val remoteConfig: RemoteConfigRepository
) {
    /**
     * Returns either the repository's error or the mapped items followed by zero or two extra
     * entries.
     */
    suspend operator fun invoke(): PmlResult<List<FaqItemData>, CommonError> {
        val normalItems: PmlResult<List<FaqItemData>, CommonError> =
            when (val result = faqRepository.getFaqList()) {
                is PmlResult.Error -> PmlResult.Error(result.error)
                is PmlResult.Success -> PmlResult.Success(
                    result.value.map {
                        FaqItemData.Normal(
                            id = it.idFaq,
                            title = it.title.orEmpty(),
                            linkRewrite = it.linkRewrite.orEmpty()
                        )
                    }
                )
            }

        return when (normalItems) {
            is PmlResult.Error -> PmlResult.Error(normalItems.error)
            is PmlResult.Success -> {
                // Store and pick-up entries are only shown for shops that offer pick-up
                val stores =
                    if (remoteConfig.getPickupAvailableShopIds().contains(pref.shopId)) listOf(
                        FaqItemData.Stores,
                        FaqItemData.PickUp
                    ) else emptyList()

                // The extra entries always go after the fetched ones, Stores first and then
                // PickUp. For example, three FAQs for a pick-up shop give five items.
                PmlResult.Success(normalItems.value + stores)
            }
        }
    }
}
