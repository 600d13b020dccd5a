/*
 * Builds a ContactInfoSource from one non-null string handed straight to the parent.
 */
package app.trace;

import androidx.annotation.NonNull;

public class NamedReading extends ContactInfoSource
{
    public NamedReading(@NonNull String stuff) {
        super(stuff);
    }
}
