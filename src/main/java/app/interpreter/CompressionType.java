/*
 * Compression modes, parsed case-insensitively: "gzip" gives GZIP, and anything else, including
 * null, gives NONE.
 */
package app.interpreter;

public enum CompressionType {
    NONE,
    GZIP;

    public static CompressionType get(String s) {
        if ("GZIP".equalsIgnoreCase(s)) {
            return GZIP;
        }
        return NONE;
    }
}
