package app.photo.sticker.editor.core.settings.model;

/** The edit settings an EditState keeps for its image; no settings are read from it yet. */
public class EditSettings {
}
