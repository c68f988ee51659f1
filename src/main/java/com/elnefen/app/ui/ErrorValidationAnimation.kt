/*
 * Plays a one-shot error cue on a view: building the object starts the animation from init, so
 * callers need not keep the instance. The AnimationType picks a horizontal shake, a small rotation
 * or a repeated grow-and-shrink pulse. When the view is a TextView, each variant's listener paints
 * the text in the error color as the animation starts and sets a final color when it ends; other
 * views only move.
 */
package com.elnefen.app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import com.elnefen.app.R

/**
 * Both color arguments are resource ids resolved once below; a null correctColorRes makes the
 * SHAKE_X end handler restore the original text colors, while the other types fall back to white.
 */
class ErrorValidationAnimation constructor(view: View, @ColorRes errorColorRes: Int = R.color.error_color,
                                                    @ColorRes correctColorRes: Int? = R.color.white,
                                                    animationType: AnimationType = AnimationType.PULSING) {

    val context: Context? = view.context
    val errorColor = ContextCompat.getColor(view.context, errorColorRes)
    /**
     * Resolved as white when correctColorRes is null, so it always holds a color.
     */
    val correctColor = ContextCompat.getColor(view.context, correctColorRes ?: R.color.white)
    /**
     * Captured before any animation changes the color, giving SHAKE_X the full color state list to
     * restore; null when the view is not a TextView.
     */
    private val startViewColors: ColorStateList? = (view as? TextView)?.textColors
    private val changeToBasicColor = correctColorRes == null

    init {
        // true makes the set's children share the set's interpolator; only the PULSING branch uses
        // this set.
        val animationSet = AnimationSet(true)
        when (animationType) {
            AnimationType.SHAKE_X -> {
                // Moves from -10 to 10 pixels on X; repeatCount 3 with REVERSE gives four 70 ms
                // passes, about 280 ms, before onAnimationEnd.
                val anim = TranslateAnimation(-10f, 10f, 0f, 0f).apply {
                    duration = 70L
                    interpolator = LinearInterpolator()
                    repeatCount = 3
                    repeatMode = Animation.REVERSE
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            val textView = (view as? TextView)
                            // With a null correctColorRes the TextView gets back its captured
                            // ColorStateList, state colors included, instead of one flat color.
                            if (changeToBasicColor ) {
                                textView?.setTextColor(startViewColors)
                            } else {
                                textView?.setTextColor(correctColor)
                            }
                        }

                        override fun onAnimationStart(animation: Animation?) {
                            val textView = (view as? TextView)
                            textView?.setTextColor(errorColor)
                        }

                    })
                }
                view.startAnimation(anim)
            }
            AnimationType.SHAKE_Y -> {
                // Rotates between -3 and 3 degrees about the view's current pivot in pixels; four
                // 150 ms passes take about 600 ms.
                val anim = RotateAnimation(-3f, 3f, view.pivotX, view.pivotY).apply {
                    duration = 150L
                    interpolator = LinearInterpolator()
                    repeatCount = 3
                    repeatMode = Animation.REVERSE
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            (view as? TextView)?.setTextColor(correctColor)
                        }

                        override fun onAnimationStart(animation: Animation?) {
                            (view as? TextView)?.setTextColor(errorColor)
                        }
                    })
                }
                view.startAnimation(anim)
            }
            AnimationType.PULSING -> {
                // First half of a pulse: after 50 ms it scales from 75% to 130% over 500 ms about
                // the pivot; fillAfter holds the enlarged size until the second half starts.
                val anim1 = ScaleAnimation(0.75f, 1.3f, 0.75f, 1.3f, view.pivotX, view.pivotY).apply {
                    startOffset = 50L
                    duration = 500L
                    interpolator = LinearInterpolator()
                    fillAfter = true
                }
                // Starts at 550 ms, just as anim1 ends at 50 + 500, and shrinks back to 75%, so
                // one pass of the set lasts about 1050 ms.
                val anim2 = ScaleAnimation(1.3f, 0.75f, 1.3f, 0.75f, view.pivotX, view.pivotY).apply {
                    duration = 500L
                    startOffset = 550L
                }
                animationSet.addAnimation(anim1)
                animationSet.addAnimation(anim2)
                view.animation = animationSet
                // view.animation is animationSet at this point, so this listener is attached to
                // the set and fires again on each restart of it.
                view.animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}

                    // Counts restarts left: the ends at 2 and at 1 restart the set, and the end at
                    // 0 sets the correct color, so the pulse plays three times.
                    var repeatCounter = 2

                    override fun onAnimationEnd(animation: Animation?) {
                        if (repeatCounter != 0) {
                            repeatCounter--
                            view.startAnimation(animationSet)
                        } else {
                            (view as? TextView)?.setTextColor(correctColor)
                        }
                    }

                    // Fires on every pass, so the error color is reapplied each time the set
                    // restarts.
                    override fun onAnimationStart(animation: Animation?) {
                        (view as? TextView)?.setTextColor(errorColor)
                    }
                })

                view.startAnimation(animationSet)
            }
        }
    }
}
