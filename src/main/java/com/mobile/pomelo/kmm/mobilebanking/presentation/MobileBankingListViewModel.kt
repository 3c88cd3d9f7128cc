/*
 * Drives a mobile banking picker screen: handleAction turns each action into either a state change
 * through setState copies or a one-off effect through setEffect. Loading starts true and
 * Initialize clears it while supplying the options. A selection only stores the chosen method.
 * Confirmation runs in viewModelScope, maps that method's strategy type to an app package, and
 * then emits the choice, emits null, or opens an install-error dialog.
 */
package com.mobile.pomelo.kmm.mobilebanking.presentation

import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import com.mobile.pomelo.kmm.data.model.DevTools
import com.mobile.pomelo.kmm.data.model.PaymentTypes
import com.mobile.pomelo.kmm.data.repository.DevToolsRepository
import kotlinx.coroutines.launch

/**
 * checkPackage receives a package name and is called only on confirmation. A true result lets the
 * selection through.
 */
class MobileBankingListViewModel(
    private val checkPackage: (String) -> Boolean,
    private val devToolsRepository: DevToolsRepository
) : BaseViewModel<MobileBankingListState, MobileBankingListAction, MobileBankingListEffect>(
    initialState = MobileBankingListState(isLoading = true)
) {
    override fun handleAction(action: MobileBankingListAction) {
        when (action) {
            is MobileBankingListAction.Initialize -> {
                setState {
                    copy(
                        isLoading = false,
                        mobileBankingOptions = action.methods
                    )
                }
            }
            MobileBankingListAction.OnDissmissDialog -> {
                setState {
                    copy(
                        dialogState = null
                    )
                }
            }
            is MobileBankingListAction.SelectMobileBankingOption -> {
                setState {
                    copy(
                        selectedMobileBankOption = action.paymentMethod
                    )
                }
            }
            is MobileBankingListAction.MobileBankingConfirmed -> {
                viewModelScope.launch {
                    // This is read when the coroutine runs, so confirming before any
                    // SelectMobileBankingOption gives null and takes the null-effect branch.
                    val selectedPayment = state.value.selectedMobileBankOption
                    val packageName = selectedPayment?.paymentStrategyType?.let {
                        with(PaymentTypes) { it.mobileBankingPackage() }
                    }

                    // This covers both a missing selection and a strategy type that maps to a null
                    // or empty package. The effect then carries null instead of the selection.
                    if (packageName.isNullOrEmpty()) {
                        setEffect(
                            MobileBankingListEffect.OnSelectedBankOption(
                                paymentMethod = null
                            )
                        )
                    } else {
                        // The dev tools switch skips the installed-app check
                        if (devToolsRepository.isOn(DevTools.BYPASS_MOBILE_BANKING_CHECK)
                            || checkPackage(packageName)
                        ) {
                            setEffect(
                                MobileBankingListEffect.OnSelectedBankOption(
                                    paymentMethod = selectedPayment
                                )
                            )
                        } else {
                            // The dialog stays in state until OnDissmissDialog sets dialogState
                            // back to null.
                            setState {
                                copy(
                                    dialogState = MobileBankingListState.DialogState(
                                        message = PmlTextData.StringRes(
                                            PomeloString.MOBILEBANKING_APP_INSTALL_ERROR_MSG
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }

        }
    }
}
