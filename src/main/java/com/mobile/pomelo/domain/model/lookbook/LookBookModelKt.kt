/*
 * Lookbook image path template whose single %s placeholder takes one argument.
 */
@file:JvmName("LookBookModelKt")

package com.mobile.pomelo.domain.model.lookbook

const val LOOKBOOK_PATH = "img/lookbooks/%s.jpg"
