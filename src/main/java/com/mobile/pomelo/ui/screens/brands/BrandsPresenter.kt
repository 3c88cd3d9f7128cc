/*
 * Loads brands through the use case, filters them by a search text and pushes the result to the
 * attached view. Both inputs are BehaviorSubjects: getBrands emits a load trigger and search emits
 * a query. attachView combines them, so every load and every debounced query re-filters the latest
 * list. Nothing loads until getBrands has been called, but a trigger sent before attachView is
 * replayed on subscribe. detachView clears the subscription, so a later attachView builds a fresh
 * pipeline from the subjects' last values.
 */
package com.mobile.pomelo.ui.screens.brands

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.usecases.category.GetSortedBrandsUseCase
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class BrandsPresenter(
    private val useCase: GetSortedBrandsUseCase,
) : BaseDefaultPresenter<BrandsContract.View>(), BrandsContract.Presenter {

    companion object {
        /**
         * Milliseconds a query must stay unchanged before it filters the list.
         */
        const val SEARCH_DELAY = 500L
    }

    private val disposables = CompositeDisposable()
    private val searchSubject = BehaviorSubject.create<String>()
    private val loadSubject = BehaviorSubject.create<Unit>()

    override fun attachView(view: BrandsContract.View) {
        super.attachView(view)

        // Each trigger starts a new load. A failure is wrapped as a Notification, so it reaches
        // combineLatest as a value instead of ending the stream, and later triggers still work.
        val loadObservable = loadSubject
            .flatMap {
                useCase()
                    .map { Notification.createOnNext(it) }
                    .onErrorResumeNext { throwable ->
                        Single.just(Notification.createOnError(throwable))
                    }
                    .toObservable()
                    .applySchedulers()
                    .doOnSubscribe { viewRef?.showLoading() }
            }

        // startWith("") comes after the debounce, so the empty filter is emitted at once. This
        // lets combineLatest emit as soon as the first load finishes, before anything is typed.
        val searchObservable = searchSubject
            .debounce(SEARCH_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .startWith("")

        val disposable = Observables.combineLatest(
            loadObservable, searchObservable,
            { brands, filter ->
                viewRef?.run {
                    // Runs on every combined emission, including ones caused only by a new query.
                    hideLoading()

                    if (brands.isOnError) {
                        showError()
                    }
                }

                val lowercaseFilter = filter.lowercase(Locale.US)
                // A failed load has no value and yields null, so the error screen stays.
                val filteredBrands = brands.value?.filter {
                    // Example: the filter "Ab" becomes "ab" and keeps a brand named "CABIN", since
                    // both sides are lowercased with the same locale.
                    it.name.lowercase(Locale.US).contains(lowercaseFilter)
                }

                lowercaseFilter to filteredBrands
            }
        )
            .applySchedulers()
            .subscribe({ (filter, brands) ->
                viewRef?.run {
                    setFilter(filter)
                    // After a failed load the filter still updates, but the shown list is left as
                    // it was.
                    if (brands == null) return@run

                    // Section labels are built only for the unfiltered list; during a search an
                    // empty map is passed.
                    val labels =
                        if (filter.isBlank()) getLabels(brands) else linkedMapOf<String, Int>()

                    showBrands(brands, labels)
                }
            }, {})

        disposables.add(disposable)
    }

    override fun detachView() {
        super.detachView()
        // clear disposes the pipeline but leaves the composite usable for the next attachView.
        disposables.clear()
    }

    override fun getBrands() {
        loadSubject.onNext(Unit)
    }

    // Maps each label to the index of the first brand carrying it.
    @VisibleForTesting
    fun getLabels(brands: List<NavigationCategory>): LinkedHashMap<String, Int> {
        val labels = linkedMapOf<String, Int>()
        // Example: labels A, A, B give {A=0, B=2}. The map keeps insertion order, so labels appear
        // in list order.
        for ((index, brand) in brands.withIndex()) {
            val label = brand.label

            if (!labels.containsKey(label)) {
                labels[label] = index
            }
        }
        return labels
    }

    override fun onBackPressed() {
        viewRef?.goBack()
    }

    override fun onBrandSelected(brand: NavigationCategory, position: Int) {
        // Reads the latest raw query, not the debounced one, so a query typed within the delay
        // still counts as a search.
        val searchQuery = searchSubject.value
        // A query that was never set (null) or is blank counts as not searching, and it is still
        // passed on as referralId.
        val isSearching = !searchQuery.isNullOrBlank()

        // clickPosition is 1-based: position 0 is reported as 1.
        viewRef?.showCategory(
            categoryId = brand.id,
            trackingMetadata = TrackingMetadata(
                referralType =
                    if (isSearching) "navigation_brands_az_search"
                    else "navigation_brands_az",
                referralId = searchQuery,
                clickPosition = position + 1
            )
        )
    }

    override fun search(query: String) {
        searchSubject.onNext(query)
    }
}
