package com.ralretra.meteo.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

private val LOCATION_PERMISSIONS =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

fun checkPermissions(context: Context): Boolean = LOCATION_PERMISSIONS.any {
    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
}

/**
 * The answer arrives in the activity's onRequestPermissionsResult under request code 100.
 */
fun showPermissionDialog(activity: Activity) {
    ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, 100)
}
