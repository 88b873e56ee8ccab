/*
 * Contract for turning error codes or string resource ids into message text.
 */
package com.ralretra.meteo.data.error.mapper

interface ErrorMapperSource {
    fun getErrorsMap(): Map<Int, String>
    fun getErrorString(errorId: Int): String
}
