package app.modules.story.util;

import com.obravia.libstoryviewer.data.Story;
import com.obravia.libstoryviewer.data.StoryUser;

import java.util.ArrayList;
import java.util.Arrays;

import cloud.ResourceUrls;

/** The fixed list of story users; their media is on the resource server. */
public class StoryRepository {
    public static ArrayList<StoryUser> getStories() {
        ArrayList<StoryUser> users = new ArrayList<>();
        users.add(user("Collage", "story/collage", image("story/collage/1.jpg"), image("story/collage/2.jpg")));
        users.add(user("Frames", "story/frames", image("story/frames/1.jpg"), new Story(ResourceUrls.getUrl("story/frames/2.mp4"), true)));
        users.add(user("Stickers", "story/stickers", image("story/stickers/1.jpg")));
        return users;
    }

    private static StoryUser user(String name, String folder, Story... stories) {
        return new StoryUser(name, ResourceUrls.getUrl(folder + "/avatar.jpg"), new ArrayList<>(Arrays.asList(stories)));
    }

    private static Story image(String path) {
        return new Story(ResourceUrls.getUrl(path), false);
    }
}
