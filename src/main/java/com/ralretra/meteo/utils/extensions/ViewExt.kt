package com.ralretra.meteo.utils.extensions

import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ralretra.meteo.utils.SingleEvent

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}

/**
 * Shows each event's text once, as a toast.
 */
fun View.showToast(lifecycleOwner: LifecycleOwner, toastEvent: LiveData<SingleEvent<Any>>, timeLength: Int) {
    toastEvent.observe(lifecycleOwner) { event ->
        event?.getContentIfNotHandled()?.let { Toast.makeText(context, it.toString(), timeLength).show() }
    }
}
