/*
 * Pairs an error code with text; exceptions become DEFAULT_ERROR with their message.
 */
package com.ralretra.meteo.data.error

class Error(val code: Int, val description: String) {
    constructor(exception: Exception): this(DEFAULT_ERROR, exception.message ?: "")
}
