/*
 * Holder that pairs a loaded value with the timestamp supplied at construction.
 */
package app.interpreter;

import com.google.android.gms.common.api.Status;

public final class Result<T> {
    public T value;
    public long timestamp;

    public Result(Status status, T value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
