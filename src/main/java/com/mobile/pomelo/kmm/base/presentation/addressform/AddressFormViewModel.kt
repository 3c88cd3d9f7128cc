/*
 * Drives the address form's state from actions, with simple edits applied by reducer objects
 * passed to setState. The pickers form a chain, region, province, district, then barangay and
 * postal code: a pick updates state, returns to the form and restarts the reload of the level
 * below, keeping its Job so a quicker second pick cancels the first. Background work goes through
 * launchCatching. initialize loads the stored address, phone countries and each picker level
 * top-down. submit validates every field into state and saves only when no error is left.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.domain.model.AddressFieldState
import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressBarangayValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressDescriptionValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressDistrictValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressFirstNameValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressLastNameValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressPhoneValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressPostalCodeValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressProvinceValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.addressform.mapper.AddressRegionValidateErrorMapper
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.getOrThrow
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.AddressItemEntity
import com.mobile.pomelo.kmm.data.model.CreateAddressApiRequestEntity
import com.mobile.pomelo.kmm.data.repository.AddressRepository
import com.mobile.pomelo.kmm.data.repository.CountryRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.GetBarangayAddressFieldStateUseCase
import com.mobile.pomelo.kmm.data.usecase.GetDistrictAddressFieldStateUseCase
import com.mobile.pomelo.kmm.data.usecase.GetPhoneCountriesUseCase
import com.mobile.pomelo.kmm.data.usecase.GetPostalCodeAddressFieldStateUseCase
import com.mobile.pomelo.kmm.data.usecase.GetProvinceAddressFieldStateUseCase
import com.mobile.pomelo.kmm.data.usecase.GetRegionAddressFieldStateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The address form, new or editing a stored address: names, address line, the shop's own fields
 * (region, province, district, barangay, postal code: a picker each field's choices come from,
 * a text field, or absent) and the phone; each pick reloads the fields below it. Submit checks
 * every field, then saves the address and returns to the book.
 */
class AddressFormViewModel(
    private val addressRepository: AddressRepository,
    private val countryRepository: CountryRepository,
    private val getPhoneCountriesUseCase: GetPhoneCountriesUseCase,
    internal val getRegionAddressFieldStateUseCase: GetRegionAddressFieldStateUseCase,
    internal val getProvinceAddressFieldStateUseCase: GetProvinceAddressFieldStateUseCase,
    internal val getDistrictAddressFieldStateUseCase: GetDistrictAddressFieldStateUseCase,
    internal val getBarangayAddressFieldStateUseCase: GetBarangayAddressFieldStateUseCase,
    internal val getPostalCodeAddressFieldStateUseCase: GetPostalCodeAddressFieldStateUseCase,
    private val firstNameErrorMapper: AddressFirstNameValidateErrorMapper,
    private val lastNameErrorMapper: AddressLastNameValidateErrorMapper,
    private val descriptionErrorMapper: AddressDescriptionValidateErrorMapper,
    private val phoneErrorMapper: AddressPhoneValidateErrorMapper,
    private val regionErrorMapper: AddressRegionValidateErrorMapper,
    private val provinceErrorMapper: AddressProvinceValidateErrorMapper,
    private val districtErrorMapper: AddressDistrictValidateErrorMapper,
    private val barangayErrorMapper: AddressBarangayValidateErrorMapper,
    private val postalCodeErrorMapper: AddressPostalCodeValidateErrorMapper,
    internal val shopSettings: PomeloSharedPrefRepo,
    private val errorMessageMapper: ErrorMessageMapper,
    private val analytics: PmlAnalytics,
) : BaseViewModel<AddressFormViewState, AddressFormViewAction, AddressFormViewEffect>(AddressFormViewState()) {

    /** The field reload started by the last pick at each level; a new pick cancels it. */
    var chooseProvinceJob: Job? = null
    var chooseDistrictJob: Job? = null
    var chooseBarangayJob: Job? = null
    var choosePostalCodeJob: Job? = null

    // Text and phone edits only change state; picker choices also reload the level beneath them.
    override fun handleAction(action: AddressFormViewAction) {
        when (action) {
            is AddressFormViewAction.Initialize -> launchCatching { initialize(action) }
            is AddressFormViewAction.SetFirstName -> setState(SetFirstNameReducer(action))
            is AddressFormViewAction.SetLastName -> setState(SetLastNameReducer(action))
            is AddressFormViewAction.SetDescription -> setState(SetDescriptionReducer(action))
            is AddressFormViewAction.SetPhoneCountryIndex -> setState(SetPhoneCountryIndexReducer(action))
            is AddressFormViewAction.SetPhone -> setState(SetPhoneReducer(action))
            is AddressFormViewAction.SetRegion -> {
                setState(SetRegionReducer(action))
                setEffect(AddressFormViewEffect.BackToForm)
                // Cancelling the earlier reload keeps a slower answer for a previous region from
                // landing after the one for the new pick; on the first pick the job is null and
                // nothing is cancelled.
                chooseProvinceJob?.cancel()
                chooseProvinceJob = launchCatching { fetchProvince() }
            }
            is AddressFormViewAction.SetProvince -> {
                setState(SetProvinceReducer(action))
                setEffect(AddressFormViewEffect.BackToForm)
                chooseDistrictJob?.cancel()
                // A province pick restarts only the district reload; the barangay and postal code
                // jobs are not touched here.
                chooseDistrictJob = launchCatching { fetchDistrict() }
            }
            is AddressFormViewAction.SetDistrict -> {
                setState(SetDistrictReducer(action))
                setEffect(AddressFormViewEffect.BackToForm)
                // The district feeds two separate reloads, each with its own job, so cancelling
                // one leaves the other running.
                chooseBarangayJob?.cancel()
                chooseBarangayJob = launchCatching { fetchBarangay() }
                choosePostalCodeJob?.cancel()
                choosePostalCodeJob = launchCatching { fetchPostalCode() }
            }
            is AddressFormViewAction.SetBarangay -> {
                // Barangay and postal code have nothing below them, so no reload starts.
                setState(SetBarangayReducer(action))
                setEffect(AddressFormViewEffect.BackToForm)
            }
            is AddressFormViewAction.SetPostalCode -> {
                setState(SetPostalCodeReducer(action))
                setEffect(AddressFormViewEffect.BackToForm)
            }
            // Validation runs on the calling thread; only the save is launched.
            AddressFormViewAction.Submit -> submit()
        }
    }

    // Hands the block and this view model to runOrHandleError; the returned Job is what the
    // choose*Job fields keep for cancelling.
    private fun launchCatching(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch { runOrHandleError(block, this@AddressFormViewModel) }

    // Loading is turned off first, so a failure does not leave the form in its loading state.
    internal fun handleError(e: Throwable) {
        setState(LoadingOffReducer)
        // Any other throwable is converted through PmlException.mapper before the error mapper
        // sees it.
        val error = e as? PmlException ?: PmlException.mapper(e)
        setEffect(AddressFormViewEffect.ShowError(errorMessageMapper(error)))
    }

    // No setState runs until every lookup has succeeded, so a failing getOrThrow leaves the state
    // as it was.
    private suspend fun initialize(action: AddressFormViewAction.Initialize) {
        // A null id means a new address: no entity, and the fields below start empty.
        val entity = action.id?.let { addressRepository.getAddress(it).getOrThrow() }
        val phoneCountries = getPhoneCountriesUseCase().getOrThrow()
        val currentCountryId = countryRepository.getCurrentCountry().getOrThrow()?.idCountry
        // With a stored phone, the match is on its country code against callPrefix; without one,
        // on the current country's id. E.g. no entity, current country 5, countries with ids [3,
        // 5] gives index 1.
        val phoneIndex = phoneCountries.indexOfFirst { country ->
            entity?.phoneNumber?.countryCode?.let { it == country.callPrefix } ?: (country.id == currentCountryId)
        }.coerceAtLeast(0)
        // Each level is loaded after its parent because its lookup takes the parent's id.
        val region = getRegionAddressFieldStateUseCase().getOrThrow().withValue(entity?.region)
        val province = getProvinceAddressFieldStateUseCase(regionId = region.id.takeIf { it != 0 }).getOrThrow().withValue(entity?.state)
        // Fields below an unchosen one stay empty: no id is sent for them.
        val district = getDistrictAddressFieldStateUseCase(stateId = province.id.takeIf { it != 0 }).getOrThrow().withValue(entity?.city)
        // Barangay and postal code are both keyed by the district id, as in the SetDistrict
        // branch.
        val barangay = getBarangayAddressFieldStateUseCase(district.id.takeIf { it != 0 }).getOrThrow().withValue(entity?.barangay)
        val postalCode = getPostalCodeAddressFieldStateUseCase(district.id.takeIf { it != 0 }).getOrThrow().withValue(entity?.postcode)
        // The reducer gets this view model so it can read shopSettings.
        setState(
            InitializeAddressFormReducer(
                action, entity, region, province, district, barangay, this, postalCode, phoneCountries, phoneIndex,
            )
        )
        // Loading is turned off only after the filled state is in place.
        setState(LoadingOffReducer)
    }

    // A null or empty stored value keeps the field as loaded; e.g. a region of "" leaves the
    // region field unchanged.
    private fun AddressFieldState.withValue(value: String?): AddressFieldState =
        value?.takeIf { it.isNotEmpty() }?.let(::copyWithValue) ?: this

    // An Unavailable field never gets an error; any other field runs the mapper on its current
    // value.
    private fun AddressFieldState.check(mapper: (String) -> PmlTextData?): PmlTextData? =
        if (this == AddressFieldState.Unavailable) null else mapper(value)

    private fun submit() {
        val form = state.value
        // All nine checks read the same snapshot of the form.
        val errors = FieldErrorsReducer(
            regionError = form.regionFieldState.check(regionErrorMapper),
            provinceError = form.provinceFieldState.check(provinceErrorMapper),
            districtError = form.districtFieldState.check(districtErrorMapper),
            barangayError = form.barangayFieldState.check(barangayErrorMapper),
            postalCodeError = form.postalCodeFieldState.check(postalCodeErrorMapper),
            firstNameError = firstNameErrorMapper(form.firstName),
            lastNameError = lastNameErrorMapper(form.lastName),
            addressDescriptionError = descriptionErrorMapper(form.addressDescription),
            phoneError = phoneErrorMapper(form.callPrefix, form.phone),
        )
        // The errors are written first and the state is read again, so the check below sees the
        // picker errors as copyWithError stored them in their field states.
        setState(errors)
        val checked = state.value
        val hasError = listOf(
            checked.firstNameError, checked.lastNameError, checked.addressDescriptionError, checked.phoneError,
            checked.regionFieldState.error, checked.provinceFieldState.error, checked.districtFieldState.error,
            checked.barangayFieldState.error, checked.postalCodeFieldState.error,
        ).any { it != null }
        // Any non-null error stops here; the messages are already in state for the screen.
        if (hasError) return
        setState(SubmittingReducer)
        launchCatching {
            // A missing current country is sent as id 0.
            val countryId = countryRepository.getCurrentCountry().getOrThrow()?.idCountry ?: 0
            // Empty text values and zero ids go as null; e.g. a district value of "" sends city
            // null. A null checked.id is treated below as a new address.
            val result = addressRepository.updateAddress(
                CreateAddressApiRequestEntity(
                    idCountry = countryId,
                    firstname = checked.firstName,
                    lastname = checked.lastName,
                    address = checked.addressDescription,
                    postcode = checked.postalCodeFieldState.value.takeIf { it.isNotEmpty() },
                    city = checked.districtFieldState.value.takeIf { it.isNotEmpty() },
                    idState = checked.provinceFieldState.id.takeIf { it != 0 },
                    idRegion = checked.regionFieldState.id.takeIf { it != 0 },
                    districtId = checked.districtFieldState.id.takeIf { it != 0 },
                    idBarangay = checked.barangayFieldState.id.takeIf { it != 0 },
                    phoneNumber = AddressItemEntity.PhoneNumber(countryCode = checked.callPrefix, number = checked.phone),
                ),
                checked.id,
            )
            // Applied before branching, so it happens on success and failure alike.
            setState(SubmittedReducer)
            when (result) {
                is PmlResult.Success -> {
                    // Only a new address is tracked, with the count of addresses in the response.
                    if (checked.id == null) analytics.track(AnalyticsEvent.NewAddressAdded(result.value.addresses.size))
                    setEffect(AddressFormViewEffect.BackToAddressBook)
                }
                is PmlResult.Error -> {
                    // The failure is tracked with the exception message, or an empty string when
                    // it has none.
                    analytics.track(AnalyticsEvent.AddShippingAddressFailed(result.error.ex.message.orEmpty()))
                    setEffect(AddressFormViewEffect.ShowError(errorMessageMapper(result.error.ex)))
                }
            }
        }
    }
}
