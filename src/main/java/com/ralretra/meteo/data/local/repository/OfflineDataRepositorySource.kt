/*
 * Declares suspend operations over stored CitiesModel rows. Each operation returns a Flow that
 * emits its result wrapped in Resource.
 */
package com.ralretra.meteo.data.local.repository

import com.ralretra.meteo.data.Resource
import com.ralretra.meteo.data.model.CitiesModel
import kotlinx.coroutines.flow.Flow

interface OfflineDataRepositorySource {

    /**
     * Accepts a whole batch of cities and reports the outcome as a List of Long.
     */
    suspend fun insertCity(list: List<CitiesModel>): Flow<Resource<List<Long>>>

    suspend fun getCity(): Flow<Resource<List<CitiesModel>>>

    suspend fun saveCity(cityId: Int): Flow<Resource<Int>>

    suspend fun removeCity(cityId: Int): Flow<Resource<Int>>

    suspend fun getSavedCity(): Flow<Resource<List<CitiesModel>>>

    suspend fun searchCityList(search: String): Flow<Resource<List<CitiesModel>>>
}
