package app.modules.story.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obravia.libstoryviewer.data.StoryUser;

import java.util.ArrayList;

import app.modules.story.ui.StoryDisplayFragment;

/** One StoryDisplayFragment page per story user; only the shown page is resumed. */
public class StoryPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<StoryUser> users;

    public StoryPagerAdapter(FragmentManager fragmentManager, ArrayList<StoryUser> users) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.users = users;
    }

    @Override
    public Fragment getItem(int position) {
        return StoryDisplayFragment.newInstance(users.get(position));
    }

    @Override
    public int getCount() {
        return users.size();
    }

    /** The page's fragment; made now (and added when the pager next lays out) if the pager has not made it yet. */
    public Fragment getFragment(ViewPager pager, int position) {
        return position >= 0 && position < getCount() ? (Fragment) instantiateItem(pager, position) : null;
    }
}
