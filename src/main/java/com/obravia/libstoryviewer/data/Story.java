/*
 * An immutable, serializable value pairing a media URL with a video flag, so stories can be placed
 * in intents and bundles.
 */
package com.obravia.libstoryviewer.data;

import java.io.Serializable;

/** One picture or video of a story. */
public class Story implements Serializable {
    private final String url;
    private final boolean video;

    public Story(String url, boolean video) {
        this.url = url;
        this.video = video;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVideo() {
        return video;
    }
}
