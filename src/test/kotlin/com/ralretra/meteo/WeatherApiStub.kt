/*
 * Starts a local weather server once per JVM and points the app at it through the meteo.api.url
 * system property.
 */
package com.ralretra.meteo

import java.io.File
import java.net.URL
import org.json.JSONObject

/**
 * Starts the weather API stand-in of stubs/ once for the whole run, on a free port of this
 * machine, and points the app's API setting at it.
 */
object WeatherApiStub {

    /**
     * Port argument 0 lets the script choose a free port and print its number as its first output
     * line; the process is destroyed when the JVM exits.
     */
    val url: String by lazy {
        val process = ProcessBuilder("python3", File("stubs/weather_api.py").absolutePath, "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val port = process.inputStream.bufferedReader().readLine()!!.trim()
        "http://127.0.0.1:$port/data/2.5/"
    }

    fun start() {
        // Sets the property on every call, so it also restores the URL after a test has changed
        // it.
        System.setProperty("meteo.api.url", url)
    }

    /** The stand-in's answer to one of the app's calls ("weather" or "forecast") for a city. */
    fun answer(call: String, city: String) = JSONObject(URL("$url$call?q=$city").readText())
}
