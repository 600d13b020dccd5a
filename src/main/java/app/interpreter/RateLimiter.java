/*
 * Holds rate-limit state: a lock, a clock, tokens starting at 60 and a last-update time.
 */
package app.interpreter;

import com.google.android.gms.common.util.Clock;

public final class RateLimiter {
    public final Object lock = new Object();
    public final Clock clock;
    public double tokens = 60.0d;
    public long lastTime;

    public RateLimiter(String name, Clock clock) {
        this.clock = clock;
    }
}
