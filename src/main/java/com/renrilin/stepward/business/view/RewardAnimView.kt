package com.renrilin.stepward.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/** The reward's burst over the red packet: it grows from nothing when started. */
class RewardAnimView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun startAnimation() {
        // Scales both axes from 0 to 1 around the view's centre (0.5, 0.5) over 600 ms.
        startAnimation(ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 600L
        })
    }
}
