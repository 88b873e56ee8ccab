/*
 * Room queries over cities, where isSaved 1 marks a city the user keeps; save and remove only flip
 * that flag, while insert and delete change rows.
 */
package com.ralretra.meteo.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralretra.meteo.data.model.CitiesModel

@Dao
interface CityDao {

    /**
     * Rows with the same key are overwritten; returns each inserted row id in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cities: List<CitiesModel>): List<Long>

    @Transaction
    @Query("select * from cities")
    suspend fun getCities(): List<CitiesModel>

    @Delete
    suspend fun delete(city: CitiesModel)

    /**
     * Clears every saved flag but keeps all rows.
     */
    @Transaction
    @Query("update cities set isSaved =0")
    suspend fun removeAllCities()

    @Transaction
    @Query("select * from cities")
    suspend fun getCitiesModel(): List<CitiesModel>

    @Transaction
    @Query("select * from cities where isSaved=1")
    suspend fun getSavedCities(): List<CitiesModel>

    /**
     * Returns the number of rows changed, 0 when no city has that id.
     */
    @Transaction
    @Query("update cities set isSaved =1 where id= :cityId")
    suspend fun saveCity(cityId: Int): Int

    /**
     * The argument is matched as given, so callers must add any % wildcards.
     */
    @Query("select * from cities where cityName like :search")
    suspend fun searchCity(search: String): List<CitiesModel>

    @Transaction
    @Query("update cities set isSaved =0 where id= :cityId")
    suspend fun removeCity(cityId: Int): Int
}
