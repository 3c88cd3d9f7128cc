package com.mobile.pomelo.presentation.view.controllers.login.fragments.signup

import android.view.View

import com.mobile.pomelo.domain.model.country.Country

class CountryClickListener(
    val holder: CountriesRecyclerAdapter.CountryHolder,
    val adapter: CountriesRecyclerAdapter,
    val languagePreferred: String,
    val countryModel: Country,
    val areEqual: Boolean) : View.OnClickListener {

    /**
     * The row's radio is checked at once; the language change is posted on the view to run 300 ms
     * later with this row's language, country and second-language flag.
     */
    override fun onClick(v: View) {
        holder.radioButton.isChecked = true
        v.postDelayed(
            { adapter.languageChangedCallback?.invoke(languagePreferred, countryModel, areEqual) },
            300
        )
    }
}
