/*
 * Tells analytics whether something came from a push notification or from inside the app, as a
 * Spanish label.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum NotificationSource {

    PUSH("Notificación Push"),
    APP("App");

    private final String sourceType;

    NotificationSource( String sourceType) {
        this.sourceType = sourceType;
    }

    @NotNull
    public final String getSourceType() { return sourceType;}
}
