/*
 * One-shot outcomes for the edit-profile screen: an error text, a finished save, or navigation to
 * account deletion.
 */
package com.mobile.pomelo.kmm.profile.presentation.editprofile

import com.mobile.pomelo.kmm.base.string.PmlTextData

sealed interface EditProfileViewEffect {
  data class ShowError(val errorValue: PmlTextData) : EditProfileViewEffect
  object SaveComplete : EditProfileViewEffect
  object OpenDeleteAccountPage : EditProfileViewEffect
}
