/*
 * Names the views that results can be shown in (list, map or home), with the label that analytics
 * reports.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

public enum ResultsView {
    LISTADO("Listado"),
    MAPA("Mapa"),
    HOME("Home");

    private final String value;

    ResultsView(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
