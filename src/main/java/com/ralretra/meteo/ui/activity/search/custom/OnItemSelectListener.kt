/*
 * Callback that reports a chosen item's position and its selected text.
 */
package com.ralretra.meteo.ui.activity.search.custom

interface OnItemSelectListener {
    fun setOnItemSelectListener(position: Int, selectedString: String)
}
