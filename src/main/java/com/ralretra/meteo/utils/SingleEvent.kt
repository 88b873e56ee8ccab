package com.ralretra.meteo.utils

/**
 * A value delivered through LiveData that is to be handled once, such as a toast.
 */
class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
