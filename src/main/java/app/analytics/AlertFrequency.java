/*
 * Gives the two alert frequencies, daily and immediate, with the Spanish label each one reports to
 * analytics.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum AlertFrequency {
    DIARIA("Diaria"),
    INMEDIATA("Inmediata");

    private final String value;

    AlertFrequency(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
