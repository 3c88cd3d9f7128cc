package com.mobile.pomelo.v2.common.ui.base.model

/**
 * Use this interface to define any Effect that a screen can process.
 */
interface BaseViewEffect
