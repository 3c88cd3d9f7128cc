package com.mobile.pomelo.v2.common.ui.base.model

/**
 * Use this interface to define Actions that a screen can process.
 */
interface BaseViewAction
