package app.modules.story.adapter;

import com.obravia.photoeditor.collage.freestyle.R;

/** The tools in the home screen's tool row, with their labels. */
public enum StoryTool {
    TEXT(R.string.story_tool_text),
    STICKER_TATTOO(R.string.story_tool_tattoo),
    STICKER(R.string.story_tool_sticker),
    CROP(R.string.story_tool_crop),
    INSTA(R.string.story_tool_insta),
    MOSAIC(R.string.story_tool_mosaic),
    BRUSH(R.string.story_tool_brush);

    public final int label;

    StoryTool(int label) {
        this.label = label;
    }
}
