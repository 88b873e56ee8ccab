package com.ralretra.meteo

import java.io.File

/**
 * Starts the weather API stand-in of stubs/ once for the whole run, on a free port of this
 * machine, and points the app's API setting at it.
 */
object WeatherApiStub {

    val url: String by lazy {
        val process = ProcessBuilder("python3", File("stubs/weather_api.py").absolutePath, "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val port = process.inputStream.bufferedReader().readLine()!!.trim()
        "http://127.0.0.1:$port/data/2.5/"
    }

    fun start() {
        System.setProperty("meteo.api.url", url)
    }
}
