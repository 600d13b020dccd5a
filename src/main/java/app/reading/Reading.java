/*
 * Gives callers a reading's value and its flag details.
 */
package app.reading;

import app.service.proxy.FlagChecker;

public interface Reading
{
    Value getValue();

    FlagChecker getDetails();
}
