package app.photo.editor.core.main.collage.filter.gpu.core.type;

/** Filter applied to a collage cell. */
public enum GpuFilterType {
    NOFILTER
}
