package com.obravia.libstoryviewer.app

import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.obravia.App
import java.io.File

/** Holds the cache that story videos are preloaded into. */
object StoryApp {
    val cache: Cache by lazy { SimpleCache(File(App.context.cacheDir, "stories"), NoOpCacheEvictor()) }
}
