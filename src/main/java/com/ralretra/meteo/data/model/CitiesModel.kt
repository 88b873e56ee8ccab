/*
 * Maps the Room table cities. A null id lets Room generate the key, and saved is kept as an Int in
 * column isSaved.
 */
package com.ralretra.meteo.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cities")
data class CitiesModel(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "cityName") var name: String,
    val country: String,
    @ColumnInfo(name = "isSaved") val saved: Int,
)
