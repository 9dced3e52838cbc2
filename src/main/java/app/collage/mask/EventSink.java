/*
 * Receives an event identifier together with its string key-value parameter map.
 */
package app.collage.mask;

import java.util.Map;

public interface EventSink {
    void onEvent(String eventId, Map<String, String> parameters);
}
