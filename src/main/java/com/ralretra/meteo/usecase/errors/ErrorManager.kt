package com.ralretra.meteo.usecase.errors

import com.ralretra.meteo.data.error.Error
import com.ralretra.meteo.data.error.mapper.ErrorMapper
import javax.inject.Inject

class ErrorManager @Inject constructor(private val errorMapper: ErrorMapper) {

    /**
     * A code the map does not hold gets its default message.
     */
    fun getError(errorCode: Int): Error = Error(errorCode, errorMapper.getErrorsMap().getValue(errorCode))
}
