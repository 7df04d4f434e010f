package com.renrilin.stepward.business.view

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.math.BigDecimal
import java.math.RoundingMode

/** A text view whose number can roll up from zero to its value. */
class RollingNumberTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var animationDuration = 1000L
    var animationInterpolator: TimeInterpolator? = null

    /** Shows the text; with [roll], a number rolls up to it, keeping its decimals. */
    fun setText(text: String, roll: Boolean) {
        val target = text.toBigDecimalOrNull()
        // Text that is not a number is set as it is and never rolls.
        if (!roll || target == null) {
            setText(text)
            return
        }
        // Frames keep the target's decimals: "12.50" rolls from 0.00 up to 12.50. A negative
        // scale, as in "1E+3", shows whole numbers.
        val scale = target.scale().coerceAtLeast(0)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            animationInterpolator?.let { interpolator = it }
            addUpdateListener {
                val value = target.multiply(BigDecimal.valueOf((it.animatedValue as Float).toDouble()))
                setText(value.setScale(scale, RoundingMode.HALF_UP).toPlainString())
            }
            start()
        }
    }
}
