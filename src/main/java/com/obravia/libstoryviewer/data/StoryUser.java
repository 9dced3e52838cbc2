package com.obravia.libstoryviewer.data;

import java.io.Serializable;
import java.util.List;

/** A story author shown in the story list, with the stories the pager shows for them. */
public class StoryUser implements Serializable {
    private final String name;
    private final String avatar;
    private final List<Story> stories;

    public StoryUser(String name, String avatar, List<Story> stories) {
        this.name = name;
        this.avatar = avatar;
        this.stories = stories;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<Story> getStories() {
        return stories;
    }
}
