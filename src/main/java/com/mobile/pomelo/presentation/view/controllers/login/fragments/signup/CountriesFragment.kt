/*
 * Shows a country picker whose list and titles an injected presenter drives through the view
 * contract. Once the layout exists, the view attaches itself to the presenter and asks it to load
 * countries. The presenter answers through showMainCountries or showOtherCountries, and both
 * reconfigure one shared adapter. showSelectedCountry hands the result to the hosting activity.
 */
package com.mobile.pomelo.presentation.view.controllers.login.fragments.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.customViews.DividerDecoration
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.auth.databinding.FragmentCountriesBinding
import org.koin.android.ext.android.inject

class CountriesFragment : PomeloBaseMvpFragment(), CountriesContract.View {

    companion object {
        /**
         * Substitutes an empty bundle when none is given, so arguments is never null for a
         * fragment created here.
         */
        fun newInstance(b: Bundle? = null) = CountriesFragment().apply {
            arguments = b ?: Bundle()
        }
    }

    /**
     * Koin resolves both lazily on first access, and the main and other lists reuse the one
     * adapter instance.
     */
    val countryPresenter: CountriesContract.Presenter by inject()
    val countriesRecyclerAdapter: CountriesRecyclerAdapter by inject()

    private var binding by autoCleared<FragmentCountriesBinding>()

    fun onBackPressed(): Boolean = countryPresenter.onBackPressed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCountriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with the attach in onViewCreated, so the presenter holds this view only while the
        // view exists.
        countryPresenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching before loadCountries means the view is already attached when the presenter
        // replies through the show methods.
        countryPresenter.attachView(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The divider is added only when the drawable resolves; otherwise the list has no
        // separators.
        ContextCompat.getDrawable(requireContext(), R.drawable.countries_divider)?.let { dividerDrawable ->
            binding.recyclerView.addItemDecoration(DividerDecoration(dividerDrawable, true))
        }

        countryPresenter.loadCountries()

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Shows the detected-countries title and marks the adapter as the main list, wiring its
     * other-countries click and language change back to the presenter.
     */
    override fun showMainCountries(countryModels: List<Country>) {
        with(binding) {
            title.text = getString(R.string.countries_detected)
            title.visibility = View.VISIBLE
            textSelectCountry.text = getString(R.string.select_country)

            recyclerView.let {
                // Fields are set before the adapter is assigned, so the RecyclerView binds from
                // the new list and flag.
                countriesRecyclerAdapter.apply {
                    this.countryModels = countryModels
                    isMainCountries = true
                    otherCountriesClickedCallback = countryPresenter::onOtherCountriesClicked
                    languageChangedCallback = countryPresenter::languageChanged
                }
                recyclerView.adapter = countriesRecyclerAdapter
            }
        }
    }

    /**
     * Switches the same adapter to the other-countries list with isMainCountries false and hides
     * the title.
     */
    override fun showOtherCountries(countryModels: List<Country>) {
        with(binding) {
            textSelectCountry.text = getString(R.string.other_countries)
            title.visibility = View.GONE

            recyclerView.let {
                countriesRecyclerAdapter.apply {
                    this.countryModels = countryModels
                    isMainCountries = false
                    otherCountriesClickedCallback = countryPresenter::onOtherCountriesClicked
                    languageChangedCallback = countryPresenter::languageChanged
                }
                recyclerView.adapter = countriesRecyclerAdapter
            }
        }
    }

    /**
     * Only an activity that implements OnCountrySelectedListener is told; the safe cast skips any
     * other host.
     */
    override fun showSelectedCountry() {
        (activity as? OnCountrySelectedListener)?.onCountrySelected()
    }
}
