package com.mobile.pomelo.v2.common.ui.base.model

/**
 * Use this interface to define State for your screen
 */
interface BaseViewState
