/*
 * Describes the navigation action from the email check screen to the sign-up email screen,
 * carrying a single email value. Equality, hash code and toString all depend only on that email,
 * so two actions with the same email compare equal.
 */
package com.mobile.pomelo.v2.auth.ui.email.check

import android.os.Bundle

import androidx.navigation.NavDirections

import com.mobile.pomelo.v2.auth.R

class ActionToSignupEmailFragment(
  public val email: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_to_signupEmailFragment

  /**
   * Builds a new Bundle on every read, so changing a returned bundle does not affect later reads.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionToSignupEmailFragment

    if (email != other.email) return false

    return true
  }

  public override fun hashCode(): Int {val result = email.hashCode()
    return result
  }

  public override fun toString(): String = "ActionToSignupEmailFragment(email=$email)"
}
