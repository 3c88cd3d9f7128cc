/*
 * Forwards the date picked in a DatePickerDialog to the loyalty layout's presenter as one
 * year-month-day Triple, with the month left zero-based as Android supplies it.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.app.DatePickerDialog
import android.widget.DatePicker

class BirthDatePickerListener(private val loyaltyLayout: CartLoyaltyLayout) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        loyaltyLayout.presenter.onBirthDaySelected(Triple(year, monthOfYear, dayOfMonth))
    }
}
