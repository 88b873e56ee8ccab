/*
 * Callback contract for receiving a changed position as latitude and longitude.
 */
package com.ralretra.meteo.listener

interface LocationInterface {

    fun onLocationChange(latitude: Double, longitude: Double)

}
