/*
 * Declares an empty marker interface with no members for view types.
 */
package com.mobile.pomelo.ui.base

interface BaseView
