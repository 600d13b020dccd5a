/*
 * Static logging front end: each message goes to AnalyticsRuntime.logger when set, otherwise to
 * Android's log under the configured tag if the listener's level allows, and then also to the
 * current listener.
 */
package app.interpreter;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.t_2;

import app.task.LogListener;

@Deprecated
public final class Logger {
    /**
     * Volatile so every thread sees a replaced listener.
     */
    public static volatile LogListener listener = new StackTruncator();

    @SuppressLint("LogTagMismatch")
    public static void logVerbose(String data) {
        t_2 analyticsLogger = AnalyticsRuntime.logger;
        if (analyticsLogger != null) {
            analyticsLogger.v0(data);
        } else if (listener != null && listener.getLevel() <= 2) {
            Log.w((String) ConfigValues.LOG_TAG.value, data);
        }
        // Read once into a local so a concurrent change cannot slip between check and call.
        LogListener current = listener;
        if (current != null) {
            current.warn(data);
        }
    }

    @SuppressLint("LogTagMismatch")
    public static void logError(String data, Object arguments) {
        t_2 analyticsLogger = AnalyticsRuntime.logger;
        if (analyticsLogger != null) {
            analyticsLogger.p0(data, arguments);
        } else {
            if ((listener != null) && listener.getLevel() <= 3) {
                String message = data;
                // With an argument, the text becomes data, a colon, then the argument, e.g. "Load
                // failed" and 5 give "Load failed:5"; the listener still receives only data.
                if (arguments != null) {
                    String argText = String.valueOf(arguments);
                    StringBuilder sb = new StringBuilder((data.length() + 1) + argText.length());
                    sb.append(data);
                    sb.append(":");
                    sb.append(argText);
                    message = sb.toString();
                }
                Log.e((String) ConfigValues.LOG_TAG.value, message);
            }
        }
        LogListener current = listener;
        if (current != null) {
            current.error(data);
        }
    }
}
