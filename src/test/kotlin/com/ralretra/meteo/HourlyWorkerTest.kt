/*
 * Tests WeatherApiWorker, run directly with hand-built WorkerParameters, against the local weather
 * server. With a stored city it succeeds and saves the weather; without a city it fails; with an
 * unknown city it asks to retry and saves nothing. A further test launches HomeActivity twice and
 * checks that only one unique periodic work entry exists. That entry is read back from
 * WorkManager's own database, and it must require a connected network and repeat hourly.
 */
package com.ralretra.meteo

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ralretra.meteo.data.model.WeatherDataList
import com.ralretra.meteo.utils.LocalData
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HourlyWorkerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        WeatherApiStub.start()
    }

    /** Runs the worker once, with the parameters WorkManager hands a worker. */
    private fun runWorker(): ListenableWorker.Result {
        // One single-thread executor serves as both the background executor and the thread behind
        // the task executor.
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() } // not used by this worker
        )
        // doWork is called inside runBlocking, so the test thread waits for its result.
        return runBlocking { WeatherApiWorker(app, params).doWork() }
    }

    @Test
    fun theWorkerStoresTheCitysWeatherForUpdatedWeather() {
        LocalData().setValue("City", "Oslo")
        assertEquals(ListenableWorker.Result.success(), runWorker())
        val weather = WeatherDataList().updatedWeather
        assertEquals("Oslo", weather.name)
        // The latitude is compared with a tolerance of 0.001.
        assertEquals(59.91, weather.coord.lat, 0.001)
    }

    @Test
    fun withoutACityOrAnswerItStoresNothing() {
        // No city is stored yet, so this first run expects failure rather than retry.
        assertEquals(ListenableWorker.Result.failure(), runWorker())
        LocalData().setValue("City", "Atlantis")
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertEquals("", LocalData().getString("lastWeatherData"))
    }

    @Test
    fun homeEnqueuesTheHourlyWorkOnceWithItsNetworkConstraint() {
        storeCity("Paris")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The second launch must not add a second entry, which the size check of 1 below confirms.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("weatherApiWorker").get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
        val specs = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        // The DAO query runs on its own thread, and get() blocks until it returns.
        val spec = Executors.newSingleThreadExecutor().submit<WorkSpec> { specs.getWorkSpec(work[0].id.toString()) }.get()
        assertEquals(NetworkType.CONNECTED, spec.constraints.requiredNetworkType)
        // 3,600,000 ms is 60 minutes.
        assertEquals(3_600_000L, spec.intervalDuration)
    }
}
