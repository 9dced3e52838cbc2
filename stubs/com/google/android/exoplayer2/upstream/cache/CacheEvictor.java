package com.google.android.exoplayer2.upstream.cache;

/** Stand-in for ExoPlayer 2.11's CacheEvictor (ExoPlayer is not served): decides what a cache drops. */
public interface CacheEvictor {
}
