package com.ralretra.meteo.ui.activity.search

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ralretra.meteo.WeatherApp

/**
 * Sets the screen up in order: its views, then its observers, then its click handlers. View
 * models come from the application component.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun observeViewModel()
    abstract fun initViewBinding()
    abstract fun clickEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewBinding()
        observeViewModel()
        clickEvent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (application as WeatherApp).component.viewModelFactory
}
