/*
 * Shortens stack traces longer than maxLength: filter returns short traces unchanged, otherwise
 * runs the StackFilter array held in payload and falls back to the StackTruncator held in
 * truncator.
 */
package app.interpreter;

import stacktrace.StackFilter;
import payload.Payload;

public class ReportData implements StackFilter {
    public Object payload;
    public int maxLength;
    public Object truncator;

    public ReportData(int maxLength, String payload, Payload truncator) {
        this.maxLength = maxLength;
        this.payload = payload;
        this.truncator = truncator;
    }

    public ReportData(int maxLength, StackFilter[] payload) {
        this.maxLength = maxLength;
        this.payload = payload;
        // The truncator gets the same limit and is only reached when every filter leaves the trace
        // too long.
        this.truncator = new StackTruncator(maxLength, 1);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] exception) {
        if (exception.length <= maxLength) {
            return exception;
        }

        StackFilter[] filters = (StackFilter[]) payload;
        StackTraceElement[] result = exception;
        StackFilter[] arr = filters;
        int len = arr.length;

        // Each filter is applied to the original trace until one brings it within the limit.
        for (int i = 0; i < len; i++) {
            StackFilter filter = arr[i];
            if (result.length <= maxLength) {
                break;
            }
            result = filter.filter(exception);
        }

        // Example: with maxLength 3 and a 10-frame trace that every filter leaves above 3 frames,
        // the last filter's output is handed to the truncator.
        if (result.length > maxLength) {
            result = ((StackTruncator) truncator).truncate(result);
        }

        return result;
    }
}
