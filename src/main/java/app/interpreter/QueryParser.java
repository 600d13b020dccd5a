/*
 * Query-string helper, plus a static cache of the install referrer.
 */
package app.interpreter;

import android.net.Uri;

import java.util.HashMap;

public class QueryParser {
    /**
     * Filled lazily by DeviceInfoFunction; null means it has not been loaded yet.
     */
    public static String referrer;

    static {
        new HashMap<>();
    }

    /**
     * With a name, the query is appended to a dummy URL so Uri can parse it: "a=1&b=2" with name
     * "b" gives "2", and an absent name gives null. Without a name, a non-empty query is returned
     * whole and an empty one gives null.
     */
    public static String extractParam(String query, String name) {
        if (name != null) {
            String value = String.valueOf(query);
            return Uri.parse(value.length() != 0 ? "http://hostname/?".concat(value) : new String("http://hostname/?")).getQueryParameter(name);
        } else if (query.length() > 0) {
            return query;
        } else {
            return null;
        }
    }
}
