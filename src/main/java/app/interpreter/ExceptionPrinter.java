/*
 * Abstract hook that writes a throwable's stack trace to a stream.
 */
package app.interpreter;

import java.io.PrintStream;

public abstract class ExceptionPrinter {
    public abstract void printStackTrace(Throwable throwable, PrintStream printStream);
}
