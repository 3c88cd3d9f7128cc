/*
 * Defines how the cart loyalty section's view and presenter talk. getData leads the presenter to
 * push visibility, the signup toggle state, an optional birthday and a locale into setData. A
 * birthday click makes the view open a picker, and the chosen date comes back through
 * onBirthDaySelected.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView
import java.util.Locale

interface CartLoyaltyContract {

    interface View : BaseView {
        fun setData(
            show: Boolean,
            enabled: Boolean,
            birthday: Triple<Int, Int, Int>?,
            locale: Locale
        )

        fun showBirthdayPicker(
            birthday: Triple<Int, Int, Int>?,
            datePickerSetting: LocaleManager.DatePickerSetting
        )
    }

    interface Presenter : BasePresenter<View> {
        fun getData()
        fun onBirthdayClicked()
        fun onSignupToggled(enabled: Boolean)
        fun onBirthDaySelected(birthday: Triple<Int, Int, Int>)
    }
}
