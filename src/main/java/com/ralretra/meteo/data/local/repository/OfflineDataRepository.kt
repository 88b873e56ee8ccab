/*
 * Wraps each CityDao call in a cold Flow that emits one Resource: Success carrying the DAO's
 * result, or DataError when the call throws. Nothing runs until the flow is collected, and each
 * new collection queries the DAO again. The injected CityDao is the only state the methods share,
 * so they can be called in any order.
 */
package com.ralretra.meteo.data.local.repository

import android.util.Log
import com.ralretra.meteo.data.Resource
import com.ralretra.meteo.data.error.SERVER_ERROR
import com.ralretra.meteo.data.local.dao.CityDao
import com.ralretra.meteo.data.model.CitiesModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OfflineDataRepository @Inject constructor(
    private val cityDao: CityDao
) : OfflineDataRepositorySource {

    override suspend fun getCity(): Flow<Resource<List<CitiesModel>>> {
        return flow {
            try {
                val citiesList = cityDao.getCities()
                emit(Resource.Success(citiesList))
            } catch (e: Exception) {
                // Every failure here and in the other methods is reported as the same SERVER_ERROR,
                // so callers cannot tell which operation failed or why.
                emit(Resource.DataError(SERVER_ERROR))
            }
        }
    }

    /**
     * Same pattern as getCity, but reads from getSavedCities, so saveCity and removeCity affect
     * what this returns.
     */
    override suspend fun getSavedCity(): Flow<Resource<List<CitiesModel>>> {
        return flow {
            try {
                val cities = cityDao.getSavedCities()
                emit(Resource.Success(cities))
            } catch (e: Exception) {
                emit(Resource.DataError(SERVER_ERROR))
            }

        }
    }

    override suspend fun insertCity(list: List<CitiesModel>): Flow<Resource<List<Long>>> {
        return flow {
            try {
                // The returned Long list from insert is passed to the caller unchanged.
                val rowIds = cityDao.insert(list)
                emit(Resource.Success(rowIds))
            } catch (e: Exception) {
                emit(Resource.DataError(SERVER_ERROR))
            }
        }
    }

    override suspend fun searchCityList(search: String): Flow<Resource<List<CitiesModel>>> {
        return flow {
            try {
                // Only a truly empty string skips the search: "" returns every city from
                // getCities, while " " or "Par" go to searchCity.
                val filteredList = if (search.isEmpty()) {
                    cityDao.getCities().apply {
                        // Logs the full list's size at error level, and only on the empty-search
                        // path.
                        Log.e("searchCityList", "searchCityList: ${size}")
                    }
                } else {
                    cityDao.searchCity(search)
                }
                emit(Resource.Success(filteredList))
            } catch (e: Exception) {
                // Only this method logs the exception message before mapping it to SERVER_ERROR.
                Log.e("Exception", "Exception: ${e.message}")
                emit(Resource.DataError(SERVER_ERROR))
            }
        }
    }

    override suspend fun saveCity(cityId: Int): Flow<Resource<Int>> = flow {
        try {
            // The Int from the DAO is emitted as is, with no check here on whether any row
            // changed.
            val response = cityDao.saveCity(cityId)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.DataError(SERVER_ERROR))
        }
    }


    override suspend fun removeCity(cityId: Int): Flow<Resource<Int>> = flow {
        try {
            // Mirrors saveCity, calling removeCity with the same id.
            val response = cityDao.removeCity(cityId)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.DataError(SERVER_ERROR))
        }
    }

}
