package app.modules.story.util;

import com.obravia.libstoryviewer.data.Story;
import com.obravia.libstoryviewer.data.StoryUser;

import java.util.ArrayList;
import java.util.Arrays;

import cloud.ResourceUrls;

/** The fixed list of story users; their media is on the resource server (folder story/). */
public class StoryRepository {
    public static ArrayList<StoryUser> getStories() {
        ArrayList<StoryUser> users = new ArrayList<>();
        users.add(user("Collage", media("/story/1.jpg", false), media("/story/2.png", false)));
        users.add(user("Frames", media("/story/3.png", false), media("/story/1.mp4", true)));
        users.add(user("Stickers", media("/story/2.png", false)));
        return users;
    }

    /** The avatar is the user's first picture. */
    private static StoryUser user(String name, Story... stories) {
        return new StoryUser(name, stories[0].getUrl(), new ArrayList<>(Arrays.asList(stories)));
    }

    private static Story media(String path, boolean video) {
        return new Story(ResourceUrls.getUrl(path), video);
    }
}
