package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

/**
 * Stand-in for ExoPlayer 2.11's SimpleCache (ExoPlayer is not served): one file per cache key
 * and start position in a folder; nothing is evicted.
 */
public class SimpleCache implements Cache {
    private final File dir;

    public SimpleCache(File dir, CacheEvictor evictor) {
        this.dir = dir;
    }

    @Override
    public File startFile(String key, long position, long length) {
        dir.mkdirs();
        return new File(dir, Integer.toHexString(key.hashCode()) + "." + position + ".tmp");
    }

    @Override
    public void commitFile(File file, long length) {
        String name = file.getName();
        file.renameTo(new File(dir, name.substring(0, name.length() - 4) + ".exo"));
    }
}
