package app.modules.story.ui;

import com.google.android.exoplayer2.upstream.cache.CacheUtil;

/** Progress of a story video preload. */
public interface PreloadProgressListener extends CacheUtil.ProgressListener {
    /** Ignores the progress. */
    PreloadProgressListener NONE = (requestLength, bytesCached, newBytesCached) -> { };
}
