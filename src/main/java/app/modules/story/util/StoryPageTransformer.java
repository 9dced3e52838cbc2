package app.modules.story.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Turns the story pages like the faces of a cube. */
public class StoryPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
