package com.mobile.pomelo.auth.data.model

/** One state of a sign-in operation: running, done with a value, or failed. */
class Resource<T> private constructor(val state: State, val value: T?, val exception: Exception?) {
    enum class State { SUCCESS, FAILURE, LOADING }

    companion object {
        @JvmStatic
        fun <T> forSuccess(value: T) = Resource(State.SUCCESS, value, null)

        @JvmStatic
        fun <T> forFailure(exception: Exception) = Resource<T>(State.FAILURE, null, exception)

        @JvmStatic
        fun <T> forLoading() = Resource<T>(State.LOADING, null, null)
    }
}
