/*
 * Holds the edit-profile form. Initialize copies the stored names, email and citizen id from
 * shared preferences into state, and each Set action replaces one field, with name and email edits
 * also recomputing a required-field error. Save sends the current state to the user repository and
 * turns the result into a ShowError or SaveComplete effect, with a loading flag set around the
 * call. DeleteAccount only emits a navigation effect.
 */
package com.mobile.pomelo.kmm.profile.presentation.editprofile

import com.mobile.pomelo.kmm.base.domain.model.FormError
import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.UpdateCustomerRequestBodyEntity
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository

import kotlinx.coroutines.launch

class EditProfileViewModel(
  private val pref: PomeloSharedPrefRepo,
  private val errorMessageMapper: ErrorMessageMapper,
  private val userRepository: UserRepository
) : BaseViewModel<
  EditProfileViewState, EditProfileViewAction, EditProfileViewEffect
  >(EditProfileViewState()) {
  override fun handleAction(action: EditProfileViewAction) {
    when (action) {
      EditProfileViewAction.Initialize -> {
        // Error fields are left untouched here, so prefilled values are not validated until the
        // user edits them.
        setState {
          copy(
            firstName = pref.firstName,
            lastName = pref.lastName,
            email = pref.emailAddress,
            citizenTax = pref.citizenId
          )
        }
      }

      EditProfileViewAction.Save -> {
        viewModelScope.launch {
          setState { copy(loading = true) }
          // The snapshot is taken after the loading update, so edits that arrive while the request
          // runs are not in this body.
          val currentState = this@EditProfileViewModel.state.value
          val email = currentState.email
          val firstName = currentState.firstName
          val lastName = currentState.lastName
          val citizenTax = currentState.citizenTax
          // Fields go out as typed, even if empty. Only citizen id is normalised, so a blank value
          // like "  " is sent as null.
          val body = UpdateCustomerRequestBodyEntity(
            firstName = firstName,
            lastName = lastName,
            email = email,
            citizenId = citizenTax.ifBlank { null }
          )
          when (val result = userRepository.updateCustomerInfo(body)) {
            is PmlResult.Error -> {
              val error = result.error
              val message = error.ex.message
              // A non-null exception message is shown verbatim, even an empty one. The mapper is
              // consulted only when the message is null.
              val errorTextData = message?.let { message ->
                PmlTextData.Raw(message)
              } ?: errorMessageMapper(error.ex)
              setEffect(EditProfileViewEffect.ShowError(errorTextData))
            }

            is PmlResult.Success -> {
              setEffect(EditProfileViewEffect.SaveComplete)
            }
          }
          // Reached after either result branch, so loading clears on success and on error.
          setState { copy(loading = false) }
        }
      }

      is EditProfileViewAction.SetCitizenTax -> {
        setState { copy(citizenTax = action.value) }
      }

      is EditProfileViewAction.SetEmail -> {
        // Validation checks emptiness only: "" sets Required, while " " or "abc" clear the error.
        setState {
          copy(
            email = action.value,
            emailError = mapFormError(action.value)
          )
        }
      }

      is EditProfileViewAction.SetFirstName -> {
        setState {
          copy(
            firstName = action.value,
            firstNameError = mapFormError(action.value)
          )
        }
      }

      is EditProfileViewAction.SetLastName -> {
        setState {
          copy(
            lastName = action.value,
            lastNameError = mapFormError(action.value)
          )
        }
      }

      is EditProfileViewAction.DeleteAccount -> {
        // There is no state change here. Opening the page is left to whoever collects effects.
        setEffect(EditProfileViewEffect.OpenDeleteAccountPage)
      }
    }
  }

  // An empty field is reported as required; anything else is valid.
  private fun mapFormError(value: String): FormError.Required? =
    if (value.isEmpty()) FormError.Required else null
}
