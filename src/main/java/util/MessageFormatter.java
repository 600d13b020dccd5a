/*
 * Plain concatenation: format("Bad id: ", 7) gives "Bad id: 7", and a null value appends "null".
 */
package util;

/**
 * Joins a message and a value into one string, the way the mapper builds its error messages.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
