/*
 * Shows countries as selectable radio rows and, when isMainCountries is true, one trailing section
 * row for other countries. Assigning countryModels redraws the whole list, but changing
 * isMainCountries alone does not, so set it before assigning the list. Each row gets its label,
 * flag and checked state from LocaleManager and PomeloSharedPrefRepo. A country that directly
 * follows an equal entry is shown as its second language. A row click goes through
 * CountryClickListener to languageChangedCallback, and a click on the section row invokes
 * otherCountriesClickedCallback.
 */
package com.mobile.pomelo.presentation.view.controllers.login.fragments.signup

import android.content.Context
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView

import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.country
import com.mobile.pomelo.v1.auth.R

class CountriesRecyclerAdapter(
    private val localeManager: LocaleManager,
    private val sharedPrefRepo: PomeloSharedPrefRepo
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ROW_TYPE = 0
        private const val SECTION_TYPE = 1
    }

    /**
     * Invoked after the section row is clicked and its radio has been checked.
     */
    var otherCountriesClickedCallback: (() -> Unit)? = null
    /**
     * Receives the row's preferred language code, its country and whether it is the
     * second-language row; CountryClickListener invokes it 300 ms after the click.
     */
    var languageChangedCallback: ((String, Country, Boolean) -> Unit)? = null
    /**
     * When true, one extra item is added after the countries; it is read on every count and
     * view-type lookup.
     */
    var isMainCountries = false
    var countryModels: List<Country> = listOf()
        set(countryModels) {
            field = countryModels
            // A full refresh is used because each row's label depends on the entry before it, so
            // one change can alter its neighbour.
            notifyDataSetChanged()
        }

    /**
     * For example, 5 countries with isMainCountries true give 6 items, and position 5 is the
     * section row.
     */
    override fun getItemCount() =
        countryModels.size + if (isMainCountries) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // The section row always sits one past the last country, so positions 0 to size - 1 map
        // straight into countryModels.
        return if (isMainCountries && position == countryModels.size) SECTION_TYPE else ROW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Section holders need no binding because their click handler is set once in their init
        // block.
        when (holder.itemViewType) {
            ROW_TYPE -> {
                (holder as CountryHolder).bindCountry(countryModels[position], position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than SECTION_TYPE gets a country row.
        val holder =
            when (viewType) {
                SECTION_TYPE -> {
                    val v = LayoutInflater.from(parent.context)
                        .inflate(R.layout.countries_item_section, parent, false)
                    CountrySectionHolder(v)
                }
                else -> {
                    val v = LayoutInflater.from(parent.context)
                        .inflate(R.layout.countries_item_row, parent, false)
                    CountryHolder(v)
                }
            }
        return holder
    }

    inner class CountryHolder(v: View) : RecyclerView.ViewHolder(v) {
        val flagImage: ImageView = v.findViewById(R.id.iv)
        val radioButton: AppCompatRadioButton = v.findViewById(R.id.rb)
        val countryTitle: TextView = v.findViewById(R.id.tv_country_title)

        internal fun bindCountry(countryModel: Country, position: Int) {
            // At position 0, previousPosition is -1, so getOrNull returns null and the first row
            // is never a second-language row.
            val previousPosition = position - 1
            // A country repeated right after itself is listed with its second language
            val sameLangGroup = countryModel == countryModels.getOrNull(previousPosition)

            // Second-language rows show LocaleManager's second-language name; other rows show
            // "name - currency", with the currency looked up by the shop ID as an Int.
            val countryName = if (sameLangGroup) {
                localeManager.getSecondLanguage(countryModel.idCountry)
            } else {
                "${countryModel.name} - ${localeManager.getCurrency(countryModel.country.shopID.toInt())}"
            }
            // This code drives the checked state below and is handed to the click listener.
            val isoLanguagePreferred =
                localeManager.getIsoCodeSecondLang(
                    sameLangGroup,
                    countryModel.idCountry,
                    countryModel.isoCode.alpha2
                )
            val resourceID = countryModel.country.resourceID

            countryTitle.text = countryName
            // Tags the radio with the adapter position it was bound at.
            radioButton.tag = position
            radioButton.contentDescription = countryName

            // A resource ID of -1 or 0 means there is no flag. Both branches set visibility so
            // that a recycled row does not keep the previous row's flag state.
            if (resourceID == -1 || resourceID == 0) {
                flagImage.visibility = View.GONE
            } else {
                flagImage.visibility = View.VISIBLE
                flagImage.setImageResource(resourceID)
                flagImage.contentDescription = countryName
            }

            val preferredCountry = sharedPrefRepo.preferredLanguage
            // With a saved preference, the row is checked only when both the language and the
            // country ISO match, ignoring case.
            if (!preferredCountry.isNullOrEmpty()) {
                radioButton.isChecked =
                    sharedPrefRepo.preferredLanguage.equals(isoLanguagePreferred, true) &&
                        sharedPrefRepo.isoCountryCode.equals(countryModel.isoCode.alpha2, true)
            } else {
                // With no saved preference, the row is checked by comparing the network country
                // ISO; it stays unchecked if there is no TelephonyManager or no network country.
                val telephonyManager =
                    itemView.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

                val simCountry = telephonyManager?.networkCountryIso
                radioButton.isChecked = simCountry?.equals(isoLanguagePreferred, true) == true
            }

            // A new listener on each bind captures this bind's values, so a recycled holder
            // reports the row it now shows.
            itemView.setOnClickListener(
                CountryClickListener(this, this@CountriesRecyclerAdapter, isoLanguagePreferred, countryModel, sameLangGroup)
            )
        }
    }

    inner class CountrySectionHolder(v: View) : RecyclerView.ViewHolder(v) {
        val radioButton: AppCompatRadioButton = v.findViewById(R.id.rb)

        init {
            // Set once per holder; checks the radio before handing control to the callback.
            itemView.setOnClickListener {
                radioButton.isChecked = true
                this@CountriesRecyclerAdapter.otherCountriesClickedCallback?.invoke()
            }
        }
    }
}
