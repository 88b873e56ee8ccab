/*
 * Room database over the cities table, filled once from a bundled JSON list when the database file
 * is first created.
 */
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

@Database(entities = [CitiesModel::class], exportSchema = false, version = 1)
abstract class WeatherDatabase : RoomDatabase() {

    abstract fun getCityDao(): CityDao

    class Callback @Inject constructor(
        private val database: Provider<WeatherDatabase>,
        @ApplicationScope private val applicationScope: CoroutineScope
    ) : RoomDatabase.Callback() {

        /**
         * Stores the city list that ships with the app (cities.json) while the database is created,
         * so the query that opened it already finds every city.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            // Reads from the classpath root; if the file is missing, !! throws during creation.
            val json = WeatherDatabase::class.java.getResourceAsStream("/cities.json")!!
                .bufferedReader().use { it.readText() }
            // TypeToken keeps the generic List element type that Gson needs to build CitiesModel
            // objects.
            val cities: List<CitiesModel> = Gson().fromJson(json, object : TypeToken<List<CitiesModel>>() {}.type)
            cities.forEach {
                // Values are bound as arguments rather than spliced into the SQL; the cities table
                // and its columns must match the CitiesModel mapping, and id is left out so the
                // database assigns it.
                db.execSQL("insert into cities (cityName, country, isSaved) values (?, ?, ?)", arrayOf(it.name, it.country, it.saved))
            }
        }
    }

}
