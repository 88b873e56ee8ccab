/*
 * Declares one method through which the application instance is handed over for injection.
 */
package com.ralretra.meteo;

public interface WeatherApp_GeneratedInjector {
    void injectWeatherApp(WeatherApp application);
}
