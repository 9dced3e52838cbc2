package app.modules.story.ui;

/** Moves the story pager to the previous or next story user. */
public interface StoryNavigator {
    void previousStory();

    void nextStory();
}
