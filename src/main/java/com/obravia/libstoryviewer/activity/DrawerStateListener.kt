package com.obravia.libstoryviewer.activity

import android.view.View
import android.view.ViewGroup

import androidx.drawerlayout.widget.DrawerLayout

import com.PhotoEditor.MakeupPlus.BeautyPlus.PhotoshopHD.R

import e.c.m.a.d_2

internal class DrawerStateListener(private val toggle: d_2) : DrawerLayout.e_2() {
  override fun a(drawerView: View, slideOffset: Float) {
    val parent = drawerView as ViewGroup
    // Needs at least two children. Only a second child with id a37 forwards the offset to the
    // toggle.
    val child = parent.getChildAt(1)
    when (child.id) {
      R.id.a37 -> {
        toggle.c(slideOffset)
      }
    }
  }
}
