/*
 * Cleans up the fake drag that StoriesActivity.animateToPage starts once its animator stops. End
 * and cancel run the same steps. They remove the update listeners so no more fakeDragBy calls
 * arrive, end the pager's fake drag if one is still active, and reset dragPosition to 0, which
 * animateToPage checks before it starts another page animation.
 */
package com.obravia.libstoryviewer.activity

import android.animation.Animator
import android.animation.ValueAnimator

import com.obravia.libstoryviewer.customview.FixedViewPager

import app.resources.ids3.ViewIds

internal class FakeDragEndListener(private val valueAnimator: ValueAnimator, private val activity: StoriesActivity,
                                   private val increase: Boolean) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        valueAnimator.removeAllUpdateListeners()
        // endFakeDrag is only called while a fake drag is active, because a ViewPager rejects it
        // otherwise.
        if (activity.findViewById<FixedViewPager>(ViewIds.viewPager).isFakeDragging) {
            activity.findViewById<FixedViewPager>(ViewIds.viewPager).endFakeDrag()
        }
        StoriesActivity.setDragPosition(activity,0)
    }

    override fun onAnimationCancel(animation: Animator) {
        valueAnimator.removeAllUpdateListeners()
        if (activity.findViewById<FixedViewPager>(ViewIds.viewPager).isFakeDragging) {
            activity.findViewById<FixedViewPager>(ViewIds.viewPager).endFakeDrag()
        }
        StoriesActivity.setDragPosition(activity,0)
    }

    override fun onAnimationRepeat(animation: Animator) {}

}
