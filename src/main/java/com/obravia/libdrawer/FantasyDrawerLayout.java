/*
 * A DrawerLayout with only the code and XML-inflation constructors; all behaviour is inherited
 * unchanged.
 */
package com.obravia.libdrawer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/** The home screen's drawer. */
public class FantasyDrawerLayout extends DrawerLayout {
    public FantasyDrawerLayout(Context context) {
        super(context);
    }

    public FantasyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
