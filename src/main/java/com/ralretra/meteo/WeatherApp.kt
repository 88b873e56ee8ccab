package com.ralretra.meteo

import android.app.Activity
import android.app.Application
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class WeatherApp : Application(), Configuration.Provider {

    lateinit var component: WeatherApp_Component
        private set

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        component = WeatherApp_Component(this)
    }

    /**
     * No ad SDK is bundled with this build, so there is never an ad to show: the flow completes at
     * once and the caller continues.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        onShowAdCompleteListener.onShowAdComplete()
    }

    /**
     * WorkManager is initialised on demand from here, as the libraries' manifests are not merged.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        lateinit var instance: WeatherApp
            private set
    }
}
