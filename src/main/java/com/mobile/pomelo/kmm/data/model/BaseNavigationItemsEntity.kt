/*
 * Base for serializable navigation items whose open type and id are skipped by
 * kotlinx.serialization.
 */
package com.mobile.pomelo.kmm.data.model

import com.mobile.pomelo.uikit.ToStringHelper
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
abstract class BaseNavigationItemsEntity {
  @Transient
  open val type: String? = ""

  @Transient
  open val id: String? = ""

  /**
   * Built from id, a hyphen, then type, so a subclass overriding either value changes this key.
   */
  val uniqueIdentifier: String
    get() = ToStringHelper.concat(id, "-", type)

  companion object {
    const val EMPTY_ID = -1L
  }
}
