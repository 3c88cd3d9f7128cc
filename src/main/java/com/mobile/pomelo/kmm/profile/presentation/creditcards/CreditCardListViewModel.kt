/*
 * Loads and manages the saved-card list. Initialize records the order type and mode, then loads;
 * refreshes reuse the recorded order type. A delete removes the card locally once the server
 * confirms it. Loading flags and errors go to state, while navigation, picked cards and error
 * details go out as effects.
 */
package com.mobile.pomelo.kmm.profile.presentation.creditcards

import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.CreditCardEntity
import com.mobile.pomelo.kmm.data.repository.CreditCardRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.GetCreditCardsUseCase
import kotlinx.coroutines.launch

/** The saved cards list; in pick-up mode a card is picked for the order instead of managed. */
data class CreditCardViewState(
    val isLoading: Boolean = false,
    val isLoadingBlockBack: Boolean = false,
    val isPickUpMode: Boolean = false,
    val items: List<CreditCardEntity> = emptyList(),
    val showError: Boolean = false,
)

class CreditCardListViewModel(
    private val getCreditCardsUseCase: GetCreditCardsUseCase,
    private val creditCardRepository: CreditCardRepository,
) : BaseViewModel<CreditCardViewState, CreditCardsViewAction, CreditCardsEffect>(CreditCardViewState()) {

    /**
     * Set only by Initialize and read by every later load, so a refresh before Initialize asks for
     * non-TTB cards.
     */
    private var isTTBOrder = false

    override fun handleAction(action: CreditCardsViewAction) {
        when (action) {
            is CreditCardsViewAction.Initialize -> {
                isTTBOrder = action.isTTBOrder
                setState { copy(isPickUpMode = action.isPickUpMode) }
                load(autoSelect = false)
            }
            CreditCardsViewAction.OnClickAddCreditCard -> setEffect(CreditCardsEffect.NavigateToAddCard)
            is CreditCardsViewAction.RefreshCards -> load(action.autoSelect)
            is CreditCardsViewAction.DeleteCard -> viewModelScope.launch {
                // isLoadingBlockBack is raised only while a delete runs; loads set isLoading
                // alone.
                setState { copy(isLoading = true, isLoadingBlockBack = true) }
                val result = creditCardRepository.deleteCreditCard(action.token)
                setState { copy(isLoading = false, isLoadingBlockBack = false) }
                // On success the card is dropped from the current list by token, with no reload.
                // On failure the list stays as it was.
                when (result) {
                    is PmlResult.Success -> setState { copy(items = items.filterNot { it.token == action.token }) }
                    is PmlResult.Error -> setEffect(CreditCardsEffect.ShowError(result.error.ex))
                }
            }
        }
    }

    /** With [autoSelect] (back from adding a card), the default card is handed on at once. */
    private fun load(autoSelect: Boolean) {
        setState { copy(isLoading = true, showError = false) }
        viewModelScope.launch {
            when (val result = getCreditCardsUseCase(isTTBOrder)) {
                is PmlResult.Success -> {
                    setState { copy(isLoading = false, items = result.value) }
                    // If no card is marked default, the first one is handed on instead, and an
                    // empty list hands on nothing.
                    if (autoSelect) {
                        (result.value.firstOrNull { it.isDefault } ?: result.value.firstOrNull())
                            ?.let { setEffect(CreditCardsEffect.OnSelectedCard(it)) }
                    }
                }
                is PmlResult.Error -> {
                    // The error is shown both as a lasting state flag and as a one-shot effect
                    // carrying the exception.
                    setState { copy(isLoading = false, showError = true) }
                    setEffect(CreditCardsEffect.ShowError(result.error.ex))
                }
            }
        }
    }
}
