/*
 * Extends FragmentNavigator with a target fragment and an Observable of result triples, each made
 * of two ints and an optional Intent.
 */
package com.mobile.pomelo.ui.util

import android.content.Intent
import androidx.fragment.app.Fragment
import io.reactivex.Observable

interface ObservableFragmentNavigator : FragmentNavigator {
    fun targetFragment(): Fragment
    fun resultObservable(): Observable<Triple<Int, Int, Intent?>>
}
