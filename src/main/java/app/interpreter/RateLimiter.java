package app.interpreter;

import app.time.TimeSource;

/**
 * Starts with 60 tokens; lock guards tokens and lastTime.
 */
public final class RateLimiter {
    public final Object lock = new Object();
    public final TimeSource clock;
    public double tokens = 60.0d;
    public long lastTime;

    public RateLimiter(String name, TimeSource clock) {
        this.clock = clock;
    }
}
