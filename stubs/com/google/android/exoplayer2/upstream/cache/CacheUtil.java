package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for ExoPlayer 2.11's CacheUtil (ExoPlayer is not served): cache() really reads the
 * DataSpec's range from the source into a file of the cache.
 */
public final class CacheUtil {
    /** Stand-in for CacheUtil.ProgressListener. */
    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }

    public static final CacheKeyFactory DEFAULT_CACHE_KEY_FACTORY =
            dataSpec -> dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();

    private CacheUtil() {
    }

    public static void cache(DataSpec dataSpec, Cache cache, CacheKeyFactory cacheKeyFactory, DataSource dataSource,
                             ProgressListener progressListener, AtomicBoolean isCanceled) throws IOException, InterruptedException {
        // Unlike ExoPlayer, which skips bytes already cached and fetches only the gaps, this stub
        // reads the whole range again into one new file on each call.
        File file = cache.startFile(cacheKeyFactory.buildCacheKey(dataSpec), dataSpec.position, dataSpec.length);
        long cached = 0;
        try (OutputStream out = new FileOutputStream(file)) {
            dataSource.open(dataSpec);
            byte[] buffer = new byte[8192];
            long remaining = dataSpec.length < 0 ? Long.MAX_VALUE : dataSpec.length;
            int n;
            while (remaining > 0 && (n = dataSource.read(buffer, 0, (int) Math.min(buffer.length, remaining))) != -1) {
                if (isCanceled != null && isCanceled.get()) {
                    throw new InterruptedException();
                }
                out.write(buffer, 0, n);
                cached += n;
                remaining -= n;
                if (progressListener != null) {
                    progressListener.onProgress(dataSpec.length, cached, n);
                }
            }
        } finally {
            dataSource.close();
        }
        cache.commitFile(file, cached);
    }
}
