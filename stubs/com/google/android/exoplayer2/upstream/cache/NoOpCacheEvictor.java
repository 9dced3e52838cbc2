package com.google.android.exoplayer2.upstream.cache;

/** Stand-in for ExoPlayer 2.11's NoOpCacheEvictor (ExoPlayer is not served): evicts nothing. */
public final class NoOpCacheEvictor implements CacheEvictor {
}
