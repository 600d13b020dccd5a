/*
 * Holds one named event from a source, with an active flag, an adjustable timestamp and string
 * properties.
 */
package app.interpreter;

import com.google.android.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
    public final String source;
    public final String name;
    public final boolean active;
    public long timestamp;
    public final Map<String, String> properties;

    public EventRecord(String source, String name, boolean active, long timestamp, Map map) {
        // Both strings must be non-empty or checkNotEmpty throws.
        Preconditions.checkNotEmpty(source);
        Preconditions.checkNotEmpty(name);
        this.source = source;
        this.name = name;
        this.active = active;
        this.timestamp = timestamp;
        // The map is copied, so later changes to the caller's map are not seen here; a null map
        // throws.
        this.properties = new HashMap<>(map);
    }
}
