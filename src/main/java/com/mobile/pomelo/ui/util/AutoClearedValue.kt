/*
 * Property delegate for a fragment that keeps a value only while the fragment's view exists. When
 * the fragment is created, it subscribes to the view lifecycle owners. For each new view
 * lifecycle, it registers an observer that nulls the value when that view is destroyed. Reads made
 * before a set, or after clearing, throw.
 */
package com.mobile.pomelo.ui.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

  // Cleared when the fragment's view lifecycle is destroyed
  private var _value: T? = null

  init {
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onCreate(owner: LifecycleOwner) {
        // A null owner, emitted when the view goes away, is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { viewLifecycleOwner ->
          viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
              _value = null
            }
          })
        })
      }
    })

  }

  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    // error() throws IllegalStateException when the value was never set or has been cleared.
    return _value
      ?: error("should never call auto-cleared-value get when it might not be available")
  }

  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
    _value = value
  }
}
