/*
 * Gives a navigation direction for the delete-account action that carries no arguments, since
 * ActionOnlyNavDirections wraps only the action id.
 */
package com.mobile.pomelo.v2.profile.ui.editprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mobile.pomelo.v2.profile.R

class EditProfileFragmentDirections private constructor() {
  companion object {
    fun actionToDeleteAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_deleteAccountFragment)
  }
}
