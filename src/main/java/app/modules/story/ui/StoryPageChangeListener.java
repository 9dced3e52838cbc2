package app.modules.story.ui;

import androidx.viewpager.widget.ViewPager;

/** Page changes of the story pager; onPageDragStart is called when a drag (also a fake drag) begins. */
public abstract class StoryPageChangeListener implements ViewPager.OnPageChangeListener {
    public abstract void onPageDragStart();

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            onPageDragStart();
        }
    }
}
