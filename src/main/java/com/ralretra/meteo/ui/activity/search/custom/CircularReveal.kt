/*
 * Runs a circular reveal or hide animation on a dialog's decor view, centred on the view's visible
 * on-screen rectangle. When revealing, the circle grows from zero to a radius that covers the
 * view; when hiding, it shrinks from that radius to zero and then dismisses the dialog. Either
 * way, the callback gets the toReveal flag once the animation ends.
 */
package com.ralretra.meteo.ui.activity.search.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.graphics.Rect
import android.view.View
import android.view.ViewAnimationUtils
import android.view.Window

object CircularReveal {

    fun startReveal(
        toReveal: Boolean,
        dialog: Dialog,
        onAnimationEnd: OnAnimationEnd,
        animationDuration: Int
    ) {
        // Throws if the dialog has no window; the decor view must already be measured, or w and h
        // are zero.
        val window: Window = dialog.window!!
        val dialogView: View = window.decorView

        /*the animation starts from the center of the dialog window*/
        val rect = Rect()
        dialogView.getGlobalVisibleRect(rect)
        val w: Int = dialogView.measuredWidth
        val h: Int = dialogView.measuredHeight
        val centerX = rect.exactCenterX().toInt()
        val centerY = rect.exactCenterY().toInt()
        var startRadius = 0f
        // For a 600x800 view the radius is hypot(300, 400) + 50 = 550, past the corners.
        if (!toReveal) startRadius =
            Math.hypot((w / 2f).toDouble(), (h / 2f).toDouble())
                .toFloat() + 50 // half of the diagonal measure plus 50
        var endRadius = 0f
        if (toReveal) endRadius =
            Math.hypot((w / 2f).toDouble(), (h / 2f).toDouble())
                .toFloat() + 50 // half of the diagonal measure plus 50

        val anim = ViewAnimationUtils.createCircularReveal(
            dialogView,
            centerX,
            centerY,
            startRadius,
            endRadius
        )

        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The dialog is dismissed before the callback, so the listener runs after the
                // dialog is already gone.
                if (!toReveal) {
                    dialog.dismiss()
                }

                onAnimationEnd.onAnimationEndListener(toReveal)
            }
        })

        anim.duration = animationDuration.toLong()

        anim.start()

    }


}
