/*
 * Pairs a value with a function that renders its display text for a dropdown.
 */
package com.mobile.pomelo.ui.util

class DropdownItem<T>(
  val item: T,
  val textValue: (item: T) -> String
)
