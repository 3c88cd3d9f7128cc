/*
 * An IOException subtype for missing connectivity; handlers catching IOException also catch it.
 */
package com.mobile.pomelo.data.api.interceptors

import java.io.IOException

class NoConnectivityException : IOException()
