package com.ralretra.meteo.di

import javax.inject.Qualifier

/**
 * Marks the coroutine scope that lives as long as the application.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScope
