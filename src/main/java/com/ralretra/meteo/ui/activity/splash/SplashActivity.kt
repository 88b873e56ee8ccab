/*
 * Shows the build version on a splash screen, waits a fixed countdown, then hands off to the
 * application's ad flow before opening the home screen. onCreate inflates the layout and starts a
 * CountDownTimer. Its onFinish asks WeatherApp to show an ad and, from the completion callback,
 * starts HomeActivity in a new task. onDestroy cancels the timer, so onFinish is not delivered to
 * a destroyed activity.
 */
package com.ralretra.meteo.ui.activity.splash

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ralretra.meteo.BuildConfig
import com.ralretra.meteo.HomeActivity
import com.ralretra.meteo.WeatherApp
import com.ralretra.meteo.databinding.ActivitySplashBinding
import com.ralretra.meteo.utils.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding
    private var secondRemaining = 0L
    private lateinit var timer: CountDownTimer

    companion object {
        private const val COUNTER_TIMER = 4L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.version.text = BuildConfig.VERSION_NAME
        createTimer(COUNTER_TIMER)
    }

    private fun createTimer(seconds: Long) {
        // With COUNTER_TIMER at 4 this runs 4000 ms, ticking every 1000 ms.
        timer = object : CountDownTimer(seconds * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: at 3500 ms left, this stores 3 + 1 = 4.
                secondRemaining = (millisUntilFinished / 1000) + 1
            }

            override fun onFinish() {
                secondRemaining = 0
                val application = application
                // If the application is not a WeatherApp, nothing navigates and the splash stays
                // open.
                if (application !is WeatherApp) {
                    return
                }
                application.showAdIfAvailable(
                    this@SplashActivity,
                    object : WeatherApp.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            // Continue to the home screen once the ad flow completes.
                            startActivityNewTask(this@SplashActivity, HomeActivity::class.java)
                        }
                    }
                )
            }
        }
        timer.start()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }


    /**
     * Opens the home screen 2000 ms after the call, posted on the main looper.
     */
    private fun navigateToMainScreen() {
        Handler(Looper.getMainLooper()).postDelayed({
            startActivityNewTask(this@SplashActivity, HomeActivity::class.java)
        }, 2000)
    }

}
