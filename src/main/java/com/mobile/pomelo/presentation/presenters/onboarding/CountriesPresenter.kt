/*
 * Loads the country list once, sorts it with CountryComparator and keeps it in countriesData, so
 * later loadCountries calls redraw from memory. showCountries splits that list into flagged and
 * unflagged countries and shows one side, chosen by isShowingOtherCountries.
 * onOtherCountriesClicked sets that flag and onBackPressed clears it. languageChanged updates the
 * shop, then identifies the user and fetches feature flags, and tells the view only after both
 * finish. All Rx work shares one CompositeDisposable that detachView clears.
 */
package com.mobile.pomelo.presentation.presenters.onboarding

import com.mobile.pomelo.domain.model.country.Country
import com.mobile.pomelo.domain.model.country.CountryComparator
import com.mobile.pomelo.domain.usecases.country.GetCountriesUsecase
import com.mobile.pomelo.domain.usecases.shop.UpdateShopUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import com.mobile.pomelo.presentation.utils.country
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter
import com.mobile.pomelo.presentation.view.controllers.login.fragments.signup.CountriesContract
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Country and language pick. The main list holds the countries with their own flag, in the
 * app's order, a country with two languages twice in a row (the second row picks its second
 * language); the other list holds the rest. Picking one switches the shop and language.
 */
class CountriesPresenter(
    private val getCountriesUsecase: GetCountriesUsecase,
    private val updateShopUsecase: UpdateShopUsecase,
    private val analytics: PmlAnalytics,
    private val identifyUserUseCase: IdentifyUserUseCase,
) : PomeloBaseMvpPresenter<CountriesContract.View>(), CountriesContract.Presenter {

    /**
     * Empty means not loaded; loadCountries fetches while it stays empty, so a fetch that returns
     * no countries leaves it empty and the next call fetches again.
     */
    override var countriesData: List<Country> = emptyList()
    private var isShowingOtherCountries = false
    private val disposables = CompositeDisposable()

    override fun detachView() {
        // Disposing pending fetches and shop updates first keeps their callbacks from reaching a
        // view that is going away.
        disposables.clear()
        super.detachView()
    }

    override fun loadCountries() {
        if (countriesData.isNotEmpty()) return showCountries()
        disposables.add(
            getCountriesUsecase(false)
                .applySchedulers()
                .doOnSubscribe { showLoading(true) }
                .subscribe({
                    showLoading(false)
                    countriesData = it.sortedWith(CountryComparator())
                    showCountries()
                }, ::showError)
        )
    }

    /**
     * The identify step starts only once the shop update completes; a failure in either step goes
     * to showError, and showSelectedCountry is not called.
     */
    override fun languageChanged(preferredLanguage: String, countryModel: Country, secondLanguage: Boolean) {
        disposables.add(
            updateShopUsecase.execute(countryModel, preferredLanguage, secondLanguage)
                .andThen(rxCompletable { identifyUserUseCase.identifyAndFetchFeatureFlags() })
                .applySchedulers()
                .doOnSubscribe { showLoading(true) }
                .subscribe({
                    showLoading(false)
                    view?.showSelectedCountry()
                }, ::showError)
        )
    }

    override fun setIsShowingOtherCountries(isShowingOtherCountries: Boolean) {
        this.isShowingOtherCountries = isShowingOtherCountries
    }

    override fun onOtherCountriesClicked() {
        setIsShowingOtherCountries(true)
        showCountries()
    }

    /** From the other countries, back returns to the main ones. */
    override fun onBackPressed(): Boolean {
        // Returning false tells the caller this screen did not handle the back press.
        if (!isShowingOtherCountries) return false
        setIsShowingOtherCountries(false)
        showCountries()
        return true
    }

    private fun showCountries() {
        // A nonzero resourceID sends a country to the main list; a zero one sends it to the other
        // list.
        val (main, other) = countriesData.partition { it.country.resourceID != 0 }
        if (isShowingOtherCountries) {
            view?.showOtherCountries(other)
        } else {
            // Each main country repeats once per language, capped at two: one language gives one
            // row, three languages give two rows, and a country with no languages gets no row at
            // all.
            view?.showMainCountries(main.flatMap { c -> List(c.country.languages.size.coerceAtMost(2)) { c } })
        }
    }
}
