/*
 * Declares one process-wide mutable flag, reachable from Java as a static member of class
 * CartAdapterKt.
 */
@file:JvmName("CartAdapterKt")

package com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter

var isShownToolTip = false
