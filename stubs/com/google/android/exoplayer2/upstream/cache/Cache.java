package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

/** Stand-in for ExoPlayer 2.11's Cache (ExoPlayer is not served): where cached bytes are written. */
public interface Cache {
    File startFile(String key, long position, long length);

    void commitFile(File file, long length);
}
