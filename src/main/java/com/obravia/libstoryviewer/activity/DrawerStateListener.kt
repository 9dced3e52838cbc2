/*
 * Passes the drawer's slide progress to the toolbar arrow drawable. On each slide event it reads
 * the drawer view's second child, and only when that child's id is a37 does it pass slideOffset (0
 * closed, 1 open) to setProgress.
 */
package com.obravia.libstoryviewer.activity

import android.view.View
import android.view.ViewGroup

import androidx.drawerlayout.widget.DrawerLayout

import com.obravia.photoeditor.collage.freestyle.R

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable

internal class DrawerStateListener(private val toggle: DrawerArrowDrawable) : DrawerLayout.SimpleDrawerListener() {
  override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    val parent = drawerView as ViewGroup
    val child = parent.getChildAt(1)
    when (child.id) {
      R.id.a37 -> {
        toggle.setProgress(slideOffset)
      }
    }
  }
}
