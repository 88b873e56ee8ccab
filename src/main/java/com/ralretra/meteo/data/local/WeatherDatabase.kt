package com.ralretra.meteo.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralretra.meteo.data.local.dao.CityDao
import com.ralretra.meteo.data.model.CitiesModel
import com.ralretra.meteo.di.ApplicationScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Changing CitiesModel requires raising the version and adding a migration, or Room refuses to
 * open the database.
 */
@Database(entities = [CitiesModel::class], exportSchema = false, version = 1)
abstract class WeatherDatabase : RoomDatabase() {

    abstract fun getCityDao(): CityDao

    /**
     * Provider resolves the database only when get() is called.
     */
    class Callback @Inject constructor(
        private val database: Provider<WeatherDatabase>,
        @ApplicationScope private val applicationScope: CoroutineScope
    ) : RoomDatabase.Callback() {

        /**
         * Stores the city list that ships with the app (cities.json) when the database is created.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            applicationScope.launch {
                val json = WeatherDatabase::class.java.getResourceAsStream("/cities.json")!!
                    .bufferedReader().use { it.readText() }
                val cities: List<CitiesModel> = Gson().fromJson(json, object : TypeToken<List<CitiesModel>>() {}.type)
                database.get().getCityDao().insert(cities)
            }
        }
    }

}
