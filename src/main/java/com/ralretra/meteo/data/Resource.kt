/*
 * Wraps a value with its load state: Success holds data, Loading may hold earlier data or none,
 * and DataError holds only an error code with null data.
 */
package com.ralretra.meteo.data

sealed class Resource<T>(
    val data: T?,
    val errorCode: Int?
) {
    class Success<T>(data: T) : Resource<T>(data, null)
    class Loading<T>(data: T? = null) : Resource<T>(data, null)
    class DataError<T>(errorCode: Int) : Resource<T>(null, errorCode)

    override fun toString(): String {
        return when (this) {
            is Success<*> -> {
                "Success[data=$data]"
            }
            is Loading<*> -> {
                "Loading"
            }
            is DataError<*> -> {
                "Error[exception=$errorCode]"
            }
        }
    }
}
