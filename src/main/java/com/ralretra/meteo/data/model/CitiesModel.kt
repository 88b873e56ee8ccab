package com.ralretra.meteo.data.model

/**
 * id may be null; name is the only field that can change.
 */
data class CitiesModel(
    val id: Int?,
    var name: String,
    val country: String,
    val saved: Int,
)
