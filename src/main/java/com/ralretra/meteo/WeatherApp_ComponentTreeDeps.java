/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.ralretra.meteo;

public final class WeatherApp_ComponentTreeDeps {
}
