/*
 * Wraps fragment transactions. Each helper begins a transaction on the given manager, applies one
 * add or replace (or a caller-supplied block), optionally records a back-stack entry, and then
 * commits. The add and replace helpers differ only in their defaults: add skips the back stack,
 * while replace pushes an unnamed entry so that Back restores the previous fragment. Flags choose
 * between a plain commit, which throws once state has been saved, and the variants that tolerate
 * state loss.
 */
package com.mobile.pomelo.ui.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

object ActivityUtils {

    @JvmStatic
    fun addFragmentToActivity(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        shouldAddToBackStack: Boolean = false,
        shouldAllowStateloss: Boolean = false
    ) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(containerId, fragment)
        if (shouldAddToBackStack) transaction.addToBackStack(null)
        if (shouldAllowStateloss)
            transaction.commitAllowingStateLoss()
        else
            transaction.commit()
    }

    @JvmStatic
    fun replaceFragmentToActivity(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        shouldAddToBackStack: Boolean = true,
        shouldAllowStateloss: Boolean = false
    ) {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(containerId, fragment)
        if (shouldAddToBackStack) transaction.addToBackStack(null)
        if (shouldAllowStateloss)
            transaction.commitAllowingStateLoss()
        else
            transaction.commit()
    }

    /**
     * The now flag selects the synchronous commit, which the framework refuses if the block called
     * addToBackStack. Callers outside this object must import or scope into ActivityUtils to use
     * this extension.
     */
    fun FragmentManager.transaction(allowStateLost: Boolean = false, now: Boolean = false, block: FragmentTransaction.() -> Unit) {
        val transaction = beginTransaction().apply {
            block()
        }
        if (allowStateLost) {
            if (now) {
                transaction.commitNowAllowingStateLoss()
            } else {
                transaction.commitAllowingStateLoss()
            }
        } else {
            if (now) {
                transaction.commitNow()
            } else {
                transaction.commit()
            }
        }
    }
}
