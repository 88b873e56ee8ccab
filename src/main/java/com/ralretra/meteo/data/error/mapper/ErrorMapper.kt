/*
 * Turns error codes into localized messages by reading string resources through the application
 * context.
 */
package com.ralretra.meteo.data.error.mapper

import android.content.Context
import com.ralretra.meteo.R
import com.ralretra.meteo.data.error.CHECK_YOUR_FIELDS
import com.ralretra.meteo.data.error.NETWORK_ERROR
import com.ralretra.meteo.data.error.NO_INTERNET_CONNECTION
import com.ralretra.meteo.data.error.PASS_WORD_ERROR
import com.ralretra.meteo.data.error.SEARCH_ERROR
import com.ralretra.meteo.data.error.SERVER_ERROR
import com.ralretra.meteo.data.error.USER_NAME_ERROR
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ErrorMapper @Inject constructor(@ApplicationContext val context: Context): ErrorMapperSource {
    /**
     * Builds a new map on each call, so every string is read again; DEFAULT_ERROR and unknown
     * codes have no entry, and only getValue falls back to the network error text, while get or []
     * return null.
     */
    override fun getErrorsMap(): Map<Int, String> {
        return mapOf(
            NO_INTERNET_CONNECTION to getErrorString(R.string.no_internet),
            NETWORK_ERROR to getErrorString(R.string.network_error),
            PASS_WORD_ERROR to getErrorString(R.string.invalid_password),
            USER_NAME_ERROR to getErrorString(R.string.invalid_username),
            CHECK_YOUR_FIELDS to getErrorString(R.string.invalid_username_and_password),
            SEARCH_ERROR to getErrorString(R.string.search_error),
            SERVER_ERROR to getErrorString(R.string.server_error)
        ).withDefault { getErrorString(R.string.network_error) }
    }

    /**
     * errorId must be a string resource id, not an error code.
     */
    override fun getErrorString(errorId: Int): String {
        return context.getString(errorId)
    }
}
