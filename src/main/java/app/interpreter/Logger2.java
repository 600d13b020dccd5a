/*
 * Static logging helpers that write under one fixed tag, each gated by the shared LogFilter for
 * its android.util.Log priority.
 */
package app.interpreter;

import android.util.Log;

public final class Logger2 {
    /**
     * Replaceable filter; the levels passed to it are the Log constants ERROR 6, WARN 5, INFO 4
     * and VERBOSE 2.
     */
    public static LogFilter logger = new LogFilter();

    public static void error(String message) {
        if (logger.isLoggable(6)) {
            Log.e("GoogleTagManager", message);
        }
    }

    public static void error(String message, Throwable throwable) {
        if (logger.isLoggable(6)) {
            Log.e("GoogleTagManager", message, throwable);
        }
    }

    public static void warn(String message) {
        if (logger.isLoggable(5)) {
            Log.w("GoogleTagManager", message);
        }
    }

    public static void warn(String message, Throwable throwable) {
        if (logger.isLoggable(5)) {
            Log.w("GoogleTagManager", message, throwable);
        }
    }

    public static void info(String message) {
        if (logger.isLoggable(4)) {
            Log.i("GoogleTagManager", message);
        }
    }

    public static void verbose(String message) {
        if (logger.isLoggable(2)) {
            Log.v("GoogleTagManager", message);
        }
    }
}
