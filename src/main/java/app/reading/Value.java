/*
 * Holds one int reading value that cannot change after construction.
 */
package app.reading;

public class Value
{
    public final int value;

    public Value(int tempValue, int bg) {
        this.value = tempValue;
    }
}
