/*
 * Lists the user intents the edit-profile screen sends to its view model: field edits carrying raw
 * text, plus save, account deletion and the initial load.
 */
package com.mobile.pomelo.kmm.profile.presentation.editprofile

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed interface EditProfileViewAction {
  object Initialize : EditProfileViewAction, InitializeViewAction

  data class SetFirstName(val value: String): EditProfileViewAction
  data class SetLastName(val value: String): EditProfileViewAction
  data class SetEmail(val value: String): EditProfileViewAction
  data class SetCitizenTax(val value: String): EditProfileViewAction
  object Save: EditProfileViewAction
  object DeleteAccount: EditProfileViewAction
}
