/*
 * Shared base for view models, giving subclasses an injected error manager.
 */
package com.ralretra.meteo.ui.base

import androidx.lifecycle.ViewModel

import com.ralretra.meteo.usecase.errors.ErrorManager

import javax.inject.Inject

abstract class BaseViewModel: ViewModel()
{
    @Inject
    lateinit var errorManager: ErrorManager
}
