/*
 * Holds one reading as a fixed record of its time, source, value and flag details, and hands the
 * value and details out through Reading.
 */
package app.reading;

import app.service.proxy.FlagChecker;

public class BaseReading implements Reading
{
    public final long timestamp;
    public final ReadingSource listener;
    public final Value value;
    public final FlagChecker details;

    /**
     * Each field is final, so what is set here stays for the object's whole life.
     */
    public BaseReading(long time, ReadingSource Listener, Value value, FlagChecker details, int tempValue, int bg)
    {
        this.timestamp = time;
        this.listener = Listener;
        this.value = value;
        this.details = details;
    }

    @Override
    public Value getValue() {
        return value;
    }

    @Override
    public FlagChecker getDetails() {
        return details;
    }
}
