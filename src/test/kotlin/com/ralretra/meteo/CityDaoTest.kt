package com.ralretra.meteo

import androidx.room.Room
import com.ralretra.meteo.data.local.WeatherDatabase
import com.ralretra.meteo.data.model.CitiesModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CityDaoTest {

    @Test
    fun savingAndUnsavingOnlyMoveTheSavedFlag() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WeatherDatabase::class.java).build()
        val dao = db.getCityDao()
        dao.insert(listOf(CitiesModel(null, "Paris", "FR", 0), CitiesModel(null, "Parma", "IT", 0), CitiesModel(null, "Oslo", "NO", 0)))
        val paris = dao.getCities().first { it.name == "Paris" }.id!!
        val oslo = dao.getCities().first { it.name == "Oslo" }.id!!

        assertEquals(1, dao.saveCity(paris))
        assertEquals(1, dao.saveCity(oslo))
        assertEquals(0, dao.saveCity(9999))
        assertEquals(listOf("Paris", "Oslo"), dao.getSavedCities().map { it.name })
        assertEquals(1, dao.removeCity(oslo))
        assertEquals(listOf("Paris"), dao.getSavedCities().map { it.name })
        assertEquals(listOf("Paris", "Parma"), dao.searchCity("%par%").map { it.name })

        dao.removeAllCities()
        assertEquals(emptyList<CitiesModel>(), dao.getSavedCities())
        assertEquals(3, dao.getCities().size)
        db.close()
    }
}
