/*
 * Binds a fixed list of countries into RecyclerView rows, one row per country, each showing the
 * name and a "+" prefix. Rows are marked as selected by matching idCountry against the country
 * given at construction. Each row's click listener receives the holder and its country, and the
 * holder passes the tap on to the onCountrySelected lambda.
 */
package com.mobile.pomelo.ui.screens.pickupdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.presentation.view.customViews.ClickActionListener
import com.mobile.pomelo.v1.presentation.databinding.ItemCountryCodeBinding

/**
 * One row per country: its name and call prefix; the selected one is marked.
 */
class CountryCodesAdapter(
    private val countries: List<Country>,
    private val selected: Country?,
    private val onCountrySelected: (Country) -> Unit
) : RecyclerView.Adapter<CountryCodesAdapter.CountryCodeViewHolder>() {

    inner class CountryCodeViewHolder(val binding: ItemCountryCodeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The holder is inner so that it can reach the adapter's onCountrySelected lambda through
         * this method.
         */
        fun onCountryClicked(country: Country) = onCountrySelected(country)
    }

    override fun getItemCount() = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CountryCodeViewHolder(
        ItemCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        val country = countries[position]
        with(holder.binding) {
            textCountryName.text = country.name
            textCountryCode.text = "+${country.callPrefix}"
            // Rows are compared by id, not by object equality, so another instance of the same
            // country still matches. A null selection marks no row.
            layoutCountryContainer.isSelected = country.idCountry == selected?.idCountry
            layoutCountryContainer.setOnClickListener(ClickActionListener(15, holder, country))
        }
    }
}
