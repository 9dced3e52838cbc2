/*
 * Plays one StoryUser's stories in order: a picture through a delayed Runnable on a main-thread
 * Handler, a video through the VideoView's completion callback, and both paths end in next(). The
 * current position lives in index. show() renders stories[index] only after cancelling any pending
 * timer and pausing any playing video, so a stale advance cannot skip a story. Touches on the root
 * view choose between a swipe, going back and going forward. onPause stops the timer and playback,
 * and onResume shows the current story again from its start.
 */
package app.modules.story.ui;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obravia.libstoryviewer.data.Story;
import com.obravia.libstoryviewer.data.StoryUser;
import com.obravia.photoeditor.collage.freestyle.R;

import java.util.List;

/**
 * Shows the stories of one user, one at a time: a picture for five seconds or a video to its end.
 * A tap on the left third goes back, elsewhere forward; past either end the activity (a
 * StoryNavigator) moves to the neighbouring user. A swipe down and the "try it" button are handed
 * to the listener as KEY_SWIPE_BOTTOM and KEY_SHOW_TUTORIAL.
 */
public class StoryDisplayFragment extends Fragment {
    public interface Listener {
        void onKeyAction(String key);
    }

    /**
     * Display time of a picture in milliseconds before advance runs.
     */
    private static final long IMAGE_DURATION = 5000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so that removeCallbacks in pauseStory cancels exactly the
     * callback that postDelayed queued.
     */
    private final Runnable advance = this::next;
    private List<Story> stories;
    /**
     * Starts at 0, and next and previous keep it within 0..size-1. show() reads
     * stories.get(index), so the user needs at least one story.
     */
    private int index;
    private Listener listener;
    private ImageView image;
    private VideoView video;
    private TextView count;

    public static StoryDisplayFragment newInstance(StoryUser user) {
        StoryDisplayFragment fragment = new StoryDisplayFragment();
        Bundle args = new Bundle();
        args.putSerializable("user", user);
        fragment.setArguments(args);
        return fragment;
    }

    public void attachListener(Listener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the user that newInstance stored; requireArguments throws if the fragment was
        // created without arguments.
        StoryUser user = (StoryUser) requireArguments().getSerializable("user");
        stories = user.getStories();
        View root = inflater.inflate(R.layout.story_fragment_display, container, false);
        image = root.findViewById(R.id.story_image);
        video = root.findViewById(R.id.story_video);
        count = root.findViewById(R.id.story_count);
        ((TextView) root.findViewById(R.id.story_title)).setText(user.getName());
        root.findViewById(R.id.story_try).setOnClickListener(v -> sendKey("KEY_SHOW_TUTORIAL"));
        video.setOnCompletionListener(mp -> next());
        // A one-element array lets the lambda keep the ACTION_DOWN position until the matching
        // ACTION_UP.
        float[] downY = new float[1];
        root.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downY[0] = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // A downward drag longer than a quarter of the view height counts as a swipe. For
                // example, on a 2000 px view a 600 px drop exceeds 500 and sends KEY_SWIPE_BOTTOM
                // instead of acting as a tap.
                if (event.getY() - downY[0] > v.getHeight() / 4f) {
                    sendKey("KEY_SWIPE_BOTTOM");
                } else if (event.getX() < v.getWidth() / 3f) {
                    previous();
                } else {
                    next();
                }
            }
            // Consuming every event, including ACTION_DOWN, keeps the later ACTION_UP coming to
            // this listener.
            return true;
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A video is reloaded from its start, and a picture gets its full five seconds again.
        show();
    }

    @Override
    public void onPause() {
        pauseStory();
        super.onPause();
    }

    public void pauseStory() {
        handler.removeCallbacks(advance);
        if (video != null && video.isPlaying()) {
            video.pause();
        }
    }

    private void show() {
        // Clears the previous story's timer and pauses playback, so a picture's pending advance
        // cannot fire after a switch.
        pauseStory();
        Story story = stories.get(index);
        count.setText((index + 1) + "/" + stories.size());
        if (story.isVideo()) {
            image.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);
            video.setVideoURI(Uri.parse(story.getUrl()));
            video.start();
        } else {
            // Stops any video left from a previous story before the picture is shown.
            video.stopPlayback();
            video.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            Glide.with(this).load(story.getUrl()).into(image);
            handler.postDelayed(advance, IMAGE_DURATION);
        }
    }

    private void next() {
        // At the last story, control passes to the activity; if the activity is not a
        // StoryNavigator, nothing happens and the last story stays.
        if (index + 1 < stories.size()) {
            index++;
            show();
        } else if (getActivity() instanceof StoryNavigator) {
            ((StoryNavigator) getActivity()).nextStory();
        }
    }

    private void previous() {
        // At the first story, the previous user is asked for; the index is not wrapped.
        if (index > 0) {
            index--;
            show();
        } else if (getActivity() instanceof StoryNavigator) {
            ((StoryNavigator) getActivity()).previousStory();
        }
    }

    private void sendKey(String key) {
        // Keys are dropped until attachListener has been called.
        if (listener != null) {
            listener.onKeyAction(key);
        }
    }
}
