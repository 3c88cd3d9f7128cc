/*
 * Drives the FAQ screen. Initialize loads the FAQ list, first opening one FAQ's detail when a link
 * id is given. Item taps either route to the pickup or stores screens or fetch a detail.
 * showDetail is shared by both paths and turns each fetch into a ShowFaqDetail or an error effect.
 */
package com.mobile.pomelo.kmm.profile.presentation.faq

import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.profile.data.repository.FaqRepository
import com.mobile.pomelo.kmm.profile.domain.model.FaqItemData
import com.mobile.pomelo.kmm.profile.domain.usecase.GetFaqItemDataListUseCase
import kotlinx.coroutines.launch

/**
 * loading starts true so the screen shows progress before Initialize runs.
 */
data class ProfileFaqViewState(
    val loading: Boolean = true,
    val faqs: List<FaqItemData> = emptyList(),
)

interface ProfileFaqViewAction {
    /** With an id (a link to one FAQ), that FAQ opens at once; else the list loads. */
    data class Initialize(val id: Long?, val title: String) : ProfileFaqViewAction, InitializeViewAction

    data class OnClickFaqItem(val faq: FaqItemData) : ProfileFaqViewAction
}

interface ProfileFaqViewEffect {
    data class ShowFaqDetail(val title: String, val content: String) : ProfileFaqViewEffect
    data class ShowCommonError(val ex: PmlException) : ProfileFaqViewEffect
    object ShowPickUp : ProfileFaqViewEffect
    object ShowStores : ProfileFaqViewEffect
}

class ProfileFaqViewModel(
    private val getFaqItemDataListUseCase: GetFaqItemDataListUseCase,
    private val faqRepository: FaqRepository,
) : BaseViewModel<ProfileFaqViewState, ProfileFaqViewAction, ProfileFaqViewEffect>(ProfileFaqViewState()) {

    override fun handleAction(action: ProfileFaqViewAction) {
        when (action) {
            is ProfileFaqViewAction.Initialize -> viewModelScope.launch {
                // Only a non-null, non-negative id opens a detail; a null or negative id loads
                // just the list. The detail fetch finishes before the list request starts.
                if (action.id != null && action.id >= 0) showDetail(action.id, action.title)
                when (val result = getFaqItemDataListUseCase()) {
                    is PmlResult.Success -> setState { copy(loading = false, faqs = result.value) }
                    is PmlResult.Error -> {
                        setState { copy(loading = false) }
                        setEffect(ProfileFaqViewEffect.ShowCommonError(result.error.ex))
                    }
                }
            }

            is ProfileFaqViewAction.OnClickFaqItem -> when (val faq = action.faq) {
                // The two special entries fetch nothing; they only ask the screen to navigate.
                FaqItemData.PickUp -> setEffect(ProfileFaqViewEffect.ShowPickUp)
                FaqItemData.Stores -> setEffect(ProfileFaqViewEffect.ShowStores)
                is FaqItemData.Normal -> viewModelScope.launch { showDetail(faq.id, faq.title) }
            }
        }
    }

    /**
     * Toggles loading around the fetch and emits exactly one effect per call.
     */
    private suspend fun showDetail(id: Long, title: String) {
        setState { copy(loading = true) }
        val result = faqRepository.getFaqDetail(id)
        setState { copy(loading = false) }
        // A non-empty server title wins; a null or empty one falls back to the given title, such
        // as the tapped item's. Null content becomes an empty string.
        when (result) {
            is PmlResult.Success -> setEffect(
                ProfileFaqViewEffect.ShowFaqDetail(
                    title = result.value.title?.takeIf { it.isNotEmpty() } ?: title,
                    content = result.value.content.orEmpty()
                )
            )
            is PmlResult.Error -> setEffect(ProfileFaqViewEffect.ShowCommonError(result.error.ex))
        }
    }
}
