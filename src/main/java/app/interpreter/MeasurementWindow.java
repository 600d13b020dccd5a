/*
 * Holds a start and end time with optional id, name, attributes and source; the middle constructor
 * argument is not stored.
 */
package app.interpreter;

import java.util.Map;

public final class MeasurementWindow {
    public final long start;
    public final long end;
    public String id;
    public String name;
    public Map<String, String> attributes;
    public String source;

    public MeasurementWindow(long start, long other, long end) {
        this.start = start;
        this.end = end;
    }
}
