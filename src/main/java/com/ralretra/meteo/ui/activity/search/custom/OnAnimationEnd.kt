/*
 * Callback that gets whether the finished circular animation revealed or hid.
 */
package com.ralretra.meteo.ui.activity.search.custom

interface OnAnimationEnd {
    fun onAnimationEndListener(isRevealed: Boolean)
}
